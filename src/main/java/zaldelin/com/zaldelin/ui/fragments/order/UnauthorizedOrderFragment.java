/*
 * Collects the contact details and town of a customer who is not logged in and sends them with the
 * cart contents as an order. A draft of the name, phone, email and town is read from dataManager
 * in onCreateView and written back in onPause, and the picked town also survives recreation
 * through the instance state. Tapping the city field opens a country list, and setSelectedTown is
 * the public entry for setting the town. The cart goods are requested from the presenter in
 * onResume and stored by setCartProducts. Pressing the button validates the form, converts those
 * goods through the presenter and calls createUnauthorizedOrder, whose CreateOrderCallback shows
 * the form again and reports the new order id to the host activity.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.CartProduct;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.ZaldelinTown;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.CartPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.cart.CartViewOps;
import zaldelin.com.zaldelin.ui.fragments.geography.GeographyCountriesListFragment;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

import ru.gk.commoncomponents.helpers.StringHelper;

/**
 * Implements CartViewOps so the cart presenter can hand it the cart goods; setCartProducts is the
 * callback that matters here, since it stores the goods later sent with the order.
 */
public class UnauthorizedOrderFragment extends
        BaseFragment<UnauthorizedOrderFragment, CartPresenterImpl<UnauthorizedOrderFragment>> implements CartViewOps {

    /**
     * Localization keys, not display text; each is passed to Localization.string to get the string
     * that is shown.
     */
    public static final String SCREEN_UNAUTHORIZED_ORDER_TITLE = "SCREEN_UNAUTHORIZED_ORDER_TITLE";
    public static final String SCREEN_UNAUTHORIZED_ORDER_USERNAME_HINT = "SCREEN_UNAUTHORIZED_ORDER_USERNAME_HINT";
    public static final String SCREEN_UNAUTHORIZED_ORDER_PHONE_HINT = "SCREEN_UNAUTHORIZED_ORDER_PHONE_HINT";
    public static final String SCREEN_UNAUTHORIZED_ORDER_EMAIL_HINT = "SCREEN_UNAUTHORIZED_ORDER_EMAIL_HINT";
    public static final String SCREEN_UNAUTHORIZED_ORDER_CITY_HINT = "SCREEN_UNAUTHORIZED_ORDER_CITY_HINT";
    public static final String SCREEN_UNAUTHORIZED_ORDER_COMMENT_HINT = "SCREEN_UNAUTHORIZED_ORDER_COMMENT_HINT";
    public static final String SCREEN_UNAUTHORIZED_ORDER_BTN_CREATE_ORDER = "SCREEN_UNAUTHORIZED_ORDER_BTN_CREATE_ORDER";
    public static final String SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_USERNAME = "SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_USERNAME";
    public static final String SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_PHONE_NUMBER = "SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_PHONE_NUMBER";
    public static final String SCREEN_UNAUTHORIZED_ORDER_ERROR_INCORRECT_EMAIL = "SCREEN_UNAUTHORIZED_ORDER_ERROR_INCORRECT_EMAIL";
    public static final String SCREEN_UNAUTHORIZED_ORDER_ERROR_SELECT_TOWN = "SCREEN_UNAUTHORIZED_ORDER_ERROR_SELECT_TOWN";
    public static final String SCREEN_UNAUTHORIZED_ORDER_MESSAGE_ORDER_CREATED = "SCREEN_UNAUTHORIZED_ORDER_MESSAGE_ORDER_CREATED";

    /**
     * Bundle key under which onSaveInstanceState stores the picked town and onCreate reads it
     * back.
     */
    private static final String KEY_SELECTED_TOWN = "KEY_SELECTED_TOWN";

    /**
     * Parent of the form; it is hidden while the progress bar shows and made visible again when
     * the bar hides.
     */
    private View contentFrame;
    private EditText etUsername;
    private EditText etPhoneNumber;
    private EditText etEmail;
    private EditText etCity;
    private EditText etComment;
    private TextView btnCreateOrder;

    /**
     * Host activity, set in onAttach and cleared in onDetach; the order callback checks it for
     * null because the request may finish after detaching.
     */
    private UnauthorizedOrderFragmentCallbacks listener;

    /**
     * Town the order is delivered to; its id is sent with the order and its compound caption is
     * shown in the city field. Null means no town is chosen, which blocks ordering.
     */
    private ZaldelinTown selectedTown;
    /**
     * Goods reported by the presenter through setCartProducts; null until that callback runs.
     */
    private List<DaoGoodImpl> mGoodsInCart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores a town picked before the fragment was recreated. onCreateView keeps it rather
        // than the town from the saved draft.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SELECTED_TOWN)) {
            selectedTown =  savedInstanceState.getParcelable(KEY_SELECTED_TOWN);
        }

        super.initPresenter(new GenericClass<>(Object.class), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unauthorized_order, container, false);

        contentFrame = view.findViewById(R.id.content_frame);
        etUsername = (EditText) view.findViewById(R.id.username_edit_text);
        etPhoneNumber = (EditText) view.findViewById(R.id.phone_number_edit_text);
        etEmail = (EditText) view.findViewById(R.id.email_edit_text);
        etCity = (EditText) view.findViewById(R.id.city_edit_text);
        etComment = (EditText) view.findViewById(R.id.comment_edit_text);
        btnCreateOrder = (TextView) view.findViewById(R.id.btn_create_order);

        // Draft values written by onPause, so returning to the screen shows what was typed last
        // time. An empty value leaves its field untouched.
        String username = dataManager.getOrderFormFio();
        String phone = dataManager.getOrderFormPhone();
        String email = dataManager.getOrderFormEmail();
        String city_id = dataManager.getOrderFormCityId();
        String city_name = dataManager.getOrderFormCityName();

        if (!TextUtils.isEmpty(username))
            etUsername.setText(username);

        if (!TextUtils.isEmpty(phone))
            etPhoneNumber.setText(phone);

        if (!TextUtils.isEmpty(email))
            etEmail.setText(email);

        // A town is rebuilt only when both id and caption were saved. A town already held,
        // restored from the instance state or picked meanwhile, is kept over the stored draft.
        if (selectedTown == null && !TextUtils.isEmpty(city_id) && !TextUtils.isEmpty(city_name)) {
            selectedTown = new ZaldelinTown();
            selectedTown.setId(city_id);
            selectedTown.setCaption(city_name);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The city field cannot take focus or typed text; tapping it opens the country list, so
        // the town is set only through setSelectedTown or restored state.
        etCity.setClickable(true);
        etCity.setOnClickListener(etCityClickListener);
        etCity.setFocusable(false);
        etCity.setOnFocusChangeListener(etCityFocusChangeListener);
        btnCreateOrder.setOnClickListener(btnCreateOrderClickListener);

        // The views exist by now, so the localized hints and the town caption can be applied.
        updateUI();
    }

    @Override
    public void onPause() {
        super.onPause();

        hideSoftKeyboard();

        // Saves the draft that onCreateView reads back. Appending an empty string turns each
        // Editable into a String. The comment field is not part of the draft, and the town caption
        // and id are saved as null when no town is chosen.
        dataManager.saveOrderForm(
                etUsername.getText()+"",
                etPhoneNumber.getText()+"",
                etEmail.getText()+"",
                selectedTown != null ? selectedTown.getCaption() : null,
                selectedTown != null ? selectedTown.getId() : null
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast with a clearer message if the host activity cannot receive the order-created
        // event.
        try {
            listener = (UnauthorizedOrderFragmentCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement " + UnauthorizedOrderFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is stored when no town is chosen, so onCreate leaves selectedTown null and
        // onCreateView falls back to the draft town.
        if (selectedTown != null)
            outState.putParcelable(KEY_SELECTED_TOWN, selectedTown);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();

        // contentFrame is null until onCreateView runs.
        if (contentFrame != null)
            contentFrame.setVisibility(View.GONE);
    }

    @Override
    public boolean isDual() {
        return false;
    }

    @Override
    public void getResultOfSearchViaEventBus(String searchRequest) {

    }

    @Override
    public void updateCart() {
        // Asks the presenter for the cart goods; the result comes back through setCartProducts.
        getPresenter().getGoodsInCartViaEventBus();
    }

    @Override
    public void setCartProducts(List<DaoGoodImpl> goods) {
        mGoodsInCart = goods;
    }

    @Override
    public void setReferralGood(DaoGoodImpl good) {

    }

    @Override
    public void updateCartSummaryUI(DaoGoodImpl good) {

    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (contentFrame != null)
            contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAlert(String localizedMessage, int code) {

    }

    @Override
    public void showSelectDeliveryPoint() {

    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_UNAUTHORIZED_ORDER_TITLE);
    }

    /**
     * Stores the town, shows its caption in the city field and recolors the button, since a chosen
     * town is one of the conditions of isDataComplete.
     */
    public void setSelectedTown(ZaldelinTown town) {
        selectedTown = town;
        updateUI();
        updateButton();
    }

    private View.OnClickListener etCityClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activityDelegate.displayContentFragment(new GeographyCountriesListFragment());
        }
    };

    private View.OnFocusChangeListener etCityFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus)
                activityDelegate.displayContentFragment(new GeographyCountriesListFragment());
        }
    };

    private View.OnClickListener btnCreateOrderClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Validation shows its own toast on failure, so nothing else happens here when it
            // returns false.
            if (isDataValid()) {
                hideSoftKeyboard();
                loadCartProducts();
            }
        }
    };

    /**
     * Colors the button as active or greyed out from isDataComplete. It runs only from onResume
     * and setSelectedTown, so typing alone does not recolor it. Failures, such as getActivity
     * returning null while detached, are logged rather than thrown.
     */
    private void updateButton() {
        try {
            if (isDataComplete()) {
                btnCreateOrder.setBackgroundColor(getActivity().getResources().getColor(R.color.redesign_base_colour));
                btnCreateOrder.setTextColor(getActivity().getResources().getColor(R.color.white_color));
            }
            else {
                btnCreateOrder.setBackgroundColor(getActivity().getResources().getColor(R.color.redesign_light_gray));
                btnCreateOrder.setTextColor(getActivity().getResources().getColor(R.color.redesign_dark_gray));
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Requests fresh cart goods each time the screen resumes, before the button state is
            // refreshed.
            updateCart();
            updateButton();
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

    }

    private void updateUI() {

        // setSelectedTown may run while the fragment is detached; the views are touched only when
        // an activity is present.
        if (getActivity() == null) return;

        etUsername.setHint(Localization.string(SCREEN_UNAUTHORIZED_ORDER_USERNAME_HINT));
        etPhoneNumber.setHint(Localization.string(SCREEN_UNAUTHORIZED_ORDER_PHONE_HINT));
        etEmail.setHint(Localization.string(SCREEN_UNAUTHORIZED_ORDER_EMAIL_HINT));
        etCity.setHint(Localization.string(SCREEN_UNAUTHORIZED_ORDER_CITY_HINT));
        etComment.setHint(Localization.string(SCREEN_UNAUTHORIZED_ORDER_COMMENT_HINT));
        // The field keeps its previous text when no town is chosen.
        if (selectedTown != null)
            etCity.setText(selectedTown.getCompoundCaption());

        btnCreateOrder.setText(Localization.string(SCREEN_UNAUTHORIZED_ORDER_BTN_CREATE_ORDER));
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears at a time.
     * updateButton uses isDataComplete instead, so no toast appears without a button press.
     */
    private boolean isDataValid() {

        if (StringHelper.isEmptyOrWhitespaced(etUsername.getText().toString())) {
            showToastWithMessage(Localization.string(SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_USERNAME));
            return false;
        }
        else if (StringHelper.isEmptyOrWhitespaced(etPhoneNumber.getText().toString())) {
            showToastWithMessage(Localization.string(SCREEN_UNAUTHORIZED_ORDER_ERROR_ENTER_PHONE_NUMBER));
            return false;
        }
        else if (etEmail.getText().toString().length() > 0 &&
                !android.util.Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {

            showToastWithMessage(Localization.string(SCREEN_UNAUTHORIZED_ORDER_ERROR_INCORRECT_EMAIL));
            return false;
        }
        else if (selectedTown == null) {
            showToastWithMessage(Localization.string(SCREEN_UNAUTHORIZED_ORDER_ERROR_SELECT_TOWN));
            return false;
        }

        return true;
    }

    /**
     * Applies the same rules as isDataValid without toasts and is used only for the button color.
     * For example, name and phone filled, email empty and a town chosen gives true.
     */
    private boolean isDataComplete() {
        String email = etEmail.getText().toString();
        return !StringHelper.isEmptyOrWhitespaced(etUsername.getText().toString())
                && !StringHelper.isEmptyOrWhitespaced(etPhoneNumber.getText().toString())
                && (email.length() == 0 || android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
                && selectedTown != null;
    }


    /**
     * Converts the stored cart goods into CartProduct entries through the presenter and passes
     * them on. Any exception, including one from the conversion, is logged and shown as the
     * internal error message, and no order is sent.
     */
    private void loadCartProducts() {
        try {
            List<CartProduct> cartIds = getPresenter().getConvertedCartM(mGoodsInCart);
            createOrder(cartIds);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
            showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
        }
    }

    private void createOrder(List<CartProduct> cartProducts) {
        // A null list ends here, with no progress bar and no request.
        if (cartProducts == null) return;

        // Hides the form until CreateOrderCallback hides the progress bar again.
        showProgressBar();

        // Values are trimmed before sending, so surrounding spaces never reach the order.
        String username = etUsername.getText().toString().trim();
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        // selectedTown is non-null here because isDataValid checked it before loadCartProducts
        // ran.
        String cityId = selectedTown.getId();
        String comment = etComment.getText().toString().trim();

        CreateOrderCallback callback = new CreateOrderCallback(this);

        dataManager.createUnauthorizedOrder(username, phoneNumber, email, cityId, comment,
                cartProducts, callback);
    }

    /**
     * Implemented by the host activity, which onAttach checks; it is called with the id of the
     * created order.
     */
    public interface UnauthorizedOrderFragmentCallbacks {
        void onUnauthorizedOrderCreated(String orderId);
    }

    /**
     * Static nested class, so it keeps no implicit reference to the fragment and reaches it
     * through getReferent.
     */
    private static class CreateOrderCallback extends
            FragmentRequestCallback<String, UnauthorizedOrderFragment> {

        public CreateOrderCallback(UnauthorizedOrderFragment referent) {
            super(referent);
        }

        @Override
        public void done(String orderId, Exception e) {
            // The progress bar is hidden on success and failure alike, which brings the form back.
            getReferent().hideProgressBar();
            if (e == null) {
                UnauthorizedOrderFragment rf = getReferent();
                rf.showAlert(Localization.string(SCREEN_UNAUTHORIZED_ORDER_MESSAGE_ORDER_CREATED));
                // The listener is null if the fragment detached while the request ran.
                if (rf.listener != null)
                    rf.listener.onUnauthorizedOrderCreated(orderId);
            }
            else {
                // On failure the exception's localized message is shown as a toast and the form
                // stays filled.
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    private static class GetCartProductsCallback extends
            FragmentRequestCallback<List<CartProduct>, UnauthorizedOrderFragment> {

        public GetCartProductsCallback(UnauthorizedOrderFragment referent) {
            super(referent);
        }

        @Override
        public void done(List<CartProduct> cartProducts, Exception e) {
            getReferent().hideProgressBar();
            if (e == null) {
                UnauthorizedOrderFragment rf = getReferent();
                rf.createOrder(cartProducts);
            }
            else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }
}
