/*
 * Opens one of the links held by a ConfigUpdateState in a custom tab when a view is clicked. The
 * kind byte chooses the link: 0 takes the direct link, 1 the landing link and 2 the store link.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.screenhelper.ConfigUpdateState;
import com.alvatra.views.impl.fragments.AlertUpdateFragment;

import java.io.File;

import kotlin.reflect.KProperty;

public final class ConfigUpdateLinkClickListener implements View.OnClickListener {
    public final byte kind;
    public final ConfigUpdateState state;

    public ConfigUpdateLinkClickListener(ConfigUpdateState configUpdateState, byte kind) {
        this.kind = kind;
        this.state = configUpdateState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        ConfigUpdateState configUpdateState = this.state;
        // The link getter runs at click time, so the URL comes from the state object's values when
        // the click happens, not when the listener was built.
        switch (kind) {
            case 0: {
                File directory = IntentUtils.INSTANCE.getInfographicsDir();
                IntentUtils.INSTANCE.openCustomTab(configUpdateState.getDirectLink());
                return;
            }
            case 1: {
                File directory = IntentUtils.INSTANCE.getInfographicsDir();
                IntentUtils.INSTANCE.openCustomTab(configUpdateState.getLandingLink());
                return;
            }
            case 2: {
                File directory = IntentUtils.INSTANCE.getInfographicsDir();
                IntentUtils.INSTANCE.openCustomTab(configUpdateState.getStoreLink());
                return;
            }
            // Any kind other than 0, 1 or 2 falls back to the landing link, as case 1 does.
            default: {
                File directory = IntentUtils.INSTANCE.getInfographicsDir();
                IntentUtils.INSTANCE.openCustomTab(configUpdateState.getLandingLink());
                return;
            }
        }
    }
}
