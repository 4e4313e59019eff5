package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Binding for R.layout.j: a LinearLayout root with two TextViews.
 */
public final class ItemBalanceMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView secondValueText;

    private ItemBalanceMoneyBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView firstValueText,
                                    @NonNull TextView secondValueText) {
        this.rootView = rootView;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceMoneyBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId:
        {
            // R.id.c0 and R.id.F1 also appear in ItemBalancePromoBinding. Each lookup is limited
            // to this root, so sharing ids across layouts causes no clash.
            id = R.id.c0;
            TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
            if (firstValueText == null) {
                break missingId;
            }

            id = R.id.F1;
            TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
            if (secondValueText == null) {
                break missingId;
            }

            // The cast follows both lookups, so a missing child is reported before a root type
            // mismatch.
            return new ItemBalanceMoneyBinding((LinearLayout) rootView, firstValueText,
                    secondValueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
