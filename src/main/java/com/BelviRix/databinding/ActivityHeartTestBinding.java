/*
 * Binds the views of the activity_heart_test layout to typed fields so screen code can reach them
 * without repeated lookups. Both inflate methods end in bind, which also accepts a view that was
 * inflated elsewhere. bind looks up nine required children by id and builds the instance only if
 * it finds each one; otherwise it throws. getRoot returns the same LinearLayout root that bind
 * received.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityHeartTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and keeps pointing at the view found
   * under the root.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvTestOption;

  @NonNull
  public final TextView tvGuideWord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTitle;

  private ActivityHeartTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull ImageView ivImg,
      @NonNull RecyclerView rvTestOption, @NonNull TextView tvGuideWord, @NonNull TextView tvPage,
      @NonNull TextView tvTestName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.ivImg = ivImg;
    this.rvTestOption = rvTestOption;
    this.tvGuideWord = tvGuideWord;
    this.tvPage = tvPage;
    this.tvTestName = tvTestName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs, so attaching is done by hand. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_heart_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartTestBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup returned null. Lookups stop at the first missing view.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnLast;
      Button btnLast = (Button) rootView.findViewById(id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rvTestOption;
      RecyclerView rvTestOption = (RecyclerView) rootView.findViewById(id);
      if (rvTestOption == null) {
        break missingId;
      }

      id = R.id.tvGuideWord;
      TextView tvGuideWord = (TextView) rootView.findViewById(id);
      if (tvGuideWord == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = (TextView) rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = (TextView) rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHeartTestBinding((LinearLayout) rootView, btnCommit, btnLast, btnNext,
          ivImg, rvTestOption, tvGuideWord, tvPage, tvTestName, tvTitle);
    }
    // For example, if btnLast is absent, id still equals R.id.btnLast, so the message ends with
    // the full name of that id, in package:id/btnLast form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
