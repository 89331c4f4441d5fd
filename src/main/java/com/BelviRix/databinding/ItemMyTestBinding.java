/*
 * Inflates or wraps the item_my_test layout and holds its eleven child views as non-null final
 * fields under a LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind; callers that already have the tree call bind directly. bind looks up every id before it
 * calls the private constructor, so a returned binding never holds a null view. Because the fields
 * are final, each binding stays tied to the one tree it was built from, and a new tree needs a new
 * bind call.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;
import com.haozhang.lib.SlantedTextView;

public final class ItemMyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnToTest;

  @NonNull
  public final Button btnWatchReport;

  @NonNull
  public final Button btnWatchReportTwo;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlFeedbackAndWatchReport;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final SlantedTextView tvStudentName;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes through bind after all eleven lookups have succeeded; it only
   * stores references and does no checking of its own.
   */
  private ItemMyTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeedback,
      @NonNull Button btnToTest, @NonNull Button btnWatchReport,
      @NonNull Button btnWatchReportTwo, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlFeedbackAndWatchReport, @NonNull TextView tvDetail,
      @NonNull SlantedTextView tvStudentName, @NonNull TextView tvTestName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnToTest = btnToTest;
    this.btnWatchReport = btnWatchReport;
    this.btnWatchReportTwo = btnWatchReportTwo;
    this.ivImg = ivImg;
    this.rlFeedbackAndWatchReport = rlFeedbackAndWatchReport;
    this.tvDetail = tvDetail;
    this.tvStudentName = tvStudentName;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout parameters are built for it, but false defers
    // attaching; the addView below is then the only attach step, and with false the caller or a
    // list attaches the view later.
    View root = inflater.inflate(R.layout.item_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static ItemMyTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still names the
    // view that was not found. Checks run in field order: if btnFeedback and tvTitle were both
    // absent, only btnFeedback would be reported.
    missingId: {
      id = R.id.btnFeedback;
      Button btnFeedback = (Button) rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnToTest;
      Button btnToTest = (Button) rootView.findViewById(id);
      if (btnToTest == null) {
        break missingId;
      }

      id = R.id.btnWatchReport;
      Button btnWatchReport = (Button) rootView.findViewById(id);
      if (btnWatchReport == null) {
        break missingId;
      }

      id = R.id.btnWatchReportTwo;
      Button btnWatchReportTwo = (Button) rootView.findViewById(id);
      if (btnWatchReportTwo == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rlFeedbackAndWatchReport;
      RelativeLayout rlFeedbackAndWatchReport = (RelativeLayout) rootView.findViewById(id);
      if (rlFeedbackAndWatchReport == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      // The cast needs the view with this id to be a SlantedTextView or a subclass; any other
      // class gives a ClassCastException rather than the missing-view exception below.
      SlantedTextView tvStudentName = (SlantedTextView) rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = (TextView) rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind accepts only a tree whose top view is a
      // LinearLayout.
      return new ItemMyTestBinding((LinearLayout) rootView, btnFeedback, btnToTest, btnWatchReport,
          btnWatchReportTwo, ivImg, rlFeedbackAndWatchReport, tvDetail, tvStudentName, tvTestName,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name; a missing tvTime gives a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
