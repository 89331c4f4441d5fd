/*
 * Wraps the dialog_withdrawal_rules layout with typed access to its LinearLayout root and the
 * tvIGotIt text view. Both inflate overloads hand the inflated root to bind. bind finds tvIGotIt
 * by id and either constructs the binding or throws, naming the missing id.
 */
package com.BelviRix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.BelviRix.R;

public final class DialogWithdrawalRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIGotIt;

    private DialogWithdrawalRulesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvIGotIt) {
        this.rootView = rootView;
        this.tvIGotIt = tvIGotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout parameters from it;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_withdrawal_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalRulesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvIGotIt;
            TextView tvIGotIt = rootView.findViewById(id);
            if (tvIGotIt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new DialogWithdrawalRulesBinding((LinearLayout) rootView, tvIGotIt);
        }
        // Only R.id.tvIGotIt can reach here, as it is the one required child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
