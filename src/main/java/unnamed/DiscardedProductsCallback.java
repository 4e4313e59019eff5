/*
 * Passes product list results to DiscardedProductsPresenterImpl. Type 0 receives a List, passes 0
 * and the list to CommonHelpers.getNonNull, treats the result as a ProductListResponse, and
 * updates the total count before adding the products. Any other type receives the response
 * directly and only adds its products, so the total stays as it was.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.ProductListResponse;
import com.alvatra.presenters.impl.DiscardedProductsPresenterImpl;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscardedProductsCallback implements Function1<Object, Unit> {
	public final byte type;
	public final DiscardedProductsPresenterImpl presenter;

	public DiscardedProductsCallback(DiscardedProductsPresenterImpl discardedProductsPresenterImpl, byte b) {
		this.type = b;
		this.presenter = discardedProductsPresenterImpl;
	}

	@Override
	public final Unit invoke(Object p1) {
		byte b = this.type;
		Unit unit = Unit.INSTANCE;
		DiscardedProductsPresenterImpl presenter = this.presenter;
		switch (b) {
			case 0: {
				ProductListResponse response = (ProductListResponse) CommonHelpers.getNonNull(0, (List) p1);
				presenter.updateTotalCount(response.getTotal());
				presenter.addProducts(response);
				break;
			}
			default: {
				ProductListResponse response = (ProductListResponse) p1;
				Objects.requireNonNull(response);
				presenter.addProducts(response);
				break;
			}
		}

		return unit;
	}
}
