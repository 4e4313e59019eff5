/*
 * Runnable that starts Crashlytics background initialization on the captured CrashlyticsCore with
 * the captured SettingsController. Both switch branches make the same call, so the kind byte does
 * not change behavior. Each run call starts the initialization again, and the thread is whichever
 * one runs this Runnable.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CoreSettingsRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final byte kind;
    public final SettingsController settingsController;

    public CoreSettingsRunnable(CrashlyticsCore crashlyticsCore, SettingsController settingsController, byte kind) {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.settingsController = settingsController;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SettingsController settingsController = this.settingsController;
        CrashlyticsCore core = this.core;
        switch (kind) {
            case 0:
                core.doBackgroundInitializationAsync(settingsController);
                return;
            default:
                core.doBackgroundInitializationAsync(settingsController);
                return;
        }
    }
}
