/*
 * Handles the order success screen's buttons, each instance bound to one fragment and one selector
 * byte. Values 0 and 2 both go back through the base activity with 100L and an empty completion,
 * differing only in the boolean argument; 1 asks for confirmation in a dialog; any other value
 * opens payment for the order's first split.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.Split;
import com.alvatra.presenters.impl.OrderSuccessPresenterImpl;
import com.alvatra.views.impl.fragments.OrderSuccessFragment;
import com.zaldelin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

/**
 * Click handlers of the order success screen; actionType selects the action.
 */
public final class OrderSuccessClickListener implements View.OnClickListener {
    public final byte actionType;
    /**
     * Read on every click to reach the activity, presenter and strings; requireActivity throws if
     * the fragment is detached by then.
     */
    public final OrderSuccessFragment fragment;

    public OrderSuccessClickListener(OrderSuccessFragment orderSuccessFragment, byte actionType) {
        this.actionType = actionType;
        fragment = orderSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                fragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            case 1:
                // Nothing is removed here; OrderSuccessDialogClickListener with action 1 is attached
                // only to the remove button, and the cancel button gets no listener.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireActivity(), 0).setTitle(fragment.getString(R.string.title_delete_order));
                builder.setMessage(fragment.getString(R.string.message_warning_delete_order));
                builder.setPositiveButton(R.string.button_remove, new OrderSuccessDialogClickListener(fragment, (byte) 1)).setNegativeButton(R.string.button_cancel, null).show();
                return;
            case 2:
                fragment.getBaseActivity().back(100L, true, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                // firstOrNull returns null for an empty split list, so an order without splits
                // makes this button do nothing; only the first split is ever paid from here.
                Split split = (Split) CollectionsKt.firstOrNull(((OrderSuccessPresenterImpl) fragment.requirePresenter()).getOrder().getSplits());
                if (split != null) {
                    ((OrderSuccessPresenterImpl) fragment.requirePresenter()).openPayment(split);
                    return;
                }
                return;
        }
    }
}
