/*
 * Handles results for the product details presenter, with a type byte chosen at construction that
 * decides how the argument is read. Types 0 and 1 take a Cart and show it on the presenter's view.
 * Any other type takes a pair of user response and order approval, then either asks for e-mail
 * validation, opens order processing or reports cart errors. All screen work goes through the
 * presenter's view or its navigation presenter's navigator, and every path returns Unit.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.models.contract.data.gate.OrderApproveTrackId;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.gate.UserResponse;
import com.alvatra.presenters.impl.AlertValidationEmailPresenterImpl;
import com.alvatra.presenters.impl.ProductDetailsBasePresenterImpl;
import com.alvatra.views.contract.ProductDetailsBaseView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertValidationEmailFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductDetailsResultHandler implements Function1<Object, Unit> {
    public final byte type;
    public final ProductDetailsBasePresenterImpl presenter;

    public ProductDetailsResultHandler(ProductDetailsBasePresenterImpl productDetailsBasePresenterImpl, byte type) {
        this.type = type;
        this.presenter = productDetailsBasePresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProductDetailsBasePresenterImpl productDetailsBasePresenterImpl = this.presenter;
        switch (this.type) {
            case 0:
                // getClass makes a null cart throw a NullPointerException before the view is
                // touched.
                Cart cart = (Cart) obj;
                cart.getClass();
                // The view must be both a BaseFragment and a ProductDetailsBaseView. When it is
                // not attached, the cart is dropped rather than kept for later.
                if (((BaseFragment) productDetailsBasePresenterImpl.getView()).isViewAttached()) {
                    ((ProductDetailsBaseView) productDetailsBasePresenterImpl.getView()).showCart(cart);
                }
                return unit;
            case 1:
                Cart cart2 = (Cart) obj;
                cart2.getClass();
                if (((BaseFragment) productDetailsBasePresenterImpl.getView()).isViewAttached()) {
                    ((ProductDetailsBaseView) productDetailsBasePresenterImpl.getView()).showCart(cart2);
                }
                return unit;
            default:
                // The first element must be a UserResponse. The second is read as an
                // OrderApproveTrackId and may be null.
                Pair pair = (Pair) obj;
                pair.getClass();
                User profile = ((UserResponse) pair.getFirst()).getProfile();
                // A response with no profile ends the call with no screen change.
                if (profile != null) {
                    if (!profile.isEmailVerified()) {
                        // Unverified e-mail: show the validation alert instead of approving the order
                        NavigatorImpl navigator = ((BaseActivity) productDetailsBasePresenterImpl.getNavigationPresenter()).getNavigator();
                        navigator.getClass();
                        AlertValidationEmailPresenterImpl alertPresenter = new AlertValidationEmailPresenterImpl(profile);
                        MainActivity activity = navigator.getActivity();
                        AlertValidationEmailFragment fragment = new AlertValidationEmailFragment();
                        fragment.setPresenter(alertPresenter);
                        activity.showFragment(fragment, true, true);
                    } else {
                        OrderApproveTrackId orderApproveTrackId = (OrderApproveTrackId) pair.getSecond();
                        // With a verified e-mail and no approval object, nothing happens.
                        if (orderApproveTrackId != null) {
                            // A successful approval opens order processing with its track id. A
                            // failed one hands its codes, its message and the profile to
                            // handleCartErrors.
                            if (orderApproveTrackId.getSuccess()) {
                                NavigatorImpl navigator2 = ((BaseActivity) productDetailsBasePresenterImpl.getNavigationPresenter()).getNavigator();
                                navigator2.getClass();
                                navigator2.showProcessOrder(null, orderApproveTrackId.getTrackId(), true);
                            } else {
                                productDetailsBasePresenterImpl.handleCartErrors(orderApproveTrackId.getCodes(), orderApproveTrackId.getMessage(), profile);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
