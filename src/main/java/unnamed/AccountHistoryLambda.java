/*
 * Callback run with the results of account-history requests on AccountHistoryPresenterImpl, with
 * the type byte choosing the branch. For type 0 it stores the transaction list and fills each
 * dated transaction's display fields: the month-year label, the short date, the signed amount and
 * the icon. It then flags the first transaction of each month for a header and asks the fragment
 * to bind the list. Any other type handles an order lookup. With no splits it hides progress and
 * shows a not-found toast; otherwise it opens the order success screen with the order and the date
 * formats from the same result list.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.models.contract.data.gate.AccountHistoryData;
import com.alvatra.models.contract.data.gate.AccountTransaction;
import com.alvatra.models.contract.data.gate.OrderV2;
import com.alvatra.models.contract.data.screenhelper.DateFormats;
import com.alvatra.presenters.impl.AccountHistoryPresenterImpl;
import com.alvatra.views.contract.AccountHistoryView;
import com.alvatra.views.impl.fragments.AccountHistoryFragment;
import com.zaldelin.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AccountHistoryLambda implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0 for the history result, any other value for the order
     * result.
     */
    public final byte type;
    public final AccountHistoryPresenterImpl presenter;

    public AccountHistoryLambda(AccountHistoryPresenterImpl presenter, byte type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccountHistoryPresenterImpl accountHistoryPresenterImpl = this.presenter;
        // 0: account history loaded, otherwise: order details loaded
        switch (this.type) {
            case 0:
                // A null data list is replaced by an empty one, so the loops below do nothing and
                // the fragment still binds an empty list.
                List data = ((AccountHistoryData) CommonHelpers.getNonNull(1, (List) obj)).getData();
                if (data == null) {
                    data = EmptyList.INSTANCE;
                }
                accountHistoryPresenterImpl.setHistoryItems(data);
                FormatUtils formatUtils = FormatUtils.INSTANCE;
                boolean isUsa = accountHistoryPresenterImpl.isUsa();
                // The short date format depends on the presenter's isUsa flag; it is fetched once
                // and reused for every transaction.
                DateFormat shortDateFormat = FormatUtils.INSTANCE.getShortDateFormat(isUsa);
                Calendar calendar = Calendar.getInstance();
                // Month labels indexed by Calendar.MONTH, which counts from 0: a date in March
                // gives index 2 and so label_month_03.
                String[] strArr = {accountHistoryPresenterImpl.getString(R.string.label_month_01), accountHistoryPresenterImpl.getString(R.string.label_month_02), accountHistoryPresenterImpl.getString(R.string.label_month_03), accountHistoryPresenterImpl.getString(R.string.label_month_04), accountHistoryPresenterImpl.getString(R.string.label_month_05), accountHistoryPresenterImpl.getString(R.string.label_month_06), accountHistoryPresenterImpl.getString(R.string.label_month_07), accountHistoryPresenterImpl.getString(R.string.label_month_08), accountHistoryPresenterImpl.getString(R.string.label_month_09), accountHistoryPresenterImpl.getString(R.string.label_month_10), accountHistoryPresenterImpl.getString(R.string.label_month_11), accountHistoryPresenterImpl.getString(R.string.label_month_12)};
                for (AccountTransaction accountTransaction : (List<AccountTransaction>) accountHistoryPresenterImpl.getHistoryItems()) {
                    Date date = accountTransaction.getDate();
                    if (date != null) {
                        // One Calendar instance is shared by the whole loop; setTime resets it for
                        // each transaction.
                        calendar.setTime(date);
                        StringBuilder sb = new StringBuilder();
                        // get(2) is Calendar.MONTH and get(1) is Calendar.YEAR, so the label is
                        // the localized month name, a space and the year.
                        sb.append(strArr[calendar.get(2)]);
                        sb.append(' ');
                        sb.append(calendar.get(1));
                        accountTransaction.setMonthYear(sb.toString());
                        accountTransaction.setCorrectedDate(shortDateFormat.format(date));
                        // An amount already starting with "-" is kept as is; anything else gets a
                        // "+" prefix, so "12.50" becomes "+12.50".
                        accountTransaction.setCorrectedAmount(StringsKt.startsWith(accountTransaction.getAmount(), "-", false) ? accountTransaction.getAmount() : "+".concat(accountTransaction.getAmount()));
                        // The icon is picked in priority order: isCorrectType first, then either
                        // cancel type, then isOrder, then the plain case. The first three use a
                        // green icon for a positive sign and a gray one otherwise. The plain case
                        // uses plus-green or minus-gray.
                        accountTransaction.setIconId(accountTransaction.isCorrectType() ? accountTransaction.isPositiveSign() ? R.drawable.ic_arrows_green : R.drawable.ic_arrows_gray : (accountTransaction.isCancelType1() || accountTransaction.isCancelType2()) ? accountTransaction.isPositiveSign() ? R.drawable.ic_cancel_green : R.drawable.ic_cancel_gray : accountTransaction.isOrder() ? accountTransaction.isPositiveSign() ? R.drawable.ic_bag_green : R.drawable.ic_bag_gray : accountTransaction.isPositiveSign() ? R.drawable.ic_plus_green : R.drawable.ic_minus_gray);
                    }
                }
                // Group transactions by month; one transaction of each group shows the month header
                Iterable iterable = (Iterable) accountHistoryPresenterImpl.getHistoryItems();
                // LinkedHashMap keeps month labels in the order they first appear, so each group's
                // first element is its earliest one in list order. Transactions without a date
                // were not updated above and are grouped under whatever month label they already
                // carry.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj2 : iterable) {
                    Object obj3 = ((AccountTransaction) obj2).getMonthYear();
                    Object obj4 = linkedHashMap.get(obj3);
                    if (obj4 == null) {
                        obj4 = new ArrayList();
                        linkedHashMap.put(obj3, obj4);
                    }
                    ((List) obj4).add(obj2);
                }
                // Every group was created with at least one element, so first never meets an empty
                // list here.
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    ((AccountTransaction) CollectionsKt.first((List) entry.getValue())).setShowHeader(true);
                }
                ((AccountHistoryFragment) ((AccountHistoryView) accountHistoryPresenterImpl.getView())).bindTransactions();
                return unit;
            default:
                List list2 = (List) obj;
                // The order comes from the result list; a second element, read at index 1 below,
                // holds the DateFormats for the success screen.
                OrderV2 orderV2 = (OrderV2) CommonHelpers.getNonNull(0, list2);
                // An order without splits is treated as not found: progress is hidden first, then
                // an error toast is shown.
                if (orderV2.getSplits().isEmpty()) {
                    BaseActivity activity = ((BaseFragment) ((AccountHistoryView) accountHistoryPresenterImpl.getView())).getBaseActivity();
                    activity.setProgressVisible(false, true);
                    BaseActivity activity2 = ((BaseFragment) ((AccountHistoryView) accountHistoryPresenterImpl.getView())).getBaseActivity();
                    activity2.showToast(accountHistoryPresenterImpl.getString(R.string.toast_order_not_found), R.drawable.ic_exclamation_sign, null, null, true, true);
                } else {
                    NavigationPresenter navigationPresenter = accountHistoryPresenterImpl.getNavigationPresenter();
                    Object obj5 = list2.get(1);
                    // getClass() throws if the second element is null, before it is cast and
                    // handed to the navigator.
                    obj5.getClass();
                    navigationPresenter.showScreenSuccessOrder(null, false, orderV2, (DateFormats) obj5, false);
                }
                return unit;
        }
    }
}
