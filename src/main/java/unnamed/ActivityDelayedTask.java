/*
 * Runnable that applies one of two actions to the held ComponentActivity, chosen by variant: 0
 * passes the activity to a static helper on ComponentActivity, and any other value invalidates the
 * activity's options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityDelayedTask implements Runnable {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final ComponentActivity activity;

    public ActivityDelayedTask(ComponentActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        ComponentActivity activity = this.activity;
        switch (variant) {
            case 0:
                ComponentActivity.C(activity);
                break;
            // Every variant other than 0 ends up here, including negative values.
            default:
                int unused = ComponentActivity.x;
                activity.invalidateMenu();
                break;
        }
    }
}
