/*
 * Binds the auto-order alert layout, a ScrollView root with two buttons and two text views, to
 * typed fields. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id and either returns a binding holding all four or throws naming the first id it could
 * not find.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertAutoOrderBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and read only through getRoot.
     */
    private final ScrollView root;

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView firstText;
    public final TextView secondText;

    private FragmentAlertAutoOrderBinding(ScrollView rootView,
            MaterialButton first_button, MaterialButton second_button,
            TextView tv_first_text, TextView tv_second_text) {
        this.root = rootView;
        this.firstButton = first_button;
        this.secondButton = second_button;
        this.firstText = tv_first_text;
        this.secondText = tv_second_text;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static FragmentAlertAutoOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off still lets a non-null parent supply layout params; the
        // view is then added by hand, and a null parent with attachToParent true makes the addView
        // call throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_alert_auto_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAlertAutoOrderBinding bind(View rootView) {
        // id keeps the last id tried, so after a break it names the missing view; lookups run in
        // field order, so with both buttons missing only alert_first_button is reported.
        int id;
        // Any missing view breaks out to the exception below.
        missingId: {
            id = R.id.alert_first_button;
            MaterialButton first_button = ViewBindings.findChildViewById(rootView, id);
            if (first_button == null) {
                break missingId;
            }

            id = R.id.alert_second_button;
            MaterialButton second_button = ViewBindings.findChildViewById(rootView, id);
            if (second_button == null) {
                break missingId;
            }

            id = R.id.alert_first_text;
            TextView tv_first_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text == null) {
                break missingId;
            }

            id = R.id.alert_second_text;
            TextView tv_second_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_second_text == null) {
                break missingId;
            }

            // rootView has to be a ScrollView; any other root type throws ClassCastException here.
            return new FragmentAlertAutoOrderBinding((ScrollView) rootView, first_button, second_button,
                    tv_first_text, tv_second_text);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
