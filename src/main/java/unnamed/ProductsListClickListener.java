/*
 * Click handler for the products list fragment: byte 0 calls onHide on the fragment's presenter,
 * obtained through requirePresenter, and every other byte calls the fragment's onListRefreshed.
 */
package unnamed;

import android.view.View;

import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import kotlin.reflect.KProperty;

public final class ProductsListClickListener implements View.OnClickListener {
    public final byte classId;
    public final ProductsListFragment fragment;

    public ProductsListClickListener(ProductsListFragment productsListFragment, byte b) {
        this.classId = b;
        this.fragment = productsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ((ProductsListPresenter) this.fragment.requirePresenter()).onHide();
                return;
            case 1:
                // Case 1 and the default branch run the same call, so 1, 2 and any other non-zero
                // value behave alike.
                this.fragment.onListRefreshed();
                return;
            default:
                this.fragment.onListRefreshed();
                return;
        }
    }
}
