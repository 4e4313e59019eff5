/*
 * Routes homepage callbacks from HomepageFragment to its presenter, with type choosing the action.
 * Type 0 stores a ScrollWrapper on the matching homepage block, types 1, 2 and 5 open product
 * details, and types 3, 4 and any other value start a purchase through buyProduct. The argument
 * order differs: opening takes (Product, Source) and purchase takes (Source, Product), so each
 * caller must pass arguments in the order its type expects.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.models.contract.data.gate.HomepageBlock;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.contract.HomepagePresenter;
import com.alvatra.presenters.contract.ProductPresenter;
import com.alvatra.presenters.impl.HomepagePresenterImpl;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.fragments.HomepageFragment;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class HomepageCallback2 implements Function2<Object, Object, Unit> {
	public final byte type;
	public final HomepageFragment fragment;

	public HomepageCallback2(HomepageFragment homepageFragment, byte b) {
		this.type = b;
		this.fragment = homepageFragment;
	}

	@Override
	public final Unit invoke(Object p1, Object p2) {
		byte b = this.type;
		Unit unit = Unit.INSTANCE;
		HomepageFragment homepageFragment = this.fragment;
		switch (b) {
			case 0: {
				// The Integer is unboxed at once, so a null view type throws NullPointerException.
				ScrollWrapper scrollWrapper = (ScrollWrapper) p1;
				int viewType = (Integer) p2;
				Objects.requireNonNull(scrollWrapper);
				// This branch reads the presenter's blocks field directly, so the presenter must
				// be a HomepagePresenterImpl here; the other cases cast it to
				// ProductPresenterImpl.
				Iterator iterator = ((HomepagePresenterImpl) homepageFragment.requirePresenter()).blocks.iterator();
				// find the first block with the given view type
				Object next;
				// The loop leaves next as null when no block matches. For blocks with view types
				// [2, 5, 5], viewType 5 picks the second block and viewType 7 leaves next null.
				do {
					if (!iterator.hasNext()) {
						next = null;
						break;
					}
					next = iterator.next();
				} while (((HomepageBlock) next).getViewType() != viewType);
				HomepageBlock homepageBlock = (HomepageBlock) next;
				// With no matching block the scroll state is dropped.
				if (homepageBlock != null) {
					homepageBlock.setScrollState(scrollWrapper);
				}
				break;
			}
			case 1: {
				Product product = (Product) p1;
				GAEvents.Source source = (GAEvents.Source) p2;
				Objects.requireNonNull(product);
				// A null product or source throws before the presenter is fetched.
				Objects.requireNonNull(source);
				((ProductPresenterImpl) ((HomepagePresenter) homepageFragment.requirePresenter())).openProductDetails(product, source);
				break;
			}
			case 2: {
				Product product = (Product) p1;
				GAEvents.Source source = (GAEvents.Source) p2;
				Objects.requireNonNull(product);
				Objects.requireNonNull(source);
				((ProductPresenterImpl) ((HomepagePresenter) homepageFragment.requirePresenter())).openProductDetails(product, source);
				break;
			}
			case 3: {
				GAEvents.Source source = (GAEvents.Source) p1;
				Product product = (Product) p2;
				Objects.requireNonNull(source);
				Objects.requireNonNull(product);
				ProductPresenter productPresenter = (ProductPresenter) homepageFragment.requirePresenter();
				// Each purchase case builds a HomepageProductAction and a HomepageProductUpdater
				// for the same fragment and product; only their type bytes differ: 8 and 2 here, 4
				// and 0 for type 4, and 5 and 1 for the rest.
				HomepageProductAction sourceCallback = new HomepageProductAction(homepageFragment, product, (byte) 8);
				HomepageProductUpdater actionCallback = new HomepageProductUpdater(homepageFragment, product, (byte) 2);
				((ProductPresenterImpl) productPresenter).buyProduct(source, product, null, false, sourceCallback, actionCallback);
				break;
			}
			case 4: {
				GAEvents.Source source = (GAEvents.Source) p1;
				Product product = (Product) p2;
				Objects.requireNonNull(source);
				Objects.requireNonNull(product);
				ProductPresenter productPresenter = (ProductPresenter) homepageFragment.requirePresenter();
				HomepageProductAction sourceCallback = new HomepageProductAction(homepageFragment, product, (byte) 4);
				HomepageProductUpdater actionCallback = new HomepageProductUpdater(homepageFragment, product, (byte) 0);
				((ProductPresenterImpl) productPresenter).buyProduct(source, product, null, false, sourceCallback, actionCallback);
				break;
			}
			case 5: {
				Product product = (Product) p1;
				GAEvents.Source source = (GAEvents.Source) p2;
				Objects.requireNonNull(product);
				Objects.requireNonNull(source);
				((ProductPresenterImpl) ((HomepagePresenter) homepageFragment.requirePresenter())).openProductDetails(product, source);
				break;
			}
			default: {
				GAEvents.Source source = (GAEvents.Source) p1;
				Product product = (Product) p2;
				Objects.requireNonNull(source);
				Objects.requireNonNull(product);
				ProductPresenter productPresenter = (ProductPresenter) homepageFragment.requirePresenter();
				HomepageProductAction sourceCallback = new HomepageProductAction(homepageFragment, product, (byte) 5);
				HomepageProductUpdater actionCallback = new HomepageProductUpdater(homepageFragment, product, (byte) 1);
				((ProductPresenterImpl) productPresenter).buyProduct(source, product, null, false, sourceCallback, actionCallback);
				break;
			}
		}

		return unit;
	}
}
