// Stand-in for the video SDK's settings option (no registry serves the SDK): one choice of a player
// setting, with its title (b) and whether it is chosen (c).
package io.evrimex.sdk.settings;

public final class EvrimexSettingsOption {
    public final String b;
    public boolean c;

    public EvrimexSettingsOption(String title, boolean selected) {
        this.b = title;
        this.c = selected;
    }
}
