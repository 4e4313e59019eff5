/*
 * Handles clicks on the header controls of the products series screen, acting on the byte given at
 * construction. Action 0 shares the presenter's sharing URL together with the user's sponsor
 * number. Action 1 sets the categories collapsed state from the overlay's current visibility. Any
 * other action passes null to the presenter's category selection.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.contract.ProductsSeriesPresenter;
import com.alvatra.presenters.impl.ProductsSeriesPresenterImpl;
import com.alvatra.views.impl.fragments.ProductsSeriesFragment;

import java.io.File;

public final class SeriesHeaderClickListener implements View.OnClickListener {
	public final byte action;
	public final ProductsSeriesFragment fragment;

	public SeriesHeaderClickListener(ProductsSeriesFragment productsSeriesFragment, byte b) {
		this.action = b;
		this.fragment = productsSeriesFragment;
	}

	@Override
	public final void onClick(View view) {
		byte b = this.action;
		ProductsSeriesFragment productsSeriesFragment = this.fragment;
		switch (b) {
			case 0:
				ProductsSeriesPresenterImpl productsSeriesPresenterImpl = (ProductsSeriesPresenterImpl) ((ProductsSeriesPresenter) productsSeriesFragment.requirePresenter());
				File cacheFile = IntentUtils.INSTANCE.getInfographicsDir();
				String sharingUrl = productsSeriesPresenterImpl.sharingUrl;
				User user = productsSeriesPresenterImpl.user;
				// With no user on the presenter, null goes as the sponsor number; the URL is
				// passed as the presenter holds it.
				IntentUtils.INSTANCE.shareText(sharingUrl, user != null ? user.getSponsorNumber() : null);
				return;
			case 1:
				// Passes true when the categories layout is VISIBLE, and false when it is
				// INVISIBLE or GONE.
				productsSeriesFragment.setCategoriesCollapsed(productsSeriesFragment.getBinding().categoriesOverlay.getVisibility() == View.VISIBLE);
				return;
			// Reached by every action byte other than 0 and 1.
			default:
				((ProductsSeriesPresenterImpl) ((ProductsSeriesPresenter) productsSeriesFragment.requirePresenter())).selectCategory(null);
				return;
		}
	}
}
