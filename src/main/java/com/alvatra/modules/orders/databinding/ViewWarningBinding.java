package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Обертка для представления предупреждения.
 */
public final class ViewWarningBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView warningText;

    public ViewWarningBinding(@NonNull MaterialCardView cardView, @NonNull TextView warningText) {
        this.cardView = cardView;
        this.warningText = warningText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The card itself is the root, so attaching and card styling both act on cardView.
        // warningText is never returned.
        return cardView;
    }
}
