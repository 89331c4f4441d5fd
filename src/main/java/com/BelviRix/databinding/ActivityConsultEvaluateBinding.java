/*
 * Exposes the thirteen child views of the activity_consult_evaluate layout. Under a LinearLayout
 * root it holds a push button, an EditText, a head ImageView, three AppCompatRatingBar views and
 * seven TextViews, among them the input count, name, time and type fields. Creating a binding
 * always goes through bind. bind looks up each child in a fixed order and either returns a fully
 * populated instance or throws.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, which
 * only bind calls after every lookup has succeeded.
 */
public final class ActivityConsultEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCompatRatingBar rbAccurate;

  @NonNull
  public final AppCompatRatingBar rbDifficulty;

  @NonNull
  public final AppCompatRatingBar rbPractical;

  @NonNull
  public final TextView tvAccurate;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPractical;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActivityConsultEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull EditText etInput, @NonNull ImageView ivHead, @NonNull AppCompatRatingBar rbAccurate,
      @NonNull AppCompatRatingBar rbDifficulty, @NonNull AppCompatRatingBar rbPractical,
      @NonNull TextView tvAccurate, @NonNull TextView tvDifficulty, @NonNull TextView tvInputCount,
      @NonNull TextView tvName, @NonNull TextView tvPractical, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.etInput = etInput;
    this.ivHead = ivHead;
    this.rbAccurate = rbAccurate;
    this.rbDifficulty = rbDifficulty;
    this.rbPractical = rbPractical;
    this.tvAccurate = tvAccurate;
    this.tvDifficulty = tvDifficulty;
    this.tvInputCount = tvInputCount;
    this.tvName = tvName;
    this.tvPractical = tvPractical;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result is detached and no parent supplies
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. The parent, if
    // any, only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.activity_consult_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups stores its ID in id first, then breaks out on null, so the
    // failure path reports the earliest missing view in this order. If tvName and tvTime were both
    // missing, only tvName would be named, because it is checked first and the remaining lookups
    // never run.
    missingId: {
      id = R.id.btnPush;
      Button btnPush = rootView.findViewById(id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rbAccurate;
      AppCompatRatingBar rbAccurate = rootView.findViewById(id);
      if (rbAccurate == null) {
        break missingId;
      }

      id = R.id.rbDifficulty;
      AppCompatRatingBar rbDifficulty = rootView.findViewById(id);
      if (rbDifficulty == null) {
        break missingId;
      }

      id = R.id.rbPractical;
      AppCompatRatingBar rbPractical = rootView.findViewById(id);
      if (rbPractical == null) {
        break missingId;
      }

      id = R.id.tvAccurate;
      TextView tvAccurate = rootView.findViewById(id);
      if (tvAccurate == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = rootView.findViewById(id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPractical;
      TextView tvPractical = rootView.findViewById(id);
      if (tvPractical == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All thirteen views have been found at this point; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityConsultEvaluateBinding((LinearLayout) rootView, btnPush, etInput, ivHead,
          rbAccurate, rbDifficulty, rbPractical, tvAccurate, tvDifficulty, tvInputCount, tvName,
          tvPractical, tvTime, tvType);
    }
    // Reached only by a break. The thrown NullPointerException carries the resource name, such as
    // the name for R.id.rbPractical if that rating bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
