/*
 * Holds the sixteen child views of the activity_evaluate_test layout under a LinearLayout root.
 * These are a push button, an EditText, two ImageViews, three nested LinearLayouts, three
 * AppCompatRatingBar views and six TextViews. inflate builds the tree from the layout resource and
 * delegates to bind. bind resolves every child by ID and constructs the binding only when all
 * sixteen are present. The binding keeps no state beyond these final references.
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

public final class ActivityEvaluateTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final ImageView ivProblem;

  /**
   * The three LinearLayout fields are containers inside the root, found by ID like any other
   * child. They are distinct from rootView, which is the layout root itself.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llStar;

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
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPractical;

  @NonNull
  public final TextView tvProblem;

  private ActivityEvaluateTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnPush,
      @NonNull EditText etInput, @NonNull ImageView ivEvaluate, @NonNull ImageView ivProblem,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llStar, @NonNull AppCompatRatingBar rbAccurate,
      @NonNull AppCompatRatingBar rbDifficulty, @NonNull AppCompatRatingBar rbPractical,
      @NonNull TextView tvAccurate, @NonNull TextView tvDifficulty, @NonNull TextView tvEvaluate,
      @NonNull TextView tvInputCount, @NonNull TextView tvPractical, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.btnPush = btnPush;
    this.etInput = etInput;
    this.ivEvaluate = ivEvaluate;
    this.ivProblem = ivProblem;
    this.llEvaluate = llEvaluate;
    this.llProblem = llProblem;
    this.llStar = llStar;
    this.rbAccurate = rbAccurate;
    this.rbDifficulty = rbDifficulty;
    this.rbPractical = rbPractical;
    this.tvAccurate = tvAccurate;
    this.tvDifficulty = tvDifficulty;
    this.tvEvaluate = tvEvaluate;
    this.tvInputCount = tvInputCount;
    this.tvPractical = tvPractical;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root is detached, so it still has to
    // be placed somewhere, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the result is the inflated layout
    // rather than the parent. The following step attaches it, and calling with attachToParent true
    // and a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_evaluate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateTestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any failed lookup. Because id is overwritten
    // just before each findViewById, the value left after a break is always the ID that returned
    // null. With sixteen sequential checks, a layout missing llStar reports R.id.llStar even if
    // later views such as tvProblem are also missing.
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

      id = R.id.ivEvaluate;
      ImageView ivEvaluate = rootView.findViewById(id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.ivProblem;
      ImageView ivProblem = rootView.findViewById(id);
      if (ivProblem == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llProblem;
      LinearLayout llProblem = rootView.findViewById(id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = rootView.findViewById(id);
      if (llStar == null) {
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

      id = R.id.tvEvaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvPractical;
      TextView tvPractical = rootView.findViewById(id);
      if (tvPractical == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. The argument order must match the
      // constructor's parameter list, since several parameters share a type and a swap would still
      // compile.
      return new ActivityEvaluateTestBinding((LinearLayout) rootView, btnPush, etInput, ivEvaluate,
          ivProblem, llEvaluate, llProblem, llStar, rbAccurate, rbDifficulty, rbPractical,
          tvAccurate, tvDifficulty, tvEvaluate, tvInputCount, tvPractical, tvProblem);
    }
    // concat appends the resource name to the fixed prefix, so the exception text identifies the
    // missing view by name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
