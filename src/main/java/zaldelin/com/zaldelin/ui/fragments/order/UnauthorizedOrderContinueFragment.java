/*
 * Shown to a user who is not logged in when continuing an order: two localized buttons open the
 * login screen or the self-registration screen in the content area, and the title uses the cart
 * menu text.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.profile.LoginFragment;
import zaldelin.com.zaldelin.ui.fragments.profile.SelfRegistrationFragment;

public class UnauthorizedOrderContinueFragment extends BaseFragment {

    /**
     * Localization keys for the cart title and for the labels of the two buttons.
     */
    public static final String SIDEMENU_CART = "SIDEMENU_CART";
    public static final String SCREEN_UNAUTH_ORDER_CONTINUE_LOGIN = "SCREEN_UNAUTH_ORDER_CONTINUE_LOGIN";
    public static final String SCREEN_UNAUTH_ORDER_CONTINUE_REGISTER = "SCREEN_UNAUTH_ORDER_CONTINUE_REGISTER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unauthorized_order_continue, container, false);
        Button login = (Button) view.findViewById(R.id.btn_login);
        login.setText(Localization.string(SCREEN_UNAUTH_ORDER_CONTINUE_LOGIN));
        // Both buttons replace this screen through the same activityDelegate call with the same
        // flags, differing only in the fragment shown.
        login.setOnClickListener(v -> activityDelegate.displayContentFragment(new LoginFragment(), false, true));

        Button register = (Button) view.findViewById(R.id.btn_register);
        register.setText(Localization.string(SCREEN_UNAUTH_ORDER_CONTINUE_REGISTER));
        register.setOnClickListener(v -> activityDelegate.displayContentFragment(new SelfRegistrationFragment(), false, true));
        return view;
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SIDEMENU_CART);
    }
}
