/*
 * Callback that handles server results for OrderPhonePresenterImpl. Variant 0 takes a
 * GateResponse. On success it navigates back and sends CHANGE_CART_RECIPIENT to the view. On
 * failure it hides progress and toasts the server message or a generic error. Any other variant
 * takes a list and pulls a CountryPhoneList out of it with CommonHelpers.getNonNull. It then
 * replaces the presenter's countries and picks the country whose code prefixes the recipient's
 * phone. In both cases the fragment is then told to repopulate its phone list.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.contract.BaseView;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.GateExtensionsKt;
import com.alvatra.models.contract.data.gate.CountryPhone;
import com.alvatra.models.contract.data.gate.CountryPhoneList;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.presenters.impl.OrderPhonePresenterImpl;
import com.alvatra.views.contract.OrderPhoneView;
import com.alvatra.views.impl.fragments.OrderPhoneFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OrderPhoneResponseHandler implements Function1<Object, Unit> {
    // Selects which response this instance handles.
    public final byte variant;
    public final OrderPhonePresenterImpl orderPhonePresenter;

    public OrderPhoneResponseHandler(OrderPhonePresenterImpl presenter, byte variant) {
        this.variant = variant;
        this.orderPhonePresenter = presenter;
    }

    @Override
    public final Unit invoke(Object p1) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        OrderPhonePresenterImpl presenter = orderPhonePresenter;
        switch (variant) {
            case 0: {
                GateResponse response = (GateResponse) p1;
                response.getClass();
                if (response.isSuccess()) {
                    // The back call gets a no-op callback and BackButtonType.Other.
                    presenter.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    BaseView.showMessage(presenter.getView(), "CHANGE_CART_RECIPIENT");
                } else {
                    String message;
                    String responseMessage = response.getMessage();
                    // A null or blank message, such as "  ", falls back to the toast_error string.
                    if (responseMessage != null && !StringsKt.isBlank(responseMessage)) {
                        message = response.getMessage();
                        message.getClass();
                    } else {
                        message = presenter.getString(com.zaldelin.R.string.toast_error);
                    }
                    // Only the failure path turns progress off here.
                    presenter.getNavigationPresenter().setProgressVisible(false, true);
                    // The view must be both an OrderPhoneView and a BaseFragment, or the cast
                    // throws ClassCastException.
                    BaseFragment fragment = (BaseFragment) (OrderPhoneView) presenter.getView();
                    BaseActivity activity = fragment.getBaseActivity();
                    activity.getClass();
                    activity.showToast(message, null, null, null, true, true);
                }
                break;
            }
            default: {
                CountryPhoneList countryPhoneList = (CountryPhoneList) CommonHelpers.getNonNull(1, (List) p1);
                ArrayList countries = presenter.getCountries();
                // Clearing and refilling keeps the same list object the presenter holds, so any
                // holder of that reference sees the new countries.
                countries.clear();
                countries.addAll((Collection) countryPhoneList.getData());
                // Only "+" is removed, so "+79991234567" becomes "79991234567".
                String phoneDigits = StringsKt.replace(presenter.getRecipient().getPhone(), "+", "", false);
                ArrayList matching = new ArrayList();
                Iterator iterator = countries.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    CountryPhone country = (CountryPhone) item;
                    // This is a prefix test on the decimal code. "79991234567" matches code 7, and
                    // would also match code 79 if that were listed, so several countries can
                    // match.
                    if (StringsKt.startsWith(phoneDigits, String.valueOf(country.getCode()), false)) {
                        matching.add(item);
                    }
                }
                if (matching.isEmpty()) {
                    // No code matched the phone: fall back to the ISO country, then to "ru".
                    Object byIsoCode = null;
                    Iterator isoIterator = countries.iterator();
                    while (true) {
                        if (isoIterator.hasNext()) {
                            Object item = isoIterator.next();
                            // Case-insensitive comparison with the presenter's ISO code; the first
                            // matching country wins.
                            if (!StringsKt.equals(((CountryPhone) item).getCountry(), presenter.getIsoCode(), true)) {
                                continue;
                            }
                            byIsoCode = item;
                            break;
                        }
                        break;
                    }

                    CountryPhone countryPhone = (CountryPhone) byIsoCode;
                    if (countryPhone == null) {
                        Object fallback = null;
                        Iterator fallbackIterator = countries.iterator();

                        while (true) {
                            if (fallbackIterator.hasNext()) {
                                Object item = fallbackIterator.next();
                                if (!StringsKt.equals(((CountryPhone) item).getCountry(), "ru", true)) {
                                    continue;
                                }

                                fallback = item;
                                break;
                            }
                            break;
                        }

                        // Still null when neither the ISO code nor "ru" is in the list, in which
                        // case setCountryPhone receives null.
                        countryPhone = (CountryPhone) fallback;
                    }

                    presenter.setCountryPhone(countryPhone);
                    // When no listed code matches the recipient's phone, the phone field is
                    // cleared.
                    presenter.setPhone("");
                } else {
                    // With one or more matches, the choice among them is left to
                    // getSelectedCountryPhone, which is given the stripped digits.
                    presenter.setCountryPhone(GateExtensionsKt.getSelectedCountryPhone(matching, phoneDigits));
                }
                ((OrderPhoneFragment) (OrderPhoneView) presenter.getView()).populatePhoneList();
                break;
            }
        }
        return unit;
    }
}
