package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.CalendarView;

/**
 * Binds the CalendarView and campaign text of item_week under a LinearLayout root.
 */
public final class ItemWeekBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final CalendarView cv;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvStartCampaign;

    private ItemWeekBinding(@NonNull LinearLayout rootView, @NonNull CalendarView cv,
            @NonNull TextView tvStartCampaign) {
        this.rootView = rootView;
        this.cv = cv;
        this.tvStartCampaign = tvStartCampaign;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, and the view at cv a CalendarView, or a cast throws.
     */
    @NonNull
    public static ItemWeekBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the throw names cv if both views are missing.
        int id;
        missingId: {
            id = R.id.cv;
            CalendarView cv = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.cv);
            if (cv == null) {
                break missingId;
            }
            id = R.id.tv_start_campaign;
            TextView tvStartCampaign = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_campaign);
            if (tvStartCampaign == null) {
                break missingId;
            }
            return new ItemWeekBinding((LinearLayout) rootView, cv, tvStartCampaign);
        }
        // Only reached by break; the message gives the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used for layout params; a null parent with attachToParent true throws on
        // addView.
        View root = inflater.inflate(R.layout.item_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
