// Stand-in for the video SDK's settings binding (no registry serves the SDK): the options panel (b),
// its list of options (c) and its title (d), built in code into the given parent.
package io.evrimex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewSettingsBinding implements ViewBinding {
    public final LinearLayout b;
    public final LinearLayout c;
    public final TextView d;

    private ViewSettingsBinding(LinearLayout panel, LinearLayout options, TextView title) {
        this.b = panel;
        this.c = options;
        this.d = title;
    }

    public static ViewSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setVisibility(View.GONE);
        TextView title = new TextView(inflater.getContext());
        LinearLayout options = new LinearLayout(inflater.getContext());
        options.setOrientation(LinearLayout.VERTICAL);
        panel.addView(title);
        panel.addView(options);
        parent.addView(panel);
        return new ViewSettingsBinding(panel, options, title);
    }

    @Override
    public View getRoot() {
        return b;
    }
}
