/*
 * Handles taps on an order sheet. Kind 0 takes a tracking link and opens it in a custom tab. Any
 * other kind opens the details of an order entry's product through the presenter, with the
 * order-details analytics source. invoke casts its argument to the type each helper expects, so
 * kind and argument type must match.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

import android.content.Context;
import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.AbstractOrderEntry;
import com.alvatra.models.contract.data.gate.LinkWithCode;
import com.alvatra.presenters.contract.OrderSheetPresenter;
import com.alvatra.presenters.impl.OrderSheetPresenterImpl;
import com.alvatra.views.impl.fragments.OrderSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OrderSheetItemHandler implements Function1 {
    public final byte kind;
    public final OrderSheetFragment fragment;

    public OrderSheetItemHandler(OrderSheetFragment orderSheetFragment, byte kind) {
        this.kind = kind;
        this.fragment = orderSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OrderSheetFragment orderSheetFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return openTrackLink(unit, orderSheetFragment, (LinkWithCode) obj);
            default:
                return openEntryProduct(unit, orderSheetFragment, (AbstractOrderEntry) obj);
        }
    }

    /**
     * Prefers the direct link and falls back to the parent link only when the direct link is null
     * or blank. For example, with link "" and a set parent link, it shows the toast, copies the
     * code and opens the parent link.
     */
    private static final Unit openTrackLink(Unit unit, OrderSheetFragment orderSheetFragment, LinkWithCode linkWithCode) {
        String link = linkWithCode.getLink();
        String parentLink = linkWithCode.getParentLink();
        if (link == null || StringsKt.isBlank(link)) {
            // When both links are null or blank, nothing is shown or opened and Unit is returned.
            if (!(parentLink == null || StringsKt.isBlank(parentLink))) {
                // Without a direct link the code is copied before the parent link opens.
                BaseActivity baseActivity = orderSheetFragment.getBaseActivity();
                // The copied-code toast is shown before the clipboard write happens.
                baseActivity.showToast(orderSheetFragment.getString(com.zaldelin.R.string.toast_track_number_is_copied), null, null, null, true, true);
                // The system clipboard service is cast to ClipboardManager, and the tracking code
                // is placed on it as plain text labelled "track".
                Object systemService = orderSheetFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("track", linkWithCode.getCode()));
                IntentUtils.INSTANCE.openCustomTab(parentLink);
            }
        } else {
            IntentUtils.INSTANCE.openCustomTab(link);
        }
        return unit;
    }

    /**
     * The presenter must be an OrderSheetPresenterImpl or the cast throws; the entry's product is
     * passed on as is.
     */
    private static final Unit openEntryProduct(Unit unit, OrderSheetFragment orderSheetFragment, AbstractOrderEntry abstractOrderEntry) {
        ((OrderSheetPresenterImpl) orderSheetFragment.requirePresenter()).openProductDetails(abstractOrderEntry.getProduct(), GAEvents.Source.OrderDetails);
        return unit;
    }
}
