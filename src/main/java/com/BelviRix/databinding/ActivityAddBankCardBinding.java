/*
 * Holds typed references to the nine required children of the add-bank-card layout: four
 * EditTexts, two ImageViews, a Button, a LinearLayout and a TextView, under a LinearLayout root.
 * inflate builds the tree and forwards the root to bind, which finds each child in a fixed order.
 * bind calls the private constructor only when all nine are present, so no field is null
 * afterwards. The first missing id ends binding with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etOpenBank;

  @NonNull
  public final EditText etPerson;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSelectBank;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final TextView tvBank;

  /**
   * Private and only called by bind after every lookup has succeeded. It keeps the references as
   * they are passed.
   */
  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etCardNumber, @NonNull EditText etOpenBank, @NonNull EditText etPerson,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivCheck, @NonNull ImageView ivSelectBank,
      @NonNull LinearLayout llSelectBank, @NonNull TextView tvBank) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCardNumber = etCardNumber;
    this.etOpenBank = etOpenBank;
    this.etPerson = etPerson;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCheck = ivCheck;
    this.ivSelectBank = ivSelectBank;
    this.llSelectBank = llSelectBank;
    this.tvBank = tvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from btnCommit through tvBank. The first one that returns null breaks out,
    // leaving id set to that view's id. For example, if etPerson is missing, btnCommit,
    // etCardNumber and etOpenBank are found, and the error names etPerson.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etOpenBank;
      EditText etOpenBank = rootView.findViewById(id);
      if (etOpenBank == null) {
        break missingId;
      }

      id = R.id.etPerson;
      EditText etPerson = rootView.findViewById(id);
      if (etPerson == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivSelectBank;
      ImageView ivSelectBank = rootView.findViewById(id);
      if (ivSelectBank == null) {
        break missingId;
      }

      id = R.id.llSelectBank;
      LinearLayout llSelectBank = rootView.findViewById(id);
      if (llSelectBank == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, btnCommit, etCardNumber,
          etOpenBank, etPerson, etPhoneNumber, ivCheck, ivSelectBank, llSelectBank, tvBank);
    }
    // Only reached by a break, so id is the first lookup that returned null, and its resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
