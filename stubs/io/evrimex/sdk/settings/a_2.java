// Stand-in for the video SDK's option click listener (no registry serves the SDK): a click chooses
// the option for its setting and closes the options panel.
package io.evrimex.sdk.settings;

import android.view.View;

import java.util.List;

public final class a_2 implements View.OnClickListener {
    private final EvrimexSettingsView view;
    private final EvrimexSettingsView.Parameter parameter;
    private final EvrimexSettingsOption option;

    public a_2(EvrimexSettingsView view, EvrimexSettingsView.Parameter parameter, EvrimexSettingsOption option) {
        this.view = view;
        this.parameter = parameter;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        List<EvrimexSettingsOption> options = view.b.get(parameter);
        if (options != null) {
            for (EvrimexSettingsOption each : options) {
                each.c = each == option;
            }
        }
        view.c(true);
    }
}
