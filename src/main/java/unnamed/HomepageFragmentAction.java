/*
 * One Kotlin Function1 serves as many HomepageFragment callbacks, chosen by the kind byte fixed at
 * construction. Each call casts the untyped argument to what its kind expects. It then refreshes
 * the fragment background, starts or stops banner switching, forwards a click or deeplink to the
 * fragment's HomepagePresenterImpl, or looks up an adapter by index in one of the fragment's
 * adapter lists. Action kinds return Unit.INSTANCE and lookup kinds return the adapter or null. An
 * argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.HomepageBanner;
import com.alvatra.models.contract.data.gate.HomepageNavButton;
import com.alvatra.models.contract.data.gate.SeriesModel;
import com.alvatra.presenters.impl.HomepagePresenterImpl;
import com.alvatra.views.impl.adapters.CatalogBannerAdapter;
import com.alvatra.views.impl.adapters.ProductsShortAdapter;
import com.alvatra.views.impl.adapters.StaticBannerAdapter;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class HomepageFragmentAction implements Function1<Object, Object> {
    public final byte kind;
    public final HomepageFragment instance;

    public HomepageFragmentAction(HomepageFragment instance, byte kind) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                instance.refreshBackground();
                return Unit.INSTANCE;
            case 1:
                // Unboxing a null argument throws NullPointerException; true schedules the next
                // banner switch, false removes the pending bannerSwitchRunnable from the
                // fragment's handler so no switch fires later.
                if ((Boolean) argument) {
                    HomepageFragment.scheduleBannerSwitch(instance);
                } else {
                    instance.getHandler().removeCallbacks(instance.bannerSwitchRunnable);
                }

                return Unit.INSTANCE;
            case 2:
                // The colour is stored before refreshBackground runs so the refresh reads the new
                // value.
                instance.backgroundColor = (Integer) argument;
                instance.refreshBackground();
                return Unit.INSTANCE;
            case 3: {
                // The position is offset by the number of items the presenter already holds.
                int position = (Integer) argument;
                HomepagePresenterImpl presenter = (HomepagePresenterImpl) instance.getPresenter();
                // For example, with 3 items already held and position 2, onItemClick receives 5;
                // kind 13 passes its index through unchanged.
                presenter.onItemClick(((HomepagePresenterImpl) instance.getPresenter()).items.size() + position);
                return Unit.INSTANCE;
            }
            case 4:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink((String) argument);
                return Unit.INSTANCE;
            case 5:
                // getOrNull returns null instead of throwing when the index is negative or past
                // the end, so callers of kinds 5, 6, 7, 11 and 12 must handle a null adapter.
                return (ProductsShortAdapter) CollectionsKt
                        .getOrNull(instance.productsAdapters, (Integer) argument);
            case 6:
                return (ProductsShortAdapter) CollectionsKt
                        .getOrNull(instance.bannerProductsAdapters, ((Integer) argument));
            case 7:
                return (ProductsShortAdapter) CollectionsKt
                        .getOrNull(instance.colorProductsAdapters, (Integer) argument);
            case 8:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink((String) argument);
                return Unit.INSTANCE;
            case 9:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink(((HomepageBanner) argument).getDeeplink());
                return Unit.INSTANCE;
            case 10:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink(((HomepageBanner) argument).getDeeplink());
                return Unit.INSTANCE;
            case 11:
                return (StaticBannerAdapter) CollectionsKt
                        .getOrNull(instance.staticBannersAdapters, (Integer) argument);
            case 12:
                return (CatalogBannerAdapter) CollectionsKt
                        .getOrNull(instance.catalogBannersAdapters, (Integer) argument);
            case 13:
                ((HomepagePresenterImpl) instance.getPresenter()).onItemClick((Integer) argument);
                return Unit.INSTANCE;
            case 14:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink(((HomepageNavButton) argument).getDeeplink());
                return Unit.INSTANCE;
            // Kind 15 and any kind above it treat the argument as a SeriesModel.
            default:
                ((HomepagePresenterImpl) instance.getPresenter()).openDeeplink(((SeriesModel) argument).getDeepLink());
                return Unit.INSTANCE;
        }
    }
}
