/*
 * Shows a business summary for the current and the previous period, plus a calendar block with the
 * current period's caption and dates. onCreate attaches a ConsDataPresenter, onCreateView binds
 * the views, and onActivityCreated restores any saved data and then asks the presenter for fresh
 * figures and periods. The results arrive through the public setConsData and setPeriods, which
 * write straight into the bound views, so they need onCreateView to have run first. The
 * presenter's event bus is registered only between onResume and onPause. Tapping the calendar
 * block opens PeriodsFragment with the full period list.
 */
package zaldelin.com.zaldelin.ui.fragments.mybusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DtoConsData;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.presenters.ConsDataPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class MyBusinessFragment extends BaseFragment<MyBusinessFragment, ConsDataPresenter> {

    /**
     * Bundle key under which mData survives recreation of the fragment.
     */
    private static final String KEY_DATA = "KEY_DATA";
    /**
     * Suffix for the two rate figures: a rate of 12 is shown as "12%".
     */
    private static final String SCREEN_MY_BUSINESS_PERCENT = "%";
    /**
     * Localization keys: the score word follows every score figure, and the period-dates entry is
     * a format string filled with a start and an end.
     */
    private static final String SCREEN_MY_BUSINESS_SCORE = "SCREEN_MY_BUSINESS_SCORE";
    private static final String SCREEN_MY_BUSINESS_CURRENT_PERIOD = "SCREEN_MY_BUSINESS_CURRENT_PERIOD";
    private static final String SCREEN_MY_BUSINESS_LAST_PERIOD = "SCREEN_MY_BUSINESS_LAST_PERIOD";
    private static final String SCREEN_MY_BUSINESS_LO = "SCREEN_MY_BUSINESS_LO";
    private static final String SCREEN_MY_BUSINESS_OLG = "SCREEN_MY_BUSINESS_OLG";
    private static final String SCREEN_MY_BUSINESS_GO = "SCREEN_MY_BUSINESS_GO";
    private static final String SCREEN_MY_BUSINESS_PERIOD_DATES = "SCREEN_MY_BUSINESS_PERIOD_DATES";

    /**
     * Hidden while the progress bar shows and shown again afterwards; it is null until
     * onCreateView, which is why both progress methods check it.
     */
    private View mContentFrame;
    private TextView mCalendarCaption;
    private TextView mCalendarDates;
    private View mCalendarBlock;

    private TextView mCurrentPeriodSelf;
    private TextView mCurrentPeriodValue;
    private TextView mCurrentPeriodLo;
    private TextView mCurrentPeriodOlg;
    private TextView mCurrentPeriodGo;
    private TextView mLastPeriodSelf;
    private TextView mLastPeriodValue;
    private TextView mLastPeriodLo;
    private TextView mLastPeriodOlg;
    private TextView mLastPeriodGo;
    /**
     * Last summary shown. onSaveInstanceState stores it so onActivityCreated can show it again
     * after recreation.
     */
    private DtoConsData mData;
    /**
     * Stays null until setPeriods runs; while it is null, the calendar click does nothing.
     */
    private List<DtoPeriod> mPeriods;

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_MY_BUSINESS");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the presenter to this fragment; every later getPresenter() call depends on this
        // running in onCreate.
        super.initPresenter(new GenericClass<>(ConsDataPresenter.class), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_business, container, false);

        // Fills the static captions for both columns before any data arrives.
        setLocale(rootView);

        mContentFrame = rootView.findViewById(R.id.content_frame);

        mCalendarCaption = rootView.findViewById(R.id.calendar_caption);
        mCalendarDates = rootView.findViewById(R.id.calendar_dates);
        mCalendarBlock = rootView.findViewById(R.id.calendar_block);
        // Hands the same list reference to the new PeriodsFragment rather than a copy.
        mCalendarBlock.setOnClickListener(v -> {
            if (mPeriods != null) {
                PeriodsFragment fragment = new PeriodsFragment();
                fragment.setPeriods(mPeriods);
                getActivityDelegate().displayDetailsFragment(fragment);
            }
        });

        mCurrentPeriodSelf = rootView.findViewById(R.id.current_period_self);
        mCurrentPeriodValue = rootView.findViewById(R.id.current_period_self_value);
        mCurrentPeriodLo = rootView.findViewById(R.id.current_period_lo_value);
        mCurrentPeriodOlg = rootView.findViewById(R.id.current_period_olg_value);
        mCurrentPeriodGo = rootView.findViewById(R.id.current_period_go_value);

        mLastPeriodSelf = rootView.findViewById(R.id.last_period_self);
        mLastPeriodValue = rootView.findViewById(R.id.last_period_self_value);
        mLastPeriodLo = rootView.findViewById(R.id.last_period_lo_value);
        mLastPeriodOlg = rootView.findViewById(R.id.last_period_olg_value);
        mLastPeriodGo = rootView.findViewById(R.id.last_period_go_value);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Shows the saved summary at once. A missing or unreadable entry makes the cast or
        // setConsData throw, and that exception is only logged.
        if (savedInstanceState != null) {
            try {
                DtoConsData objectFromBundle = (DtoConsData) savedInstanceState.getSerializable(KEY_DATA);
                setConsData(objectFromBundle);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }

        // Runs after the restore, so restored figures stay hidden behind the progress bar until
        // setConsData hides it again.
        showProgressBar();
        getPresenter().getCurrentConsData();
        getPresenter().getPeriods();
    }

    private void setLocale(View rootView) {
        localization.setTextToTextView(rootView, R.id.current_period_title, SCREEN_MY_BUSINESS_CURRENT_PERIOD);
        localization.setTextToTextView(rootView, R.id.last_period_title, SCREEN_MY_BUSINESS_LAST_PERIOD);
        localization.setTextToTextView(rootView, R.id.current_period_lo, SCREEN_MY_BUSINESS_LO);
        localization.setTextToTextView(rootView, R.id.last_period_lo, SCREEN_MY_BUSINESS_LO);
        localization.setTextToTextView(rootView, R.id.current_period_olg, SCREEN_MY_BUSINESS_OLG);
        localization.setTextToTextView(rootView, R.id.last_period_olg, SCREEN_MY_BUSINESS_OLG);
        localization.setTextToTextView(rootView, R.id.current_period_go, SCREEN_MY_BUSINESS_GO);
        localization.setTextToTextView(rootView, R.id.last_period_go, SCREEN_MY_BUSINESS_GO);
    }

    /**
     * Hides the progress bar and fills both columns. The rank strings are set as they come, and
     * every null number is shown as "0": a null vdRate gives "0%", and a selfScore of 15 gives
     * "15" plus a space and the localized score word. data must not be null, because its getters
     * are called directly.
     */
    public void setConsData(DtoConsData data) {
        hideProgressBar();
        mData = data;
        mCurrentPeriodSelf.setText(mData.getMixedRank());
        String currentPercent = (mData.getVdRate() == null ? "0" : String.valueOf(mData.getVdRate())) + SCREEN_MY_BUSINESS_PERCENT;
        mCurrentPeriodValue.setText(currentPercent);
        mCurrentPeriodLo.setText(
                (mData.getSelfScore() == null ? "0" : String.valueOf(mData.getSelfScore())) + " " + Localization.string(SCREEN_MY_BUSINESS_SCORE));
        mCurrentPeriodOlg.setText(
                (mData.getSelfGroupScore() == null ? "0" : String.valueOf(mData.getSelfGroupScore())) + " " + Localization.string(SCREEN_MY_BUSINESS_SCORE));
        mCurrentPeriodGo.setText(
                (mData.getGroupScore() == null ? "0" : String.valueOf(mData.getGroupScore())) + " " + Localization.string(SCREEN_MY_BUSINESS_SCORE));
        // The previous-period column repeats the same rules, using the prev getters.
        mLastPeriodSelf.setText(mData.getPrevMixedRank());
        String lastPercent = (mData.getPrevVdRate() == null ? "0" : String.valueOf(mData.getPrevVdRate())) + SCREEN_MY_BUSINESS_PERCENT;
        mLastPeriodValue.setText(lastPercent);
        mLastPeriodLo.setText(
                (mData.getPrevSelfScore() == null ? "0" : String.valueOf(mData.getPrevSelfScore()))
                        + " "
                        + Localization.string(SCREEN_MY_BUSINESS_SCORE));
        mLastPeriodOlg.setText(
                (mData.getPrevSelfGroupScore() == null ? "0" : String.valueOf(mData.getPrevSelfGroupScore()))
                        + " "
                        + Localization.string(SCREEN_MY_BUSINESS_SCORE));
        mLastPeriodGo.setText(
                (mData.getPrevGroupScore() == null ? "0" : String.valueOf(mData.getPrevGroupScore()))
                        + " "
                        + Localization.string(SCREEN_MY_BUSINESS_SCORE));
    }

    /**
     * Keeps the list for the calendar click and shows the caption and dates of curPeriod, which
     * must be non-null. For example, getFrom and getTill are placed into the two slots of the
     * localized dates format, in that order.
     */
    public void setPeriods(List<DtoPeriod> periods, DtoPeriod curPeriod) {
        mPeriods = periods;
        mCalendarCaption.setText(curPeriod.getCaption());
        mCalendarDates.setText(String.format(Localization.string(SCREEN_MY_BUSINESS_PERIOD_DATES), curPeriod.getFrom(), curPeriod.getTill()));
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {

    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bus is unregistered whenever the fragment leaves the foreground, so no presenter events
     * are taken while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerEventBus();
    }

    /**
     * Saves only once data has arrived; before that, nothing is stored under KEY_DATA.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mData != null) {
            outState.putSerializable(KEY_DATA, mData);
        }
    }
}
