// Stand-in for the video SDK's settings option row (no registry serves the SDK): the option's title,
// in bold when it is the chosen one.
package io.evrimex.sdk.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

public final class EvrimexSettingsOptionView extends TextView {
    public EvrimexSettingsOptionView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setIsSelected(boolean selected) {
        setSelected(selected);
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
