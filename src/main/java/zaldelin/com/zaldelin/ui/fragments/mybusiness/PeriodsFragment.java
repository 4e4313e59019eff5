/*
 * Shows a list of periods in a three-column grid. The list is either handed in through setPeriods
 * before the fragment is shown, or read back from the saved state after recreation. In
 * onActivityCreated the list is wrapped in a PeriodsAdapter.
 */
package zaldelin.com.zaldelin.ui.fragments.mybusiness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.PeriodsAdapter;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PeriodsFragment extends BaseFragment {

    /**
     * Passed to the adapter as it is, so it stays null if it was neither set nor restored.
     */
    private List<DtoPeriod> mPeriods;
    private View mContentFrame;
    public static final String KEY_DATA = "KEY_DATA";

    @Override
    public String fragmentTitle() {
        // Fills the current year from the device calendar into the localized title format.
        return String.format(Localization.string("SCREEN_MY_BUSINESS_PERIODS"), Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_periods, container, false);
        mContentFrame = rootView.findViewById(R.id.content_frame);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored list replaces any list given through setPeriods; a failed cast is logged and
        // the earlier value is kept.
        if (savedInstanceState != null) {
            try {
                mPeriods = (List<DtoPeriod>) savedInstanceState.getSerializable(KEY_DATA);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        }

        RecyclerView recyclerView = getView().findViewById(R.id.list_periods);
        recyclerView.setAdapter(new PeriodsAdapter<>(getActivity(), mPeriods));
        // Three items per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    public void setPeriods(List<DtoPeriod> periods) {
        mPeriods = periods;
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mPeriods != null) {
            // The cast requires the list to be an ArrayList; any other List type throws a
            // ClassCastException here.
            outState.putSerializable(KEY_DATA, (ArrayList<DtoPeriod>) mPeriods);
        }
    }
}
