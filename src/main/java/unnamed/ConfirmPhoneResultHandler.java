/*
 * Handles the results of phone-confirmation requests for ConfirmPhonePresenterImpl, with the
 * branch chosen by the variant byte. Variant 0 loads the country phone list, picks the country for
 * the stored number and redraws the fragment. Variant 1 handles the code check: on success it goes
 * back and toasts, on failure it shows the error inline and resets the code cells. Variant 2
 * recolors the message and hides the clear button on success, or toasts the error. Any other value
 * moves to the CONFIRM step on success or toasts the error. All branches reach the view by casting
 * the presenter's view to ConfirmPhoneFragment or BaseFragment.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.GateExtensionsKt;
import com.alvatra.models.contract.data.gate.CountryPhone;
import com.alvatra.models.contract.data.gate.CountryPhoneList;
import com.alvatra.models.contract.data.gate.CustomerResponse;
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep;
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl;
import com.alvatra.views.contract.ConfirmPhoneView;
import com.alvatra.views.impl.adapters.singles.ConfirmPhoneOneCellAdapter;
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment;
import com.zaldelin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConfirmPhoneResultHandler implements Function1 {

    public final ConfirmPhonePresenterImpl presenter;
    public final byte variant;

    public ConfirmPhoneResultHandler(ConfirmPhonePresenterImpl confirmPhonePresenterImpl, byte variant) {
        this.variant = variant;
        this.presenter = confirmPhonePresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        byte variant = this.variant;
        unit = Unit.INSTANCE;
        ConfirmPhonePresenterImpl confirmPhonePresenterImpl = this.presenter;
        switch (variant) {
            case 0:
                // The result of getNonNull is cast to CountryPhoneList, and its data replaces the
                // presenter's entries.
                CountryPhoneList countryPhoneList = (CountryPhoneList) CommonHelpers.getNonNull(1, (List) obj);
                ArrayList arrayList = confirmPhonePresenterImpl.entries;
                // Clearing before addAll keeps the same list object, so anything holding entries
                // sees the refreshed contents rather than a stale copy.
                arrayList.clear();
                arrayList.addAll((Collection) countryPhoneList.getData());
                // Every '+' is removed so country codes compare against bare digits, e.g.
                // "+441234" becomes "441234".
                String phoneDigits = StringsKt.replace(confirmPhonePresenterImpl.phoneNumber, "+", "", false);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    // A country matches when the digits start with its numeric code, so several
                    // can match: for "441234", entries with codes 4 and 44 would both be kept.
                    if (StringsKt.startsWith(phoneDigits, String.valueOf(((CountryPhone) obj2).getCode()), false)) {
                        arrayList2.add(obj2);
                    }
                }
                if (arrayList2.isEmpty()) {
                    // No code prefix matched: fall back to the country by ISO code, then to "ru"
                    Object match = null;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The ISO comparison ignores case, so "RU" and "ru" both match.
                        if (StringsKt.equals(((CountryPhone) next).getCountry(), confirmPhonePresenterImpl.isoCode, true)) {
                            match = next;
                            break;
                        }
                    }
                    CountryPhone countryPhone = (CountryPhone) match;
                    if (countryPhone == null) {
                        Object fallback = null;
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (StringsKt.equals(((CountryPhone) next2).getCountry(), "ru", true)) {
                                fallback = next2;
                                break;
                            }
                        }
                        countryPhone = (CountryPhone) fallback;
                    }
                    // If neither the ISO code nor "ru" is found, countryPhone ends up null. Only
                    // on this no-match path is currentPhone emptied and the step set to EDIT, so
                    // the user re-enters the number.
                    confirmPhonePresenterImpl.countryPhone = countryPhone;
                    confirmPhonePresenterImpl.currentPhone = "";
                    ConfirmPhoneStep value = ConfirmPhoneStep.EDIT;
                    value.getClass();
                    confirmPhonePresenterImpl.step = value;
                } else {
                    // With at least one prefix match, the matches and the digits go to
                    // getSelectedCountryPhone to choose one; step and currentPhone stay unchanged
                    // here.
                    confirmPhonePresenterImpl.countryPhone = GateExtensionsKt.getSelectedCountryPhone(arrayList2, phoneDigits);
                }
                ConfirmPhoneFragment confirmPhoneFragment = (ConfirmPhoneFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView());
                // setUpViews runs after countryPhone is assigned on both paths, so the fragment
                // draws with the updated selection.
                confirmPhoneFragment.setUpViews();
                break;
            case 1:
                CustomerResponse customerResponse = (CustomerResponse) obj;
                customerResponse.getClass();
                // The accent color marks the inline error text in the failure path below.
                int accentColor = R.color.colorAccent;
                if (customerResponse.getSuccess()) {
                    GAEvents gaEvents = GAEvents.INSTANCE;
                    gaEvents.checkPhone();
                    BaseActivity baseActivity = ((BaseFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView())).getBaseActivity();
                    baseActivity.getClass();
                    // Back navigation is requested before the verified toast; the toast then uses
                    // a fresh lookup of the base activity from the view.
                    baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    BaseActivity baseActivity2 = ((BaseFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView())).getBaseActivity();
                    baseActivity2.getClass();
                    String string = confirmPhonePresenterImpl.getString(R.string.toast_phone_is_verified);
                    baseActivity2.showToast(string, null, Integer.valueOf(R.drawable.base_ic_thumbs_up), null, true, true);
                } else {
                    ConfirmPhoneView confirmPhoneView = (ConfirmPhoneView) confirmPhonePresenterImpl.getView();
                    String message = customerResponse.getMessage();
                    // A null server message falls back to the generic error label; the other two
                    // failure branches apply the same rule.
                    if (message == null) {
                        message = confirmPhonePresenterImpl.getString(R.string.label_error);
                    }
                    ConfirmPhoneFragment confirmPhoneFragment2 = (ConfirmPhoneFragment) confirmPhoneView;
                    // On failure the user stays on the code step: the error shows in accent color,
                    // the code cells are cleared and the clear button is shown for a retry.
                    confirmPhoneFragment2.getBinding().messageText.setTextColor(confirmPhoneFragment2.requireActivity().getColor(accentColor));
                    confirmPhoneFragment2.getBinding().messageText.setText(message);
                    ConfirmPhoneOneCellAdapter confirmPhoneOneCellAdapter = confirmPhoneFragment2.getCodeAdapter();
                    confirmPhoneOneCellAdapter.getClass();
                    confirmPhoneOneCellAdapter.clearText();
                    ConfirmPhoneOneCellAdapter confirmPhoneOneCellAdapter2 = confirmPhoneFragment2.getCodeAdapter();
                    confirmPhoneOneCellAdapter2.getClass();
                    confirmPhoneOneCellAdapter2.setClearButtonVisible(true);
                }
                break;
            case 2:
                CustomerResponse customerResponse2 = (CustomerResponse) obj;
                customerResponse2.getClass();
                // On success the message text goes back to the primary color and the code cells
                // are cleared with the clear button hidden; the message text itself is not
                // changed.
                if (customerResponse2.getSuccess()) {
                    int primaryColor = R.color.colorPrimary;
                    ConfirmPhoneFragment confirmPhoneFragment3 = (ConfirmPhoneFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView());
                    confirmPhoneFragment3.getBinding().messageText.setTextColor(confirmPhoneFragment3.requireActivity().getColor(primaryColor));
                    ConfirmPhoneOneCellAdapter confirmPhoneOneCellAdapter3 = confirmPhoneFragment3.getCodeAdapter();
                    confirmPhoneOneCellAdapter3.getClass();
                    confirmPhoneOneCellAdapter3.clearText();
                    ConfirmPhoneOneCellAdapter confirmPhoneOneCellAdapter4 = confirmPhoneFragment3.getCodeAdapter();
                    confirmPhoneOneCellAdapter4.getClass();
                    confirmPhoneOneCellAdapter4.setClearButtonVisible(false);
                } else {
                    BaseActivity baseActivity3 = ((BaseFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView())).getBaseActivity();
                    baseActivity3.getClass();
                    String message2 = customerResponse2.getMessage();
                    if (message2 == null) {
                        message2 = confirmPhonePresenterImpl.getString(R.string.label_error);
                    }
                    baseActivity3.showToast(message2, null, null, null, true, true);
                }
                break;
            default:
                CustomerResponse customerResponse3 = (CustomerResponse) obj;
                customerResponse3.getClass();
                if (customerResponse3.getSuccess()) {
                    ConfirmPhoneFragment confirmPhoneFragment4 = (ConfirmPhoneFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView());
                    // Success advances the fragment to the CONFIRM step; failure below leaves the
                    // step as it is and only toasts.
                    confirmPhoneFragment4.showStep(ConfirmPhoneStep.CONFIRM);
                } else {
                    BaseActivity baseActivity4 = ((BaseFragment) ((ConfirmPhoneView) confirmPhonePresenterImpl.getView())).getBaseActivity();
                    baseActivity4.getClass();
                    String message3 = customerResponse3.getMessage();
                    if (message3 == null) {
                        message3 = confirmPhonePresenterImpl.getString(R.string.label_error);
                    }
                    baseActivity4.showToast(message3, null, null, null, true, true);
                }
                break;
        }
        // Every variant returns Unit; exceptions from the casts or null checks propagate to the
        // caller.
        return unit;
    }
}
