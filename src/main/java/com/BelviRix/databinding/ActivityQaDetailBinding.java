/*
 * Binds the question-detail layout, which holds the question text, the asker's name and image, an
 * answer list and an answer input with send and attention buttons. The layout is inflated,
 * optionally added to a parent, then given to bind. Bind finds nine views in sequence and builds
 * the binding only when all are present. Otherwise it throws, naming the first ID that was not
 * found.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityQaDetailBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the tree, returned by getRoot for the activity to show.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAttention;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionDetail;

  /**
   * Only bind calls this, after a non-null check on each view, so no field can be null.
   */
  private ActivityQaDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAttention,
      @NonNull Button btnSend, @NonNull EditText etAnswer, @NonNull ImageView ivHead,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvAnswerNum, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionDetail) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.btnSend = btnSend;
    this.etAnswer = etAnswer;
    this.ivHead = ivHead;
    this.rvAnswer = rvAnswer;
    this.tvAnswerNum = tvAnswerNum;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDetail = tvQuestionDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the add is done separately and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
    // An attach request with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id set to that lookup, skipping the constructor call.
    missingId: {
      // Order matters for error reports. If btnAttention, btnSend and etAnswer are found but
      // ivHead is not, id holds R.id.ivHead at the break, and the five lookups after it never run.
      id = R.id.btnAttention;
      Button btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionDetail;
      TextView tvQuestionDetail = rootView.findViewById(id);
      if (tvQuestionDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all nine lookups succeed, so a different root type
      // fails with a ClassCastException instead of a missing-view message.
      return new ActivityQaDetailBinding((RelativeLayout) rootView, btnAttention, btnSend, etAnswer,
          ivHead, rvAnswer, tvAnswerNum, tvName, tvQuestion, tvQuestionDetail);
    }
    // Maps the failed ID back to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
