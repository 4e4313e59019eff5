/*
 * Shows the success screen for an order that was split into several parts: a single header with
 * the success text, a split notice and delivery details, then the parts from OrderPartAdapter. The
 * approve response arrives as a parcelable argument set by getInstance and is read in
 * onActivityCreated before the list is built.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.OrderApproveResponse;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.CompositeAdapter;
import zaldelin.com.zaldelin.ui.adapters.OrderPartAdapter;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;

public class SuccessOrderSplitFragment extends BaseFragment {

    public static final String ARG_APPROVE_RESPONSE = "ARG_APPROVE_RESPONSE";

    private RecyclerView recyclerView;
    private OrderApproveResponse response;
    private TextView buttonToMain;

    public SuccessOrderSplitFragment() {
    }

    public static SuccessOrderSplitFragment getInstance(OrderApproveResponse response) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_APPROVE_RESPONSE, response);
        SuccessOrderSplitFragment fragment = new SuccessOrderSplitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success_split_order, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        buttonToMain = (TextView) view.findViewById(R.id.btn_to_main);
        buttonToMain.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_GO_MAIN"));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the arguments set by getInstance, and the response must be read here, before
        // the adapters below are built from it.
        response = getArguments().getParcelable(ARG_APPROVE_RESPONSE);
        buttonToMain.setOnClickListener(view -> {
            activityDelegate.displayContentFragment(new MainpageFragmentView(), false, true);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header adapter is passed before the parts adapter, and both read the same list of
        // sub-orders from the response.
        recyclerView.setAdapter(new CompositeAdapter(new HeaderAdapter(), new OrderPartAdapter(response.getHyorders())));
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_TITLE");
    }

    /**
     * Holds a single header row whose texts are fixed, so they are all set when the view holder is
     * created and onBindViewHolder has nothing to do.
     */
    class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_success_split_order_header, parent, false);
            TextView successMain = (TextView) view.findViewById(R.id.success_main);
            TextView successMainAlert = (TextView) view.findViewById(R.id.success_main_alert);
            TextView info = (TextView) view.findViewById(R.id.info);
            successMain.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_MAIN"));
            successMainAlert.setText(Localization.string("SCREEN_ORDER_APPROVE_SUCCESS_MAIN_ALERT", "Обратите внимание, что Ваш заказ был разделен на несколько"));
            // Delivery details come from the first sub-order only, so the response list must hold
            // at least one order or get(0) throws.
            info.setText(SuccessOrderFragment.buildOrderInfo(response.getHyorders().get(0)));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

}
