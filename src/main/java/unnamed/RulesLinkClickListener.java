package unnamed;

import android.view.View;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.views.impl.fragments.AddReviewFragment;

import kotlin.reflect.KProperty;

/**
 * Opens the publication rules page in a custom tab on every click. The clicked view is not used.
 */
public final class RulesLinkClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentUtils.INSTANCE.openCustomTab("https://shop.example/index.php?option=com_content&view=service&layout=content&content=publication-rules");
    }
}
