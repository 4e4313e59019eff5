/*
 * Runs one of four follow-up actions for the promo-rule products screen, picked by the type code.
 * The actions are finishing a load-more round on the list footer, reporting whether the user is
 * authorized, reloading products without a progress indicator, or opening the promo rules sheet.
 * Every branch reaches the presenter or activity through the held fragment at call time. As a
 * result, the fragment's current adapter, presenter and activity are used rather than those
 * present at construction.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.PromoRules;
import com.alvatra.models.contract.data.screenhelper.ProgressType;
import com.alvatra.presenters.contract.PromoRuleProductsPresenter;
import com.alvatra.presenters.impl.PromoRuleProductsPresenterImpl;
import com.alvatra.presenters.impl.PromoRulesSheetPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter;
import com.alvatra.views.impl.fragments.PromoRuleProductsFragment;
import com.alvatra.views.impl.fragments.PromoRulesSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PromoRuleProductsCallback implements Function0 {
    public final byte type;
    public final PromoRuleProductsFragment fragment;

    public PromoRuleProductsCallback(PromoRuleProductsFragment promoRuleProductsFragment, byte type) {
        this.type = type;
        this.fragment = promoRuleProductsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // The adapter may be null, in which case both steps below are skipped and nothing
                // changes.
                LoadMoreAdapter loadMoreAdapter = this.fragment.loadMoreAdapter;
                if (loadMoreAdapter != null) {
                    loadMoreAdapter.setLoading(false);
                }
                if (loadMoreAdapter != null) {
                    // The footer stays visible only while the presenter reports more products to
                    // load. Because loading is turned off first, a visible footer is shown idle.
                    loadMoreAdapter.setVisible(((PromoRuleProductsPresenterImpl) ((PromoRuleProductsPresenter) this.fragment.getPresenter())).getCanLoadMore());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity baseActivity = this.fragment.getBaseActivity();
                baseActivity.getClass();
                // Requires the fragment's activity to be non-null and a MainActivity, or this
                // throws.
                return ((MainActivity) baseActivity).isAuthorized();
            }
            case 2: {
                PromoRuleProductsFragment promoRuleProductsFragment = this.fragment;
                ((PromoRuleProductsPresenterImpl) ((PromoRuleProductsPresenter) promoRuleProductsFragment.getPresenter())).loadProducts(ProgressType.NO_PROGRESS);
                return Unit.INSTANCE;
            }
            default: {
                PromoRuleProductsFragment promoRuleProductsFragment = this.fragment;
                PromoRuleProductsPresenterImpl promoRuleProductsPresenterImpl = (PromoRuleProductsPresenterImpl) ((PromoRuleProductsPresenter) promoRuleProductsFragment.getPresenter());
                PromoRules promoRules = promoRuleProductsPresenterImpl.getPromoRules();
                // Without promo rules nothing is opened, and the call just returns Unit.
                if (promoRules != null) {
                    NavigatorImpl navigator = ((BaseActivity) promoRuleProductsPresenterImpl.getNavigationPresenter()).getNavigator();
                    navigator.getClass();
                    PromoRulesSheetPresenterImpl promoRulesSheetPresenterImpl = new PromoRulesSheetPresenterImpl(promoRules);
                    MainActivity mainActivity = navigator.getActivity();
                    PromoRulesSheetFragment promoRulesSheetFragment = new PromoRulesSheetFragment();
                    // The sheet receives its presenter, built from the rules, before it is handed
                    // to the activity. showFragment is then called with true and false as its two
                    // flags.
                    promoRulesSheetFragment.setPresenter(promoRulesSheetPresenterImpl);
                    mainActivity.showFragment(promoRulesSheetFragment, true, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
