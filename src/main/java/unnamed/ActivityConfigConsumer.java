/*
 * Adapts a FragmentActivity callback to a Consumer. actionId chooses how the accepted value is
 * cast: 0 casts it to a Configuration and any other value casts it to an Intent. In both cases the
 * activity's y.a() is then called.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConfigConsumer implements Consumer {
    public final byte actionId;
    public final FragmentActivity activity;

    public ActivityConfigConsumer(FragmentActivity fragmentActivity, byte actionId) {
        this.actionId = actionId;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        byte actionId = this.actionId;
        FragmentActivity fragmentActivity = this.activity;
        // The cast throws ClassCastException when the value does not match the branch, so the
        // actionId given at construction must fit the kind of value this consumer receives.
        switch (actionId) {
            case 0:
                Configuration configuration = (Configuration) obj;
                int i = FragmentActivity.D;
                fragmentActivity.y.a();
                return;
            default:
                Intent intent = (Intent) obj;
                int i2 = FragmentActivity.D;
                fragmentActivity.y.a();
                return;
        }
    }

}
