/*
 * Handles two kinds of emission for the fast-buy fragment, chosen by the action byte. Action 0
 * passes a non-null product to the fragment to bind. Any other action refreshes the buttons
 * header: it first sets the presenter's subscription codes, then calls updateButtons(false).
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.presenters.contract.ProductFastBuyPresenter;
import com.alvatra.presenters.impl.ProductFastBuyPresenterImpl;
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader;
import com.alvatra.views.impl.fragments.ProductFastBuyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ProductFastBuyHandler implements Function1<Object, Unit> {
	public final byte action;
	public final ProductFastBuyFragment fragment;

	public ProductFastBuyHandler(ProductFastBuyFragment productFastBuyFragment, byte b) {
		this.action = b;
		this.fragment = productFastBuyFragment;
	}

	@Override
	public final Unit invoke(Object obj) {
		byte b = this.action;
		Unit unit = Unit.INSTANCE;
		ProductFastBuyFragment productFastBuyFragment = this.fragment;
		switch (b) {
			case 0:
				Product product = (Product) obj;
				// A null product throws a NullPointerException here, before anything is bound.
				product.getClass();
				productFastBuyFragment.bindProduct(product);
				break;
			default:
				((Boolean) obj).getClass();
				// The Boolean's value is ignored; any non-null emission triggers the refresh.
				// Nothing happens while the view is detached. The header may be null, so each use
				// is guarded separately.
				if (productFastBuyFragment.isViewAttached()) {
					ProductDetailsButtonsHeader productDetailsButtonsHeader = productFastBuyFragment.getButtonsHeader();
					if (productDetailsButtonsHeader != null) {
						// The presenter is cast to the concrete implementation to read its
						// subscription codes. The codes are set before updateButtons runs below.
						productDetailsButtonsHeader.setSubscriptionCodes(((ProductFastBuyPresenterImpl) productFastBuyFragment.requirePresenter()).getSubscriptionCodes());
					}
					ProductDetailsButtonsHeader productDetailsButtonsHeader2 = productFastBuyFragment.getButtonsHeader();
					if (productDetailsButtonsHeader2 != null) {
						productDetailsButtonsHeader2.updateButtons(false);
					}
				}
				break;
		}
		return unit;
	}
}
