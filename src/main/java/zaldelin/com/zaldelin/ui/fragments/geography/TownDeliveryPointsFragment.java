/*
 * Loads a town's delivery points, lets the user pick one and confirms it on the server. setTownId
 * must run before onActivityCreated, which requests the points if none are loaded;
 * GetDeliveryPointsCallback passes them to setDeliveryPoints. A row tap reports its position
 * through the adapter, and the fragment records that point, marks it in the adapter and enables
 * the apply button. Apply sends the chosen id to addConsultantDeliveryPoint; on success the host
 * listener gets the result and an analytics event is logged. Only townId is saved, so the points
 * are fetched again after recreation.
 */
package zaldelin.com.zaldelin.ui.fragments.geography;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.DeliveryPoint;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.DeliveryPointsAdapter;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class TownDeliveryPointsFragment extends BaseFragment {

    private static final String SCREEN_GEOGRAPHY_DELIVERY_POINTS_TITLE = "SCREEN_GEOGRAPHY_DELIVERY_POINTS_TITLE";
    private static final String SCREEN_PROMO_APPROVE = "SCREEN_PROMO_APPROVE";

    private static final String KEY_TOWN_ID = "KEY_TOWN_ID";

    private View contentFrame;

    private Button mApplyButton;

    private RecyclerView listView;
    private DeliveryPointsAdapter adapter;

    private String townId;
    /**
     * Not saved with the state, so it is null after recreation and onActivityCreated fetches it
     * again.
     */
    private List<DeliveryPoint> deliveryPoints;

    private TownDeliveryPointsFragmentListener listener;

    /**
     * Null until a row is tapped; apply clicks do nothing while it is null.
     */
    private DeliveryPoint mSelectedDeliveryPoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            this.townId = savedInstanceState.getString(KEY_TOWN_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consultant_points_list, container, false);

        contentFrame = view.findViewById(R.id.content_frame);

        listView = (RecyclerView)view.findViewById(android.R.id.list);

        mApplyButton = (Button)view.findViewById(R.id.btn_apply);
        mApplyButton.setText(Localization.string(SCREEN_PROMO_APPROVE));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list may still be null here; setDeliveryPoints fills the adapter later.
        adapter = new DeliveryPointsAdapter(deliveryPoints);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // The position indexes deliveryPoints; if the lookup throws, for example on a null list,
        // the error is logged and the earlier selection stays.
        adapter.setReturnPositionCallback(position -> {
            try {
                mSelectedDeliveryPoint = deliveryPoints.get(position);
                // The adapter keeps its own selected point, and the notify call redraws rows so
                // the highlight moves.
                adapter.setSelectedDeliveryPoint(deliveryPoints.get(position));
                mApplyButton.setEnabled(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception exception) {
                Logger.e("GenericFragmentTag", exception);
            }
        });
        // Starts the add request with the id of the point picked last.
        mApplyButton.setOnClickListener(v -> {if (mSelectedDeliveryPoint != null) addConsultantDeliveryPoint(mSelectedDeliveryPoint.getId());});

        // Fetches only when nothing is loaded and a town id is known.
        if (deliveryPoints == null && townId != null) {
            getDeliveryPoints();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            this.listener = (TownDeliveryPointsFragmentListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement " + TownDeliveryPointsFragmentListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_TOWN_ID, this.townId);
    }

    /**
     * Shows the content frame again on pause, even if a request is still running.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.hideProgressBar();
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();

        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();

        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_GEOGRAPHY_DELIVERY_POINTS_TITLE);
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    /**
     * Replaces the shown points; mSelectedDeliveryPoint and the adapter's selection are not
     * cleared here.
     */
    private void setDeliveryPoints(List<DeliveryPoint> deliveryPoints) {
        this.deliveryPoints = deliveryPoints;

        if (this.adapter != null) {
            this.adapter.setItems(deliveryPoints);
            this.adapter.notifyDataSetChanged();
        }
    }

    private void getDeliveryPoints() {
        showProgressBar();
        GetDeliveryPointsCallback callback = new GetDeliveryPointsCallback(this);
        dataManager.getTownDeliveryPoints(townId, callback);
    }

    private void addConsultantDeliveryPoint(String deliveryPointId) {
        // Hides the list until AddDeliveryPointCallback runs.
        showProgressBar();
        AddDeliveryPointCallback callback = new AddDeliveryPointCallback(this);
        dataManager.addConsultantDeliveryPoint(deliveryPointId, callback);
    }

    /**
     * The string result from the server is passed to the host as the added delivery point's id.
     */
    private static class AddDeliveryPointCallback extends FragmentRequestCallback<String, TownDeliveryPointsFragment> {

        public AddDeliveryPointCallback(TownDeliveryPointsFragment referent) {
            super(referent);
        }

        @Override
        public void done(String result, Exception e) {
            // The progress bar is hidden whether the request succeeds or fails.
            getReferent().hideProgressBar();

            if (e == null) {
                // The listener is null after detach, so the host is skipped then, but the
                // analytics event is still logged.
                if (getReferent().listener != null) {
                    getReferent().listener.onDeliveryPointAdded(result);
                }
                GAEventsLogger.createDeliveryPoint();
            }
            else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    private static class GetDeliveryPointsCallback extends FragmentRequestCallback<List<DeliveryPoint>, TownDeliveryPointsFragment> {

        public GetDeliveryPointsCallback(TownDeliveryPointsFragment referent) {
            super(referent);
        }

        @Override
        public void done(List<DeliveryPoint> result, Exception e) {
            // Hidden on both outcomes; a failure shows the error and leaves the list unchanged.
            getReferent().hideProgressBar();

            if (e == null) {
                ((TownDeliveryPointsFragment)getReferent()).setDeliveryPoints(result);
            }
            else {
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Implemented by the host activity to learn which delivery point was added.
     */
    @FunctionalInterface
    public interface TownDeliveryPointsFragmentListener {
        void onDeliveryPointAdded(String deliveryPointId);
    }
}
