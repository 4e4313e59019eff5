/*
 * Defines the operations a cart screen offers: showing products and the summary, progress, alerts,
 * scrolling and delivery point selection.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;

import java.util.List;

public interface CartViewOps {
    void setCartProducts(List<DaoGoodImpl> result);
    void setReferralGood(DaoGoodImpl result);
    void showProgressBar();
    void hideProgressBar();
    void scrollToTop();
    void updateCartSummaryUI(DaoGoodImpl result);
    void showAlert(ErrorCodeMessages code, String errorMessage);
    void showAlert(String title, int titleId);
    void showAlert(String obj);
    /**
     * Called by AddProductByArticleDialogFragment with trimmed article text at least three
     * characters long.
     */
    void getResultOfSearchViaEventBus(String text);
    BaseFragment.ActivityDelegate getActivityDelegate();
    boolean isDual();
    void updateCart();

    void showSelectDeliveryPoint();
}
