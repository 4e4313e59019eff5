/*
 * Handles a failed product load. For either action byte it clears the loading flag on the product,
 * and on its selected variant if there is one. It then runs the finish callback and returns false.
 * Both branches do the same work.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.VariantOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductLoadErrorHandler implements Function1 {
	public final byte action;
	public final Product product;
	public final Function0 onFinished;

	public ProductLoadErrorHandler(Product product, Function0 function0, byte b) {
		this.action = b;
		this.product = product;
		this.onFinished = function0;
	}

	@Override
	public final Object invoke(Object obj) {
		byte b = this.action;
		Function0 function0 = this.onFinished;
		Product product = this.product;
		Throwable th = (Throwable) obj;
		switch (b) {
			case 0:
				// A null throwable throws here, before any loading flag changes.
				th.getClass();
				product.setLoading(false);
				VariantOption selectedVariant = product.getSelectedVariant();
				if (selectedVariant != null) {
					selectedVariant.setLoading(false);
				}
				// The callback runs only after both flags are cleared, so it sees the product no
				// longer loading.
				function0.invoke();
				break;
			default:
				th.getClass();
				product.setLoading(false);
				VariantOption selectedVariant2 = product.getSelectedVariant();
				if (selectedVariant2 != null) {
					selectedVariant2.setLoading(false);
				}
				function0.invoke();
				break;
		}
		return Boolean.FALSE;
	}
}
