/*
 * Binds the person-info layout, a scrolling form of text fields, two images and a container, to
 * typed fields for the screen that edits a profile. An inflate call creates the tree, adds it to a
 * parent only when asked, and hands it to bind. Bind looks up thirteen views one after another and
 * builds the object only when every one is found. Otherwise it throws, naming the first ID it
 * could not find.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * The scroll container at the top of the layout, returned by getRoot for use as the activity's
   * content view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etLike;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Reached only from bind, so each field holds a view that the lookup found in this root's tree.
   */
  private ActivityPersonInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull EditText etBirth, @NonNull EditText etHeight,
      @NonNull EditText etIntroduce, @NonNull EditText etLike, @NonNull EditText etName,
      @NonNull EditText etNickName, @NonNull EditText etSex, @NonNull EditText etWeight,
      @NonNull ImageView ivHead, @NonNull ImageView ivHeadRight, @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etBirth = etBirth;
    this.etHeight = etHeight;
    this.etIntroduce = etIntroduce;
    this.etLike = etLike;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etSex = etSex;
    this.etWeight = etWeight;
    this.ivHead = ivHead;
    this.ivHeadRight = ivHeadRight;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so the inflater can choose fitting layout
    // params; the actual add happens just below.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw; id keeps the
    // value of the lookup that returned null.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The order here decides which ID is reported when several are absent. If btnSave and
      // etAddress both exist but etBirth does not, the break happens with id set to R.id.etBirth,
      // and the ten views after it go unchecked.
      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBirth;
      EditText etBirth = rootView.findViewById(id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etIntroduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.etLike;
      EditText etLike = rootView.findViewById(id);
      if (etLike == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etSex;
      EditText etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadRight;
      ImageView ivHeadRight = rootView.findViewById(id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all thirteen views are found, so a root of
      // another type fails with a ClassCastException rather than a missing-view message.
      return new ActivityPersonInfoBinding((NestedScrollView) rootView, btnSave, etAddress, etBirth,
          etHeight, etIntroduce, etLike, etName, etNickName, etSex, etWeight, ivHead, ivHeadRight,
          llPic);
    }
    // Resolves the last attempted ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
