/*
 * Backs the increase and decrease controls for a promo product and the query behind them. Each
 * mode reaches the product and its PromoHelper through the fragment's presenter, and modes 0 and 1
 * do nothing when either of them is null. An increase is checked first against the limit state
 * reported by promoIncreaseState. It is then checked against the helper's own maximum count and,
 * for non-counter promos, the available stock. Only when all of these pass is the count changed. A
 * decrease subtracts the multiplier and never stores a negative count.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.screenhelper.PromoHelper;
import com.alvatra.models.contract.data.screenhelper.PromoIncreaseState;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.views.contract.ProductDetailsView;
import com.alvatra.views.impl.fragments.ProductDetailsFromPromoFragment;

import java.math.BigDecimal;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Mode 0 increases the promo count, mode 1 decreases it, mode 2 reports whether there is no limit.
public final class PromoLimitCheck<T> implements Function0<T> {
    /**
     * Values other than 0 and 1 fall to the no-limit check, whose Boolean result is returned cast
     * to T.
     */
    public final byte mode;
    public final ProductDetailsFromPromoFragment fragment;

    public PromoLimitCheck(ProductDetailsFromPromoFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final T invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Serves as the floor for a decrease and, compared with 0, as the false result of the
        // default mode.
        int zero = 0;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                ProductDetailsPresenterImpl presenterImpl = (ProductDetailsPresenterImpl) fragment.requirePresenter();
                Product product = presenterImpl.getProduct();
                if (product != null) {
                    PromoHelper promoHelper = product.getPromoHelper();
                    if (promoHelper != null) {
                        // Each named limit state shows its own toast and leaves the count
                        // unchanged; only the default branch can raise the count.
                        PromoIncreaseState state = presenterImpl.promoIncreaseState();
                        switch (state) {
                            case FOR_QUANTITY: {
                                // The quantity message takes a single argument, the maximum
                                // quantity list value; for example, a maximum of 10 fills its one
                                // placeholder with 10.
                                String message = String.format(presenterImpl.getString(com.zaldelin.R.string.message_max_promo_products_quantity), Arrays.copyOf(new Object[]{Integer.valueOf(promoHelper.getMaxQuantityList())}, 1));
                                BaseActivity activity = ((BaseFragment) (ProductDetailsView) presenterImpl.getView()).getBaseActivity();
                                activity.getClass();
                                activity.showToast(message, null, null, null, true, true);
                                break;
                            }
                            case FOR_SUM: {
                                Price price = promoHelper.getPrice().getPrice();
                                Price price1 = promoHelper.getPrice().getPrice();
                                // symbol keeps this starting value unless the price and its
                                // corrected symbol are both non-null.
                                String symbol = "";
                                String result;
                                // The symbol position decides the argument order for the same
                                // template. Symbol first passes (symbol, amount), otherwise
                                // (amount, symbol); for example, "$" and 500 become "$", 500 or
                                // 500, "$".
                                if (price1 != null && price1.getSymbolBeforePrice()) {
                                    String template = presenterImpl.getString(com.zaldelin.R.string.toast_max_total_price);
                                    if (price != null) {
                                        String correctedSymbol = price.getCorrectedSymbol();
                                        if (correctedSymbol != null) {
                                            symbol = correctedSymbol;
                                        }
                                    }
                                    result = String.format(template, Arrays.copyOf(new Object[]{symbol, promoHelper.getMaxTotalPriceList()}, 2));
                                } else {
                                    String template = presenterImpl.getString(com.zaldelin.R.string.toast_max_total_price);
                                    BigDecimal maxTotalPriceList = promoHelper.getMaxTotalPriceList();
                                    if (price != null) {
                                        String correctedSymbol = price.getCorrectedSymbol();
                                        if (correctedSymbol != null) {
                                            symbol = correctedSymbol;
                                        }
                                    }
                                    result = String.format(template, Arrays.copyOf(new Object[]{maxTotalPriceList, symbol}, 2));
                                }
                                BaseActivity activity = ((BaseFragment) (ProductDetailsView) presenterImpl.getView()).getBaseActivity();
                                activity.getClass();
                                activity.showToast(result, null, null, null, true, true);
                                break;
                            }
                            case FOR_CONFIG_QUANTITY: {
                                BaseActivity activity = ((BaseFragment) (ProductDetailsView) presenterImpl.getView()).getBaseActivity();
                                activity.getClass();
                                // The configured-quantity limit shows a fixed message with no
                                // arguments.
                                activity.showToast(presenterImpl.getString(com.zaldelin.R.string.message_maximum_exceeded), null, null, null, true, true);
                                break;
                            }
                            default:
                                // The order of checks matters: reaching the maximum count wins
                                // over the stock check, and the stock check is skipped for promo
                                // counters.
                                if (!promoHelper.isLessMaxCount()) {
                                    String message = String.format(presenterImpl.getString(com.zaldelin.R.string.toast_max_product_quantity),
                                            Arrays.copyOf(new Object[]{promoHelper.getMaxCount()}, 1));
                                    BaseActivity activity = ((BaseFragment) (ProductDetailsView) presenterImpl.getView()).getBaseActivity();
                                    activity.getClass();
                                    activity.showToast(message, null, null, null, true, true);
                                } else if (!promoHelper.isPromoCounter() && promoHelper.getNextCount() > promoHelper.getAvailableQuantity()) {
                                    String message = presenterImpl.getString(com.zaldelin.R.string.toast_exceeds_stock_balance);
                                    BaseActivity activity = ((BaseFragment) (ProductDetailsView) presenterImpl.getView()).getBaseActivity();
                                    activity.getClass();
                                    activity.showToast(message, null, com.zaldelin.R.drawable.ic_warning_sign, null, true, true);
                                } else {
                                    // The count is raised to getNextCount only after both checks
                                    // pass. For example, count 2 with next count 4 and available
                                    // quantity 5 becomes 4; with available quantity 3 the stock
                                    // toast is shown instead.
                                    promoHelper.setCount(promoHelper.getNextCount());
                                }
                                break;
                        }
                    }
                }
                // Returns Unit whether a toast was shown, the count changed, or the product or
                // helper was missing.
                return (T) unit;
            }
            case 1:
            {
                Product product = ((ProductDetailsPresenterImpl) fragment.requirePresenter()).getProduct();
                if (product != null) {
                    PromoHelper promoHelper = product.getPromoHelper();
                    // A count of zero is left alone, so a decrease never starts from an empty
                    // count.
                    if (promoHelper != null && promoHelper.getCount() != 0) {
                        int newCount = promoHelper.getCount() - promoHelper.getMultiplier();
                        // Clamps at zero: count 3 with multiplier 5 gives -2 and stores 0, while
                        // count 6 stores 1.
                        promoHelper.setCount(newCount >= 0 ? newCount : zero);
                    }
                }
                return (T) unit;
            }
            default:
            {
                // True only for NO_LIMITS; every other state gives false, including the states
                // that block an increase.
                return (T) (Object) (((ProductDetailsPresenterImpl) fragment.requirePresenter()).promoIncreaseState() == PromoIncreaseState.NO_LIMITS ? true : zero != 0);
            }
        }
    }
}
