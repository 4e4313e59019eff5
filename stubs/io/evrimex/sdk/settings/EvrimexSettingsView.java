// Stand-in for the video SDK's settings view (no registry serves the SDK): the options of each
// player setting (b), and the panel (c) that lists the options of one setting. b() slides a panel,
// c() closes the options panel.
package io.evrimex.sdk.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import io.evrimex.sdk.databinding.ViewSettingsBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EvrimexSettingsView extends LinearLayout {
    /** Read by the SDK's listeners before they use a view. */
    public static int e;

    public final Map<Parameter, List<EvrimexSettingsOption>> b = new HashMap<>();
    public final ViewSettingsBinding c;

    public EvrimexSettingsView(Context context) {
        super(context);
        c = ViewSettingsBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Slides the panel to translationX, then runs endAction when there is one. */
    public static void b(LinearLayout panel, float translationX, Function0<Unit> endAction) {
        panel.animate().translationX(translationX).withEndAction(() -> {
            if (endAction != null) {
                endAction.invoke();
            }
        }).start();
    }

    public void c(boolean animate) {
        LinearLayout panel = c.b;
        if (animate) {
            b(panel, panel.getWidth(), () -> {
                panel.setVisibility(View.GONE);
                return Unit.INSTANCE;
            });
        } else {
            panel.setVisibility(View.GONE);
        }
    }

    /** A player setting that has options. */
    public enum Parameter {
    }
}
