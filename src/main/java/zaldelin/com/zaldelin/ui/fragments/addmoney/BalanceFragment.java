/*
 * Shows the consultant's money balances, discounts and promos, and a cashback dashboard, and
 * offers a button for adding money. On first creation the fragment hides its content behind the
 * progress bar and requests the balance through dataManager. The static callback hands the result
 * to setConsultantBalance, which caches it in mBalance and redraws. If mBalance is already set
 * when the activity is created again, the cached value is redrawn without a new request. Rendering
 * fills two horizontal lists through their adapters. When savings exist, it rebuilds the rank
 * column and period row from scratch and fills the cashback labels from the ranks found around the
 * next discount.
 */
package zaldelin.com.zaldelin.ui.fragments.addmoney;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinBalance;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.BrowserActivity;
import zaldelin.com.zaldelin.ui.adapters.DiscountAndPromoListAdapter;
import zaldelin.com.zaldelin.ui.adapters.MoneyListAdapter;
import zaldelin.com.zaldelin.utils.RecyclerViewMargin;

public class BalanceFragment extends BaseFragment {

    /**
     * Substring that markCashback colours at its first appearance in a localized text.
     */
    private static final String CASHBACK_TO_MARK = "Cashback";

    private RecyclerView mMoney;
    private RecyclerView mDiscount;
    private View mAddMoney;
    private TextView mCashbackLastAmount;
    private TextView mCashbackFutureAmount;
    private TextView mPercentLeft;
    private TextView mPercentRight;
    private TextView mPercentCenter;
    private TextView mPercentHint;
    private LinearLayout mPercentBlock;
    private LinearLayout mPeriodsBlock;
    private View mContent;
    private View mDiscountBlock;
    private View mCashbackBlock;

    /**
     * Last balance received. It stays null until the first request succeeds, and onActivityCreated
     * uses it to decide whether to load or just redraw.
     */
    private ZaldelinBalance mBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        setHasOptionsMenu(true);
        // Static labels are localized right after inflation, before any data arrives.
        setLocale(view);
        mContent = view.findViewById(R.id.content_frame);
        mMoney = view.findViewById(R.id.balance_list);
        mDiscount = view.findViewById(R.id.discount_list);
        mCashbackLastAmount = view.findViewById(R.id.last_cashback_count);
        mCashbackFutureAmount = view.findViewById(R.id.future_cashback_count);
        mPercentLeft = view.findViewById(R.id.left_percent);
        mPercentRight = view.findViewById(R.id.right_percent);
        mPercentCenter = view.findViewById(R.id.center_percent);
        mPercentHint = view.findViewById(R.id.center_percent_hint);
        mDiscountBlock = view.findViewById(R.id.discount_block);
        mCashbackBlock = view.findViewById(R.id.cv_cashback_block);
        mPercentBlock = view.findViewById(R.id.percent_block);
        mPeriodsBlock = view.findViewById(R.id.periods_block);
        mAddMoney = view.findViewById(R.id.btn_add_money);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The region is read at click time, not when the fragment is created.
        mAddMoney.setOnClickListener(v -> {
            // This region gets the in-app payment method selection, others open the browser
            if ("1000034210371".equals(dataManager.getCurrentRegionId())) {
                getActivityDelegate().displayContentFragment(new SelectPaymentFragment());
            } else {
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                intent.putExtra("PARAM_URL", Localization.string("SCREEN_PROFILE_ADD_URL"));
                startActivity(intent);
            }
        });

        // The money adapter is built with a null second argument and is filled later in
        // updateBalanceUi, which reads both adapters back with getAdapter. That is why both lists
        // are wired up before the load-or-redraw choice below.
        MoneyListAdapter adapter = new MoneyListAdapter(getContext(), null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mMoney.setLayoutManager(manager);
        mMoney.setAdapter(adapter);
        mMoney.addItemDecoration(new RecyclerViewMargin());

        DiscountAndPromoListAdapter discountAdapter = new DiscountAndPromoListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDiscount.setLayoutManager(layoutManager);
        mDiscount.setAdapter(discountAdapter);
        mDiscount.addItemDecoration(new RecyclerViewMargin());

        // A cached balance skips the network call, e.g. when the view is recreated while this
        // fragment instance survives.
        if (mBalance == null) {
            showProgressBar();
            getConsultantBalance();
        } else {
            updateBalanceUi();
        }
    }

    private void getConsultantBalance() {
        dataManager.getConsultantBalanceFull(new GetConsultantBalanceCallback(this));
    }

    /**
     * Entry point used by the callback. A null balance is ignored, so the previous mBalance and
     * its UI stay in place.
     */
    public void setConsultantBalance(ZaldelinBalance balance) {
        if (balance == null) return;
        mBalance = balance;
        updateBalanceUi();
    }

    /**
     * Each section is redrawn only if its data is present. Sections with missing data keep
     * whatever they showed before, and nothing here hides the discount block once it is shown.
     */
    private void updateBalanceUi() {
        if (mBalance.getMoney() != null) {
            MoneyListAdapter adapter = (MoneyListAdapter) mMoney.getAdapter();
            if (adapter != null) {
                adapter.setItems(mBalance.getMoney());
                adapter.notifyDataSetChanged();
            }
        }

        // The block appears when either list has entries; e.g. an empty discount list with one
        // promo still shows it. Both lists go to the adapter together.
        if ((mBalance.getDiscount() != null && !mBalance.getDiscount().isEmpty())
                || (mBalance.getPromo() != null && !mBalance.getPromo().isEmpty())) {
            DiscountAndPromoListAdapter adapter = (DiscountAndPromoListAdapter) mDiscount.getAdapter();
            if (adapter != null) {
                adapter.setData(mBalance.getDiscount(), mBalance.getPromo());
                adapter.notifyDataSetChanged();
            }
            mDiscountBlock.setVisibility(View.VISIBLE);
        }

        // The cashback block stays hidden unless savings are present.
        if (mBalance.getSavings() != null) {
            updateSavings();
        }
    }

    /**
     * makeRanks must run before the labels are set, because it yields the prev, current and next
     * ranks they quote. makePeriods only draws the period row.
     */
    private void updateSavings() {
        ZaldelinBalance.Dashboard dashboard = mBalance.getSavings().getDashboard();
        RankHolder rankHolder = makeRanks(dashboard);
        makePeriods(dashboard);

        // Amounts use the default shorthand: the number enlarged 1.4x, a space, then the currency.
        mCashbackLastAmount.setText(getRelativeLabel(dashboard.getCashbackAccount(), dashboard.getCurrency()));
        mCashbackFutureAmount.setText(getRelativeLabel(dashboard.getCashbackUnpaid(), dashboard.getCurrency()));

        // The left label shows the next discount at 1.2x with a bare percent sign, e.g. "20" gives
        // "20%".
        mPercentLeft.setText(getRelativeLabel(1.2f, dashboard.getNextDiscount(), "%", false));
        mPercentLeft.setSelected(true);
        // next is null when the matched rank is last in the list, and also when no rank matched.
        // In that case the right label is hidden and the max-level text is shown. The hint needs a
        // previous rank, so with a single rank it keeps its earlier text.
        if (rankHolder.next == null) {
            // max rank
            mPercentRight.setVisibility(View.INVISIBLE);
            mPercentCenter.setText(markCashback(Localization.string("CASHBACK_NEXT_LEVEL_MAX")));
            if (rankHolder.prev != null) {
                mPercentHint.setText(String.format(Localization.string("CASHBACK_NEXT_LEVEL_NEED_26"), rankHolder.prev.getSum(), dashboard.getCurrency()));
            }
        } else {
            mPercentRight.setText(getRelativeLabel(1.2f, rankHolder.next.getDiscount(), "%", false));
            // The comparison is on the string, so only exactly "15" selects the first-level
            // wording; "15.0" would fall to the general branch.
            if ("15".equals(dashboard.getNextDiscount())) {
                mPercentCenter.setText(markCashback(Localization.string("CASHBACK_NEXT_LEVEL_FIRST")));
                mPercentHint.setText(String.format(Localization.string("CASHBACK_NEXT_LEVEL_NEED_15"),
                        rankHolder.next.getDiscount() + "%", rankHolder.next.getSum(), dashboard.getCurrency()));
            } else {
                // General case: the hint format receives the period maximum, the current rank's
                // sum, the currency and the next rank's percent, in that order.
                mPercentCenter.setText(String.format(Localization.string("CASHBACK_NEXT_LEVEL"), dashboard.getNextDiscount() + "%"));
                mPercentHint.setText(String.format(Localization.string("CASHBACK_NEXT_LEVEL_NEED_20"),
                        dashboard.getPeriodMax(), rankHolder.current.getSum(), dashboard.getCurrency(), rankHolder.next.getDiscount() + "%"));
            }
        }
        mCashbackBlock.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds one fixed-size TextView per rank in list order and finds the rank whose discount
     * equals the dashboard's next discount. That rank becomes current, and its list neighbours
     * become prev and next; e.g. ranks 15, 20, 25 with next discount "20" give prev 15, current
     * 20, next 25. The rank equal to the dashboard's own discount is drawn selected. If several
     * ranks match, the last match wins; if none matches, all three stay null.
     */
    private RankHolder makeRanks(ZaldelinBalance.Dashboard dashboard) {
        // Old children are removed first, so repeated redraws do not stack rank views.
        mPercentBlock.removeAllViews();
        int size = getResources().getDimensionPixelOffset(R.dimen.cashback_percent_size);
        int margin = getResources().getDimensionPixelOffset(R.dimen.cashback_percent_margin);

        RankHolder rankHolder = new RankHolder();
        for (int i = 0; i < mBalance.getSavings().getRanks().size(); i++) {
            ZaldelinBalance.Rank rank = mBalance.getSavings().getRanks().get(i);
            TextView percent = new TextView(new ContextThemeWrapper(getContext(), R.style.Redesign_TextView_Percent));

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(size, size);
            // Only views after the first get a top margin, so the column starts flush.
            if (mPercentBlock.getChildCount() > 0) {
                layoutParams.topMargin = margin;
            }
            percent.setLayoutParams(layoutParams);
            // The doubled percent sign prints a literal percent, e.g. "25" becomes "25%".
            String text = String.format("%s%%", rank.getDiscount());
            percent.setText(text);

            if (rank.getDiscount().equals(dashboard.getDiscount())) {
                percent.setSelected(true);
            }

            if (rank.getDiscount().equals(dashboard.getNextDiscount())) {
                // current
                rankHolder.current = rank;
                if (i + 1 < mBalance.getSavings().getRanks().size()) {
                    // next
                    rankHolder.next = mBalance.getSavings().getRanks().get(i + 1);
                }
                if (i - 1 > -1) {
                    // prev
                    rankHolder.prev = mBalance.getSavings().getRanks().get(i - 1);
                }
            }
            mPercentBlock.addView(percent);
        }
        return rankHolder;
    }

    /**
     * Draws getPeriodMax squares and marks the first getPeriods of them with a white check and the
     * selected state. E.g. max 5 and periods 3 gives three checked squares and two plain ones. A
     * max of zero or less draws nothing, after the old views are cleared.
     */
    private void makePeriods(ZaldelinBalance.Dashboard dashboard) {
        int size = getResources().getDimensionPixelOffset(R.dimen.cashback_period_size);
        int margin = getResources().getDimensionPixelOffset(R.dimen.cashback_period_margin);
        mPeriodsBlock.removeAllViews();
        for (int i = 1 ; i <= dashboard.getPeriodMax(); i++) {
            ImageView period = new ImageView(getContext());
            period.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_percent));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(size, size);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            period.setLayoutParams(layoutParams);
            if (i <= dashboard.getPeriods()) {
                period.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white_color), PorterDuff.Mode.SRC_IN);
                period.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_check));
                period.setSelected(true);
            }
            mPeriodsBlock.addView(period);
        }
    }

    /**
     * Shorthand for money amounts: the label scaled 1.4x, a space, then the suffix.
     */
    private SpannableStringBuilder getRelativeLabel(String label, String suffix) {
        return getRelativeLabel(1.4f, label, suffix, true);
    }

    /**
     * Only the label part is scaled and the suffix keeps normal size. E.g. (1.2f, "25", "%",
     * false) yields "25%" with the size span over the first two characters.
     */
    private SpannableStringBuilder getRelativeLabel(float proportion, String label, String suffix, boolean addSpace) {
        SpannableStringBuilder sb = new SpannableStringBuilder(label);
        if (addSpace) {
            sb.append(" ");
        }
        sb.append(suffix);
        sb.setSpan(new RelativeSizeSpan(proportion), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * The two cashback labels are set directly rather than through localization, so that
     * markCashback can colour their word.
     */
    public void setLocale(View view) {
        localization.setTextToTextView(view, R.id.tv_discount_title, "SCREEN_PROFILE_DISCOUNTS");
        localization.setTextToTextView(view, R.id.tv_balance_title, "SCREEN_PROFILE_BALANCE_CURRENT");
        localization.setTextToButton(view, R.id.btn_add_money, "SCREEN_PROFILE_BALANCE_ADD");
        localization.setTextToTextView(view, R.id.future_cashback_ps, "CASHBACK_FUTURE_PS");
        localization.setTextToTextView(view, R.id.last_cashback_hint, "CASHBACK_CURRENT_AMOUNT_HINT");
        ((TextView) view.findViewById(R.id.last_cashback_label)).setText(markCashback(Localization.string("CASHBACK_LAST_LABEL")));
        ((TextView) view.findViewById(R.id.future_cashback_label)).setText(markCashback(Localization.string("CASHBACK_FUTURE_LABEL")));
    }

    /**
     * Colours only the first occurrence, matching case. E.g. "Last Cashback" has it at index 5, so
     * the span covers 5 to 13. Text without the word comes back unstyled.
     */
    private SpannableStringBuilder markCashback(String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int index = text.indexOf(CASHBACK_TO_MARK);
        if (index > -1) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.redesign_cashback));
            sb.setSpan(fcs, index, index + CASHBACK_TO_MARK.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * Content is hidden while loading and shown again by hideProgressBar. The null check covers
     * calls made before onCreateView has set mContent.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (mContent != null) {
            mContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContent != null) {
            mContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_PROFILE_PERSONAL_ACCOUNT");
    }

    /**
     * A static class, so the request does not capture the fragment implicitly; the fragment is
     * obtained via getReferent(). On an error or a null result only the progress bar is hidden.
     */
    private static class GetConsultantBalanceCallback extends FragmentRequestCallback<ZaldelinBalance, BalanceFragment> {

        GetConsultantBalanceCallback(BalanceFragment referent) {
            super(referent);
        }

        @Override
        public void done(ZaldelinBalance object, Exception e) {
            BalanceFragment fragment = getReferent();
            // On success the UI is filled before the progress bar is hidden, so the content
            // reappears already populated.
            if (e == null && object != null) {
                fragment.setConsultantBalance(object);
            }
            fragment.hideProgressBar();
        }
    }

    /**
     * Result of makeRanks. Any field may be null when there is no matching rank or no neighbour on
     * that side.
     */
    private static class RankHolder {
        ZaldelinBalance.Rank prev;
        ZaldelinBalance.Rank current;
        ZaldelinBalance.Rank next;
    }

}
