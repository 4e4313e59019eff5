/*
 * Sends clicks from the cart buttons item to the adapter, with one listener class serving several
 * buttons. The byte given at construction picks the branch that runs on every click. Codes 0, 1
 * and 2 call the remove, delete and add callbacks. Code 3 builds and shows a popup menu anchored
 * on the menu button, and any other code calls the favorite callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.alvatra.modules.cart.databinding.ItemCartButtonsBinding;
import com.alvatra.views.impl.adapters.singles.CartButtonsAdapter;
import com.zaldelin.R;

public final class CartButtonsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on each click; any value outside 0 to 3 falls to the favorite
     * callback.
     */
    public final byte classId;
    public final CartButtonsAdapter adapter;

    public CartButtonsClickListener(CartButtonsAdapter cartButtonsAdapter, byte b) {
        this.classId = b;
        this.adapter = cartButtonsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.adapter.getOnRemoveClick().invoke();
                break;
            case 1:
                this.adapter.getOnDeleteClick().invoke();
                break;
            case 2:
                this.adapter.getOnAddClick().invoke();
                break;
            case 3:
                CartButtonsAdapter cartButtonsAdapter = this.adapter;
                // The context comes from the binding's root view, so the binding must already be
                // inflated; the same context inflates the menu and resolves both titles below.
                Context context = ((ItemCartButtonsBinding) cartButtonsAdapter.getBinding()).rootView.getContext();
                PopupMenu popupMenu = new PopupMenu(context, ((ItemCartButtonsBinding) cartButtonsAdapter.getBinding()).menuButton);
                new SupportMenuInflater(context).inflate(R.menu.popup, popupMenu.getMenu());
                // Icons are forced visible because a popup menu does not show item icons by
                // default.
                popupMenu.setForceShowIcon(true);
                // Titles are set after inflation, so R.menu.popup must contain the share and set
                // ids; otherwise findItem returns null and setTitle throws.
                popupMenu.getMenu().findItem(R.id.share).setTitle(context.getString(R.string.label_cart_share));
                popupMenu.getMenu().findItem(R.id.set).setTitle(context.getString(R.string.label_create_set));
                // Item clicks are routed through ActionClickHandler with tag 3 and this adapter.
                popupMenu.setOnMenuItemClickListener(new ActionClickHandler((byte) 3, cartButtonsAdapter));
                // show() throws IllegalStateException with the anchor message when there is no
                // anchor.
                popupMenu.show();
                break;
            default:
                this.adapter.getOnFavoriteClick().invoke();
                break;
        }
    }
}
