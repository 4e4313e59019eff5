/*
 * Lists the user's delivery points and lets them choose one as the default for ordering, delete a
 * point, or flag a point as the default on the server, with a menu entry for adding a new point.
 * onActivityCreated wires the apply button and the adapter callbacks, then starts loading the
 * points. The static callback class then either hands the list to the adapter or, when there are
 * no points, opens the add-point flow at once. The deliveryPoints list is shared by the adapter
 * and every row callback and is replaced whole on each load. The host activity must implement
 * ConsultantDeliveryPointsFragmentCallbacks, and it is told when the apply button saves a default
 * point.
 */
package zaldelin.com.zaldelin.ui.fragments.deliverypoints;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.DeliveryPoint;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.DeliveryPointsAdapter;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class ConsultantDeliveryPointsListFragment extends BaseFragment {
    private static final String SCREEN_PROMO_APPROVE = "SCREEN_PROMO_APPROVE";
    public static final String SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT = "SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT";
    private static final String ACTIONBAR_TITLE_ADD_DELIVERY_POINT = "ACTIONBAR_TITLE_ADD_DELIVERY_POINT";

    private ConsultantDeliveryPointsFragmentCallbacks listener;
    private DeliveryPointsAdapter adapter;
    private Button mApplyButton;
    private List<DeliveryPoint> deliveryPoints;
    private View contentFrame;
    private RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the add-point item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_consultant_points_list, container, false);
        contentFrame = result.findViewById(R.id.content_frame);
        listView = result.findViewById(android.R.id.list);
        mApplyButton = result.findViewById(R.id.btn_apply);
        // The label comes from Localization by key, so it follows the app's string tables rather
        // than the layout.
        mApplyButton.setText(Localization.string(SCREEN_PROMO_APPROVE));
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mApplyButton.setOnClickListener(v -> {
            // The selection stays null until a row is tapped, so before that a press on the button
            // does nothing.
            if(adapter != null && adapter.getSelectedDeliveryPoint() != null){
                dataManager.setUserDefaultDeliveryPoint(adapter.getSelectedDeliveryPoint().getId(), adapter.getSelectedDeliveryPoint().getComputedCaption(), adapter.getSelectedDeliveryPoint().getStorePointId());
                dataManager.setLastOrderId(null);
                // listener is cleared in onDetach, so the null check keeps a late click from
                // crashing.
                if(listener != null) listener.onDefaultDeliveryPointSelected();
            }
        });

        // deliveryPoints is still null here because loading starts only at the end of this method,
        // and setDeliveryPoints later gives the loaded list to this adapter.
        adapter = new DeliveryPointsAdapter(deliveryPoints);
        final LinearLayoutManager lm = new LinearLayoutManager(getContext());
        listView.setLayoutManager(lm);
        listView.setAdapter(adapter);

        adapter.setReturnPositionCallback(position -> {
            try {
                // The position indexes the same list the adapter shows. If that list is null or
                // the index is out of range, the exception is logged and the selection is left as
                // it was.
                adapter.setSelectedDeliveryPoint(deliveryPoints.get(position));
                mApplyButton.setEnabled(true);
                // The redraw is queued on the view instead of running inside the adapter's own
                // click callback.
                if(adapter != null) listView.post(adapter::notifyDataSetChanged);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
        });

        adapter.setOnDeleteClickListener(selectedPoint -> {
            new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.CustomDialogFragment))
                    .setMessage(Localization.string("SCREEN_PROFILE_DELETE_DELIVERY"))
                    .setCancelable(true)
                    .setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), (dialog, which) -> {
                        // A null callback is passed, so the row is removed locally without waiting
                        // for the server's result.
                        dataManager.deleteConsultantDeliveryPoint(selectedPoint.getId(), null);
                        // remove finds the tapped item by DeliveryPoint's equals, which is object
                        // identity unless that class overrides it.
                        deliveryPoints.remove(selectedPoint);
                        listView.post(adapter::notifyDataSetChanged);
                    })
                    .setNegativeButton(Localization.string("SCREEN_CART_COUNTER_BTN_CANCEL"), null)
                    .create().show();
        });

        adapter.setOnSetDefaultClickListener(selectedPoint -> {
            new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.CustomDialogFragment))
                    .setMessage(Localization.string("SCREEN_PROFILE_SET_DEFAULT_DELIVERY", "Вы хотите сделать точку доставки избранной?"))
                    .setCancelable(true)
                    .setPositiveButton(Localization.string("SCREEN_CART_COUNTER_BTN_OK"), (dialog, which) -> {
                        dataManager.setDefaultConsultantDeliveryPoint(selectedPoint.getId(), null);
                        // Every flag is cleared first, so afterwards only the tapped point holds
                        // "1" in the local list.
                        for (DeliveryPoint deliveryPoint: deliveryPoints){
                            deliveryPoint.setSdefault("0");
                        }
                        selectedPoint.setSdefault("1");
                        listView.post(adapter::notifyDataSetChanged);
                    })
                    .setNegativeButton(Localization.string("SCREEN_CART_COUNTER_BTN_CANCEL"), null)
                    .create().show();
        });

        getDeliveryPoints();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails fast, so a host that does not implement the interface gets a
            // ClassCastException that names it.
            listener = (ConsultantDeliveryPointsFragmentCallbacks) context;
        }
        catch (ClassCastException e) {
            Logger.e("GenericFragmentTag", e);
            throw new ClassCastException(context.toString() + " must implement "+ConsultantDeliveryPointsFragmentCallbacks.class.getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the screen is left while a load is running, the content frame is restored and not
        // left hidden.
        hideProgressBar();
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        // The list and button frame are hidden while loading. The null check covers calls made
        // before onCreateView has set the field.
        if(contentFrame != null) contentFrame.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if(contentFrame != null) contentFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_DELIVERY_ADDRESS_TITLE");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_delivery_points, menu);
        menu.findItem(R.id.action_add_delivery_point).setTitle(Localization.string(ACTIONBAR_TITLE_ADD_DELIVERY_POINT));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_delivery_point) {
            // Employees go to EmployeeDeliveryPointsListFragment to add a point, and everyone else
            // goes to the delivery-type chooser.
            if(dataManager.isEmployee()) {
                showSelectStore();
            }else {
                showSelectDeliveryType();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setDeliveryPoints(List<DeliveryPoint> deliveryPoints) {
        // The field must be swapped too, because the row callbacks index deliveryPoints and not
        // the adapter's copy.
        this.deliveryPoints = deliveryPoints;
        if(adapter!= null) {
            adapter.setItems(deliveryPoints);
            adapter.notifyDataSetChanged();
        }
    }

    public void showSelectStore() {
        EmployeeDeliveryPointsListFragment selectStoreFragment = new EmployeeDeliveryPointsListFragment();
        activityDelegate.displayContentFragment(selectStoreFragment);
    }

    public void showSelectDeliveryType() {
        ConsultantSelectDeliveryTypeOfPointsFragment fragment = new ConsultantSelectDeliveryTypeOfPointsFragment();
        activityDelegate.displayContentFragment(fragment);
    }

    //region Private methods and classes
    private void getDeliveryPoints() {
        showProgressBar();
        // The static nested class receives the fragment as its referent instead of capturing it as
        // an inner class would.
        dataManager.getDeliveryPoints(new GetDeliveryPointsCallback(this));
    }

    private static class GetDeliveryPointsCallback extends FragmentRequestCallback<List<DeliveryPoint>, ConsultantDeliveryPointsListFragment> {
        GetDeliveryPointsCallback(ConsultantDeliveryPointsListFragment referent){
            super(referent);
        }

        @Override
        public void done(List<DeliveryPoint> points, Exception e) {
            getReferent().hideProgressBar();
            if(e == null) {
                ConsultantDeliveryPointsListFragment referent = getReferent();
                // An empty result skips the empty list. For example, a user with zero points lands
                // on the delivery-type chooser.
                if(points.isEmpty()){
                    referent.showSelectDeliveryType();
                }else {
                    referent.setDeliveryPoints(points);
                }
            }else {
                // On failure the list is not changed, so it is still null on a first load, and
                // only the exception's message is shown.
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }
    //endregion

    //region Interfaces
    @FunctionalInterface
    public interface ConsultantDeliveryPointsFragmentCallbacks {
        /**
         * Called after the apply button saves the point's id, caption and store point id as the
         * user's default.
         */
        void onDefaultDeliveryPointSelected();
    }
    //endregion
}
