/*
 * Shows the user's orders as a paged list, with a filter panel (status, two return switches, a
 * from/till date range) inflated into the host activity's end-side drawer. The first page loads
 * unfiltered in onActivityCreated. The scroll listener appends further pages, and the Apply button
 * clears the list and reloads from page 0 with the current filter values. Order states are fetched
 * once through a static callback; when they arrive, the spinner is filled, the filter menu item is
 * shown and the drawer is unlocked. onPause locks the drawer closed again. Tapping a draft order
 * makes it the current cart, and tapping any other order opens its details.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.ConsOrder;
import zaldelin.com.zaldelin.models.pojo.OrderState;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.OrdersPresenter;
import zaldelin.com.zaldelin.presenters.SyncCartPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.OrderItemsAdapter;
import zaldelin.com.zaldelin.ui.adapters.RecyclerViewScrollListener;
import zaldelin.com.zaldelin.ui.adapters.StatusesAdapter;
import zaldelin.com.zaldelin.ui.fragments.DatePickerFragment;
import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrdersFragment extends BaseFragment {

    /**
     * Owned by MainActivity, not by this fragment's view, so every filter widget below is looked
     * up from the drawer instead of from the inflated layout.
     */
    private DrawerLayout mNavigationDrawer;
    private RecyclerView mList;
    private Spinner mStatuses;
    private SwitchCompat mReturn, mReturnOrder;
    private TextView mFromDay, mFromMonth, mFromYear;
    private TextView mTillDay, mTillMonth, mTillYear;
    private TextView mFilterApply;

    /**
     * Null until the state request succeeds. Index 0 is the blank "any state" entry inserted by
     * setOrderStates, and the same list feeds the spinner adapter, so spinner positions index
     * straight into this list.
     */
    private List<OrderState> mStates;

    private OrderItemsAdapter mOrderItemsAdapter;

    private OrdersPresenter presenter;

    private View mEmptyFrame;
    private MenuItem mFilterButton;

    /**
     * Posting to the main looper lets the cart sync be delayed and cancelled: removeCallbacks
     * before postDelayed means rapid taps collapse into one sync.
     */
    protected Handler mSyncHandler = new Handler(Looper.getMainLooper());

    private Runnable mSyncCart = () -> SyncCartPresenter.getInstance().syncCartFull();

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ORDERS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders_list, container, false);

        presenter = new OrdersPresenter();

        mList = view.findViewById(R.id.rv_list);

        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mNavigationDrawer = ((MainActivity) getActivity()).getDrawer();

        setHasOptionsMenu(true);

        mEmptyFrame = view.findViewById(R.id.ll_empty_block);

        // The filter panel lives in the activity's drawer
        FrameLayout content = mNavigationDrawer.findViewById(R.id.drawer_content);
        // Clearing first keeps a re-created view from stacking a second filter panel in the
        // drawer.
        if (content != null) {
            content.removeAllViews();
            content.addView(inflater.inflate(R.layout.layout_filter_orders, content, false));
        }

        // These lookups only succeed after the filter layout has been added to the drawer above.
        mFromDay = mNavigationDrawer.findViewById(R.id.et_from_day);
        mFromMonth = mNavigationDrawer.findViewById(R.id.et_from_month);
        mFromYear = mNavigationDrawer.findViewById(R.id.et_from_year);

        mTillDay = mNavigationDrawer.findViewById(R.id.et_till_day);
        mTillMonth = mNavigationDrawer.findViewById(R.id.et_till_month);
        mTillYear = mNavigationDrawer.findViewById(R.id.et_till_year);

        TextView filterText = mNavigationDrawer.findViewById(R.id.filter_caption);
        filterText.setText(Localization.string("FILTER"));

        TextView clean = mNavigationDrawer.findViewById(R.id.filter_clear);
        clean.setText(Localization.string("SCREEN_ADVISER_NAVBAR_RESET"));

        mFilterApply = mNavigationDrawer.findViewById(R.id.filter_apply);

        ImageButton btnFrom = mNavigationDrawer.findViewById(R.id.ib_show_calendar_from);
        // The picker is seeded with the current field text, or with null when any of the three
        // parts is empty.
        btnFrom.setOnClickListener(v -> {
            String date = getDateString(mFromDay, mFromMonth, mFromYear);
            showDatePicker(date, (calendar) -> setDate(calendar, mFromDay, mFromMonth, mFromYear));
        });

        ImageButton btnTill = mNavigationDrawer.findViewById(R.id.ib_show_calendar_till);
        btnTill.setOnClickListener(v -> {
            String date = getDateString(mTillDay, mTillMonth, mTillYear);
            showDatePicker(date, (calendar) -> setDate(calendar, mTillDay, mTillMonth, mTillYear));
        });

        mStatuses = mNavigationDrawer.findViewById(R.id.status);
        mReturn = mNavigationDrawer.findViewById(R.id.sc_return);
        mReturnOrder = mNavigationDrawer.findViewById(R.id.sc_return_order);

        // Resetting only clears the widgets: position 0 is the "any state" entry, and the empty
        // date fields make getDateString return null. The list is not reloaded until Apply is
        // pressed.
        clean.setOnClickListener(v -> {
            mStatuses.setSelection(0);
            mReturn.setChecked(false);
            mReturnOrder.setChecked(false);
            setDate(null, mFromDay, mFromMonth, mFromYear);
            setDate(null, mTillDay, mTillMonth, mTillYear);
        });

        // Must run after mFilterApply, mReturn and mReturnOrder are assigned, because setLocale
        // writes text into them.
        setLocale(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mOrderItemsAdapter = new OrderItemsAdapter(new ArrayList<>());

        // For a DRAFT order that is not the stored last order, its id is stored, a full cart sync
        // is scheduled one second later, and the list is redrawn. Tapping the draft that is
        // already stored opens the cart instead. Any other state opens ApprovedOrderFragment for
        // that id. Failures are only logged.
        mOrderItemsAdapter.setReturnPositionCallback((position) -> {
            try {
                ConsOrder order = mOrderItemsAdapter.getItem(position);

                if ("DRAFT".equals(order.getStateName())) {
                    if (!order.getId().equals(dataManager.getLastOrderId())) {
                        dataManager.setLastOrderId(order.getId());

                        mSyncHandler.removeCallbacks(mSyncCart);
                        mSyncHandler.postDelayed(mSyncCart, 1000);

                        mOrderItemsAdapter.notifyDataSetChanged();
                    } else {
                        ((MainActivity) getActivity()).openCart();
                    }

                } else {
                    ApprovedOrderFragment fragment = new ApprovedOrderFragment();
                    fragment.setOrderId(order.getId());
                    activityDelegate.displayDetailsFragment(fragment);
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        });

        // The listener's page number is reduced by one because page 0 is the first page here;
        // filter values are read from the widgets at the moment each page is requested.
        RecyclerViewScrollListener scrollListener = new RecyclerViewScrollListener((page) -> {
            processResult(mOrderItemsAdapter, page - 1,
                    getDateString(mFromDay, mFromMonth, mFromYear),
                    getDateString(mTillDay, mTillMonth, mTillYear),
                    mReturn.isChecked(),
                    mReturnOrder.isChecked(),
                    getState());
        }, 20);

        // Removes the listener from an earlier onActivityCreated, which would otherwise request
        // pages too.
        mList.clearOnScrollListeners();
        mList.addOnScrollListener(scrollListener);
        mList.setAdapter(mOrderItemsAdapter);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLayoutManager);

        StatusesAdapter adapter = new StatusesAdapter(getContext());
        mStatuses.setAdapter(adapter);

        // States are requested once per fragment instance; when the view is re-created, the cached
        // list is put back into the new spinner adapter.
        if (mStates == null) {
            GetOrderStates callback = new GetOrderStates(this);

            dataManager.getOrderStates(callback);
        } else {
            adapter.addAll(mStates);
            adapter.notifyDataSetChanged();
        }

        // checkDate may first rewrite the till fields, and the dates are read after it, so the
        // request uses the corrected range. The notify is posted so it runs after the current
        // frame.
        mFilterApply.setOnClickListener(v -> {
            if (checkDate()) {
                mOrderItemsAdapter.setItems(new ArrayList<>());
                mList.post(() -> {
                    mOrderItemsAdapter.notifyDataSetChanged();
                });
                mNavigationDrawer.closeDrawer(GravityCompat.END);
                processResult(mOrderItemsAdapter, 0,
                        getDateString(mFromDay, mFromMonth, mFromYear),
                        getDateString(mTillDay, mTillMonth, mTillYear),
                        mReturn.isChecked(),
                        mReturnOrder.isChecked(),
                        getState());
            }
        });

        processResult(mOrderItemsAdapter, 0, null, null, false, false, null);
    }

    /**
     * Sets the loading flag, then subscribes to the presenter's request. The empty screen appears
     * only when the response has no data and the adapter holds nothing. Otherwise the data is
     * appended. For example, a page returning no data while 20 orders are already listed takes the
     * else branch, adds nothing and clears the loading flag.
     */
    public void processResult(OrderItemsAdapter adapter, int page, String from, String till, boolean isReturn, boolean isReturnOrder, String state) {
        adapter.setLoading(true);

        presenter.getOrdersList(page, from, till, isReturn, isReturnOrder, state)
                .subscribe((ordersListResult) -> {
                    if ((ordersListResult.getResult() == null || ordersListResult.getResult().getData().isEmpty())
                            && adapter.getSize() == 0)
                        showEmpty();
                    else {
                        if (ordersListResult.getResult() != null)
                            adapter.addItems(ordersListResult.getResult().getData());
                        adapter.setLoading(false);
                        hideProgressBar();
                    }

                    // Calling notifyDataSetChanged while the RecyclerView is computing layout
                    // throws IllegalStateException, so the call is deferred with post in that
                    // case.
                    if (mList.isComputingLayout()) {
                        mList.post(adapter::notifyDataSetChanged);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }, (err) -> {
                    // Any request error switches to the empty screen, even when earlier pages are
                    // already listed.
                    showEmpty();
                });
    }

    /**
     * Returns the selected state's id, or null when states are not loaded, nothing is selected, or
     * the id is an empty string; null means no status filter.
     */
    private String getState() {
        String state = null;

        if (mStates != null && !mStates.isEmpty() && mStatuses.getSelectedItemPosition() >= 0) {
            state = mStates.get(mStatuses.getSelectedItemPosition()).getId();
            state = "".equals(state) ? null : state;
        }

        return state;
    }

    /**
     * Moves the "till" date up to "from" if it lies before it; rejects ranges longer than a year.
     */
    private boolean checkDate() {
        String from = getDateString(mFromDay, mFromMonth, mFromYear);
        String till = getDateString(mTillDay, mTillMonth, mTillYear);

        if (from != null && till != null) {
            Calendar calendarFrom = Calendar.getInstance();
            // The pattern matches the dot-joined form built by getDateString.
            calendarFrom.setTime(DateHelper.formatDateWithPattern(from, "dd.MM.yyyy"));
            Calendar calendarTill = Calendar.getInstance();
            calendarTill.setTime(DateHelper.formatDateWithPattern(till, "dd.MM.yyyy"));

            if (calendarFrom.after(calendarTill)) {
                mTillDay.setText(mFromDay.getText());
                mTillMonth.setText(mFromMonth.getText());
                mTillYear.setText(mFromYear.getText());
            } else if (calendarTill.getTimeInMillis() - calendarFrom.getTimeInMillis() > TimeUnit.DAYS.toMillis(365)) {
                showAlert(Localization.string("SCREEN_ORDERS_WRONG_DATE"));
                return false;
            }
        }

        return true;
    }

    private void setLocale(View view) {
        localization.setTextToTextView(view, R.id.tv_empty_text, "ERROR_NULL");
        mFilterApply.setText(Localization.string("SCREEN_APPLY"));

        mReturn.setText(Localization.string("SCREEN_ORDERS_RETURNS"));
        mReturnOrder.setText(Localization.string("SCREEN_ORDERS_RETURNED_ORDERS"));

        TextView tvStatus = mNavigationDrawer.findViewById(R.id.tv_status_title);
        tvStatus.setText(Localization.string("SCREEN_ORDERS_STATUS"));

        TextView tvDateFrom = mNavigationDrawer.findViewById(R.id.tv_date_from);
        tvDateFrom.setText(Localization.string("SCREEN_ORDERS_DATE_FROM"));

        TextView tvDateTo = mNavigationDrawer.findViewById(R.id.tv_date_to);
        tvDateTo.setText(Localization.string("SCREEN_ORDERS_DATE_TO"));
    }

    /**
     * Skipped when the fragment has no activity; the child fragment manager hosts the dialog.
     */
    private void showDatePicker(String date, DatePickerFragment.OnSetDateListener listener) {
        hideSoftKeyboard();

        if (getActivity() != null) {
            DatePickerFragment dialogFragment = DatePickerFragment.getInstance(true, date);
            dialogFragment.setListener(listener);
            dialogFragment.show(getChildFragmentManager(), null);
        }
    }

    /**
     * "ddMMyyyy" always yields eight digits, so the fixed substrings split day (0-2), month (2-4)
     * and year (4-8). A null calendar clears all three fields.
     */
    public void setDate(Calendar calendar, TextView et_day, TextView et_month, TextView et_year) {
        if (calendar != null) {
            String date = DateHelper.formatDateWithPattern(calendar.getTime(), "ddMMyyyy");
            et_day.setText(date.substring(0, 2));
            et_month.setText(date.substring(2, 4));
            et_year.setText(date.substring(4, 8));
        } else {
            et_day.setText("");
            et_month.setText("");
            et_year.setText("");
        }
    }

    /**
     * Mutates the caller's list by inserting at index 0, then gives that same list to the adapter
     * so positions stay aligned with mStates. The filter button is shown here only if the menu
     * already exists; otherwise onCreateOptionsMenu shows it.
     */
    private void setOrderStates(List<OrderState> orderStates) {
        // Empty first entry stands for "any state"
        OrderState orderState = new OrderState();

        orderStates.add(0, orderState);
        mStates = orderStates;

        if (mFilterButton != null) {
            mFilterButton.setVisible(true);
        }

        StatusesAdapter adapter = ((StatusesAdapter) mStatuses.getAdapter());
        adapter.addAll(orderStates);
        adapter.notifyDataSetChanged();

        unlockDrawer();
    }

    /**
     * Joins the texts exactly as shown, without padding, with dots between them; any empty part
     * yields null, which means no bound for that side.
     */
    private String getDateString(TextView et_day, TextView et_month, TextView et_year) {
        if (!"".equals(et_day.getText().toString())
                && !"".equals(et_month.getText().toString())
                && !"".equals(et_year.getText().toString())) {

            return et_day.getText() + "." + et_month.getText() + "." + et_year.getText();
        } else return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter drawer sits on the END edge; super is still called so the base class can
        // handle the item too.
        if (item.getItemId() == R.id.action_bar_filter) {
            mNavigationDrawer.openDrawer(GravityCompat.END);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Locking keeps the drawer from being swiped open once this screen is not in front. It
            // is unlocked again by onCreateOptionsMenu or setOrderStates once states are known.
            mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // While loading, both the list and the empty block are hidden.
        mList.setVisibility(View.GONE);
        mEmptyFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        mList.setVisibility(View.VISIBLE);
        mEmptyFrame.setVisibility(View.GONE);
    }

    /**
     * Calls only the base hide when the empty block is visible, because the fragment's own
     * hideProgressBar would make the list visible and hide the empty block.
     */
    private void hideStatesProgressBar() {
        // Keeps the empty screen if the orders list has already shown it.
        if (mEmptyFrame.getVisibility() == View.VISIBLE)
            super.hideProgressBar();
        else
            hideProgressBar();
    }

    /**
     * Uses the base hide directly so that the list is not made visible.
     */
    private void showEmpty() {
        super.hideProgressBar();
        mList.setVisibility(View.GONE);
        mEmptyFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.fragment_orders, menu);

        mFilterButton = menu.findItem(R.id.action_bar_filter);
        mFilterButton.setTitle(Localization.string("FILTER"));

        // Covers a menu created after states have already loaded, for example when the view is
        // re-created. Otherwise the button's visibility waits for setOrderStates.
        if (mStates != null) {
            mFilterButton.setVisible(true);
            unlockDrawer();
        }
    }

    private void unlockDrawer() {
        try {
            mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }
    }

    /**
     * Static nested callback: it reaches the fragment only through getReferent(). On success it
     * hands the list to setOrderStates; on failure it shows the error's message as a toast. The
     * states progress bar is hidden either way.
     */
    private static class GetOrderStates extends FragmentRequestCallback<List<OrderState>, OrdersFragment> {

        GetOrderStates(OrdersFragment referent) {
            super(referent);
        }

        @Override
        public void done(List<OrderState> orderStates, Exception err) {
            getReferent().hideStatesProgressBar();

            if (err == null)
                processResult(orderStates);
            else
                getReferent().showToastWithMessage(err.getLocalizedMessage());
        }

        private void processResult(List<OrderState> orderStates) {
            OrdersFragment fragment = getReferent();

            // A null list leaves mStates null, so the next onActivityCreated requests the states
            // again.
            if (orderStates != null)
                fragment.setOrderStates(orderStates);

            fragment.hideStatesProgressBar();
        }
    }
}
