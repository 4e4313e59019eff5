/*
 * Handles one dialog button of an order success screen, with kind picking the action. Kind 0 asks
 * the fragment's presenter to edit the order, and any other kind asks it to delete the order.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvatra.presenters.impl.OrderSuccessPresenterImpl;
import com.alvatra.views.impl.fragments.OrderSuccessFragment;

public final class OrderSuccessDialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final OrderSuccessFragment fragment;

    public OrderSuccessDialogClickListener(OrderSuccessFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so each listener instance runs a single action whichever
        // button it is attached to.
        switch (this.kind) {
            case 0: {
                ((OrderSuccessPresenterImpl) fragment.getPresenter()).editOrder();
                return;
            }
            default: {
                ((OrderSuccessPresenterImpl) fragment.getPresenter()).deleteOrder();
                return;
            }
        }
    }
}
