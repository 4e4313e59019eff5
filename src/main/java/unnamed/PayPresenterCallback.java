/*
 * Kotlin single-argument callback bound to a pay-screen presenter, with id choosing one of two
 * result paths. The payment-info path refills the presenter's payment-system list, moves the
 * personal-account entry, selects the first entry, rebuilds the TotalPayWrapper and may show the
 * cash-on-delivery alert before refreshing the PayFragment adapters. The other path only forwards
 * a gate response's success flag to sendPaymentResult. The payment-info path casts the presenter's
 * view to PayFragment, so any other view type throws ClassCastException.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.models.contract.data.gate.OrderInfo;
import com.alvatra.models.contract.data.gate.OrderPaymentInfo;
import com.alvatra.models.contract.data.gate.PaymentSystem;
import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.models.contract.data.screenhelper.TotalPayWrapper;
import com.alvatra.presenters.impl.AlertCashOnDeliveryPresenterImpl;
import com.alvatra.presenters.impl.PayPresenterImpl;
import com.alvatra.views.contract.PayView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertCashOnDeliveryFragment;
import com.alvatra.views.impl.fragments.PayFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Callback for two pay-screen results. id 0 handles the loaded payment info, and any other value
 * handles the gate response from paying by personal account.
 */
public final class PayPresenterCallback implements Function1<Object, Unit> {
    /**
     * Branch selector: 0 is the payment-info path, and every other value is the gate-response
     * path.
     */
    public final byte id;
    public final PayPresenterImpl presenter;

    public PayPresenterCallback(PayPresenterImpl payPresenterImpl, byte id) {
        this.id = id;
        this.presenter = payPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        PayPresenterImpl payPresenterImpl = this.presenter;
        switch (b) {
            case 0:
                // The result arrives as a list, and only its first element is used, as the
                // OrderPaymentInfo.
                OrderPaymentInfo orderPaymentInfo = (OrderPaymentInfo) CommonHelpers.getNonNull(0, (List) obj);
                ArrayList arrayList = payPresenterImpl.getPaymentSystems();
                // The presenter's own list is cleared and refilled rather than replaced, so the
                // same ArrayList object carries the new entries.
                arrayList.clear();
                arrayList.addAll(orderPaymentInfo.getPaymentSystems());
                // The cash-on-delivery flag is stored through setLoading. isLoading reads it back
                // further down to decide whether the alert is shown.
                payPresenterImpl.setLoading(orderPaymentInfo.getCashOnDelivery());
                payPresenterImpl.setOrderInfo(orderPaymentInfo.getOrderInfo());
                // Linear search for the first entry with isPersonalAccount set. obj ends as null
                // when nothing matches, and the reordering below is then skipped.
                Iterator it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (((PaymentSystem) obj).isPersonalAccount()) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                PaymentSystem paymentSystem = (PaymentSystem) obj;
                if (paymentSystem != null) {
                    // With two or more entries, the personal account moves to the front when it
                    // can pay and to the end when it cannot. It stays put if it is already there.
                    // Example: [card, account, cash] becomes [account, card, cash] when it can pay
                    // and [card, cash, account] when it cannot.
                    if (arrayList.size() > 1) {
                        int indexOf = arrayList.indexOf(paymentSystem);
                        if (paymentSystem.isCanPayPersAcc() && indexOf != 0) {
                            arrayList.remove(paymentSystem);
                            arrayList.add(0, paymentSystem);
                        } else if (!paymentSystem.isCanPayPersAcc() && indexOf != arrayList.size() - 1) {
                            arrayList.remove(paymentSystem);
                            arrayList.add(paymentSystem);
                        }
                    } else if (!paymentSystem.isCanPayPersAcc()) {
                        payPresenterImpl.setFirstLoad(false);
                    }
                }
                // Whatever is first after the reordering is marked selected. An empty list leaves
                // nothing selected.
                PaymentSystem paymentSystem2 = (PaymentSystem) CollectionsKt.firstOrNull(arrayList);
                if (paymentSystem2 != null) {
                    paymentSystem2.setSelected(true);
                }
                // The selected entry is found again by scanning for isSelected, which gives null
                // for an empty list. That value goes into the TotalPayWrapper.
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (((PaymentSystem) obj).isSelected()) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                PaymentSystem paymentSystem3 = (PaymentSystem) obj;
                // Points and total-to-pay both fall back to null when no order info was delivered.
                OrderInfo orderInfo = payPresenterImpl.getOrderInfo();
                Price totalToPay = orderInfo != null ? orderInfo.getTotalToPay() : null;
                OrderInfo orderInfo2 = payPresenterImpl.getOrderInfo();
                payPresenterImpl.setTotalPayWrapper(new TotalPayWrapper(paymentSystem3, orderInfo2 != null ? orderInfo2.getTotalPoints() : null, totalToPay));
                // The alert is pushed as an overlay through the activity, which is cast to
                // MainActivity as a NavigationPresenter. This happens before updateAdapters runs.
                if (payPresenterImpl.isLoading()) {
                    BaseActivity baseActivity = ((BaseFragment) (PayView) payPresenterImpl.getView()).getBaseActivity();
                    // The getClass call is a null check: a null activity throws
                    // NullPointerException here.
                    baseActivity.getClass();
                    NavigationPresenter navigationPresenter = (NavigationPresenter) ((MainActivity) baseActivity);
                    AlertCashOnDeliveryPresenterImpl alertCashOnDeliveryPresenterImpl = new AlertCashOnDeliveryPresenterImpl();
                    AlertCashOnDeliveryFragment alertCashOnDeliveryFragment = new AlertCashOnDeliveryFragment();
                    alertCashOnDeliveryFragment.setPresenter(alertCashOnDeliveryPresenterImpl);
                    navigationPresenter.showOverlay(alertCashOnDeliveryFragment, true, true);
                }
                ((PayFragment) payPresenterImpl.getView()).updateAdapters();
                return unit;
            default:
                // Gate-response path: only isSuccess is passed on, with PayFromMyAccount as the
                // source and false as the third argument.
                GateResponse gateResponse = (GateResponse) obj;
                gateResponse.getClass();
                boolean isSuccess = gateResponse.isSuccess();
                payPresenterImpl.sendPaymentResult(GAEvents.Source.PayFromMyAccount, isSuccess, false);
                return unit;
        }
    }
}
