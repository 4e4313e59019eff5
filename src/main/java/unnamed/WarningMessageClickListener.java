/*
 * Click listener for one warning message row. Both modes report the click to the adapter's warning
 * listener, with true in mode 0 and false otherwise. In the non-zero mode, a message of type
 * MIN_1000 also sets the adapter's maxLines to 4.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.WarningMessage;
import com.alvatra.models.contract.data.screenhelper.WarningMessageType;
import com.alvatra.views.impl.adapters.WarningMessagesAdapter;

public final class WarningMessageClickListener implements View.OnClickListener {
    /**
     * 0 sends true to the warning listener; any other value sends false.
     */
    public final byte mode;
    public final WarningMessagesAdapter adapter;
    public final WarningMessage message;

    public WarningMessageClickListener(WarningMessagesAdapter adapter, WarningMessage warningMessage, byte b) {
        this.mode = b;
        this.adapter = adapter;
        this.message = warningMessage;
    }

    @Override
    public final void onClick(View it) {
        WarningMessage item = this.message;
        WarningMessagesAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                adapter.getWarningListener().invoke(item, true);
                return;
            default:
                adapter.getWarningListener().invoke(item, false);
                // Message types other than MIN_1000 leave maxLines as it was.
                if (item.getType() == WarningMessageType.MIN_1000) {
                    adapter.maxLines = 4;
                    return;
                }
                return;
        }
    }
}
