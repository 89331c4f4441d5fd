/*
 * Wraps the fragment_mine layout, whose root is a NestedScrollView, and hands out typed references
 * to 36 of its child views as public final fields. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up each view by id in a fixed order and calls the private constructor only
 * when every lookup succeeds, so a built binding never holds a null field. A missing view ends the
 * process with a NullPointerException that names that view's resource.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.youth.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; this is the same object passed to bind, cast to
   * NestedScrollView, so bind throws a ClassCastException if the layout's root is some other type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field points into the tree under rootView and is assigned once in the
   * constructor; the field holds a reference to the live view, so changes made through it show on
   * screen directly.
   */
  @NonNull
  public final Banner banner;

  /**
   * Typed TextView, so the view with the conversation_unread id must be a TextView or a subclass;
   * findViewById's generic result is cast to this declared type when bind assigns it.
   */
  @NonNull
  public final TextView conversationUnread;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as a RelativeLayout, not an ImageView, so code using this field gets only layout
   * methods, and the layout's ivNews view must really be a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout ivNews;

  @NonNull
  public final ImageView ivPurpleBg;

  @NonNull
  public final ImageView ivSet;

  /**
   * The LinearLayout fields that follow are bound the same way; each must be a LinearLayout in the
   * layout, and a second view reusing one of their ids is never bound, because findViewById
   * returns the first match its search reaches.
   */
  @NonNull
  public final LinearLayout llAccountBook;

  @NonNull
  public final LinearLayout llAllData;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llClassStatistics;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llConsultSettled;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMineConsult;

  @NonNull
  public final LinearLayout llMineOrder;

  @NonNull
  public final LinearLayout llMineProject;

  @NonNull
  public final LinearLayout llMineTest;

  @NonNull
  public final LinearLayout llMyClass;

  @NonNull
  public final LinearLayout llNeedTest;

  @NonNull
  public final LinearLayout llPersonCenter;

  @NonNull
  public final LinearLayout llQA;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llTeacherWorkTable;

  @NonNull
  public final LinearLayout llUserWorkTable;

  @NonNull
  public final LinearLayout llkehu;

  /**
   * The RecyclerView is bound as found; no adapter is set here, so anything it needs beyond what
   * the layout declares is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFamily;

  /**
   * Typed as the androidx.appcompat Toolbar, so the layout must use that class for this id rather
   * than the platform android.widget.Toolbar, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllData;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvQACount;

  @NonNull
  public final TextView tvWorkTable;

  /**
   * Private, so the only way to build a binding is through bind, which checks every view first;
   * the constructor itself only stores the 37 references in parameter order, with no checks.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView conversationUnread, @NonNull ImageView ivCall, @NonNull ImageView ivHead,
      @NonNull RelativeLayout ivNews, @NonNull ImageView ivPurpleBg, @NonNull ImageView ivSet,
      @NonNull LinearLayout llAccountBook, @NonNull LinearLayout llAllData,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llClassStatistics,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llConsultSettled,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMineConsult,
      @NonNull LinearLayout llMineOrder, @NonNull LinearLayout llMineProject,
      @NonNull LinearLayout llMineTest, @NonNull LinearLayout llMyClass,
      @NonNull LinearLayout llNeedTest, @NonNull LinearLayout llPersonCenter,
      @NonNull LinearLayout llQA, @NonNull LinearLayout llServer,
      @NonNull LinearLayout llTeacherWorkTable, @NonNull LinearLayout llUserWorkTable,
      @NonNull LinearLayout llkehu, @NonNull RecyclerView rvFamily, @NonNull Toolbar toolbar,
      @NonNull TextView tvAllData, @NonNull TextView tvAttentionCount,
      @NonNull TextView tvCollectCount, @NonNull TextView tvFamily, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvQACount, @NonNull TextView tvWorkTable) {
    this.rootView = rootView;
    this.banner = banner;
    this.conversationUnread = conversationUnread;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivNews = ivNews;
    this.ivPurpleBg = ivPurpleBg;
    this.ivSet = ivSet;
    this.llAccountBook = llAccountBook;
    this.llAllData = llAllData;
    this.llAttention = llAttention;
    this.llClassStatistics = llClassStatistics;
    this.llCollect = llCollect;
    this.llConsultSettled = llConsultSettled;
    this.llHelp = llHelp;
    this.llMineConsult = llMineConsult;
    this.llMineOrder = llMineOrder;
    this.llMineProject = llMineProject;
    this.llMineTest = llMineTest;
    this.llMyClass = llMyClass;
    this.llNeedTest = llNeedTest;
    this.llPersonCenter = llPersonCenter;
    this.llQA = llQA;
    this.llServer = llServer;
    this.llTeacherWorkTable = llTeacherWorkTable;
    this.llUserWorkTable = llUserWorkTable;
    this.llkehu = llkehu;
    this.rvFamily = rvFamily;
    this.toolbar = toolbar;
    this.tvAllData = tvAllData;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCollectCount = tvCollectCount;
    this.tvFamily = tvFamily;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvQACount = tvQACount;
    this.tvWorkTable = tvWorkTable;
  }

  /**
   * This is the view to return or attach for the host screen; every public field points somewhere
   * inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the layout's root gets no
   * layout params from a parent, and the caller must add or return the view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is wanted; passing parent still
    // lets the inflater build layout params for the root, and false makes inflate return the
    // layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Added after inflation, so the root becomes parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only inflate; rootView must be a NestedScrollView
   * containing every required id, since findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only that view is reported;
      // for example, if both ivCall and tvName are absent, the break at the third lookup leaves id
      // equal to R.id.ivCall, and tvName is never checked.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      TextView conversationUnread = rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNews;
      RelativeLayout ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivPurpleBg;
      ImageView ivPurpleBg = rootView.findViewById(id);
      if (ivPurpleBg == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.llAccountBook;
      LinearLayout llAccountBook = rootView.findViewById(id);
      if (llAccountBook == null) {
        break missingId;
      }

      id = R.id.llAllData;
      LinearLayout llAllData = rootView.findViewById(id);
      if (llAllData == null) {
        break missingId;
      }

      id = R.id.llAttention;
      LinearLayout llAttention = rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.llClassStatistics;
      LinearLayout llClassStatistics = rootView.findViewById(id);
      if (llClassStatistics == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llConsultSettled;
      LinearLayout llConsultSettled = rootView.findViewById(id);
      if (llConsultSettled == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llMineConsult;
      LinearLayout llMineConsult = rootView.findViewById(id);
      if (llMineConsult == null) {
        break missingId;
      }

      id = R.id.llMineOrder;
      LinearLayout llMineOrder = rootView.findViewById(id);
      if (llMineOrder == null) {
        break missingId;
      }

      id = R.id.llMineProject;
      LinearLayout llMineProject = rootView.findViewById(id);
      if (llMineProject == null) {
        break missingId;
      }

      id = R.id.llMineTest;
      LinearLayout llMineTest = rootView.findViewById(id);
      if (llMineTest == null) {
        break missingId;
      }

      id = R.id.llMyClass;
      LinearLayout llMyClass = rootView.findViewById(id);
      if (llMyClass == null) {
        break missingId;
      }

      id = R.id.llNeedTest;
      LinearLayout llNeedTest = rootView.findViewById(id);
      if (llNeedTest == null) {
        break missingId;
      }

      id = R.id.llPersonCenter;
      LinearLayout llPersonCenter = rootView.findViewById(id);
      if (llPersonCenter == null) {
        break missingId;
      }

      id = R.id.llQA;
      LinearLayout llQA = rootView.findViewById(id);
      if (llQA == null) {
        break missingId;
      }

      id = R.id.llServer;
      LinearLayout llServer = rootView.findViewById(id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.llTeacherWorkTable;
      LinearLayout llTeacherWorkTable = rootView.findViewById(id);
      if (llTeacherWorkTable == null) {
        break missingId;
      }

      id = R.id.llUserWorkTable;
      LinearLayout llUserWorkTable = rootView.findViewById(id);
      if (llUserWorkTable == null) {
        break missingId;
      }

      id = R.id.llkehu;
      LinearLayout llkehu = rootView.findViewById(id);
      if (llkehu == null) {
        break missingId;
      }

      id = R.id.rvFamily;
      RecyclerView rvFamily = rootView.findViewById(id);
      if (rvFamily == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllData;
      TextView tvAllData = rootView.findViewById(id);
      if (tvAllData == null) {
        break missingId;
      }

      id = R.id.tvAttentionCount;
      TextView tvAttentionCount = rootView.findViewById(id);
      if (tvAttentionCount == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = rootView.findViewById(id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvQACount;
      TextView tvQACount = rootView.findViewById(id);
      if (tvQACount == null) {
        break missingId;
      }

      id = R.id.tvWorkTable;
      TextView tvWorkTable = rootView.findViewById(id);
      if (tvWorkTable == null) {
        break missingId;
      }

      // Reached only after all 36 lookups return non-null; this cast is where a root of the wrong
      // type fails.
      return new FragmentMineBinding((NestedScrollView) rootView, banner, conversationUnread, ivCall,
          ivHead, ivNews, ivPurpleBg, ivSet, llAccountBook, llAllData, llAttention,
          llClassStatistics, llCollect, llConsultSettled, llHelp, llMineConsult, llMineOrder,
          llMineProject, llMineTest, llMyClass, llNeedTest, llPersonCenter, llQA, llServer,
          llTeacherWorkTable, llUserWorkTable, llkehu, rvFamily, toolbar, tvAllData, tvAttentionCount,
          tvCollectCount, tvFamily, tvName, tvPhoneNumber, tvQACount, tvWorkTable);
    }
    // Turns the numeric id back into its full resource name, so the message names the view. For
    // example, a missing tvName gives "Missing required view with ID: com.BelviRix:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout lacking any of these views fails here at
    // bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
