/*
 * Loads one order by id, offers up to three ways of splitting it into separately delivered orders,
 * and lets the user pick one before approving. Once the order arrives, generateSplits builds the
 * options from the order's auto products and their dates. It then requests delivery prices for the
 * two-part and many-part options one after the other. It recalculates each part's totals and
 * publishes the options into the shared splits list. The chosen option's parts are copied into the
 * shared orders list, which a composite adapter shows under a header of swipeable option cards.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder.ZaldelinOrderProduct;
import zaldelin.com.zaldelin.models.pojo.ZaldelinSplit;
import zaldelin.com.zaldelin.models.pojo.ZaldelinSplit.SplitType;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.ui.adapters.BaseViewHolder;
import zaldelin.com.zaldelin.ui.adapters.CompositeAdapter;
import zaldelin.com.zaldelin.ui.adapters.OrderPartAdapter;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplitOrderOverviewFragment extends BaseOrderOverviewFragment {

    /**
     * Bundle key used by getInstance to store the order id and by onActivityCreated to read it
     * back.
     */
    private static final String ARG_ORDER_ID = "ORDER_ID";
    /**
     * Parses and formats product delivery dates as day.month.year, the form both parseDates and
     * getMaxDate expect.
     */
    private static final SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Формат для отображения цен. До 2 знаков после запятой, без разрядов.
     */
    private static final NumberFormat FORMAT_PRICE = new DecimalFormat("#0.##",
            DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Builds the fragment with the order id stored in its arguments, so the id is available when
     * onActivityCreated runs.
     */
    public static SplitOrderOverviewFragment getInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        SplitOrderOverviewFragment fragment = new SplitOrderOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hidden while a request is in progress and shown again once it finishes.
     */
    private View contentPanel;
    private RecyclerView recycleView;
    private Button approve;

    /**
     * Combines the header with the list of order parts, so a single refresh call updates both
     * sections.
     */
    private CompositeAdapter rootAdapter;

    /**
     * Holds the parts of the currently selected option and is shared by reference with
     * OrderPartAdapter, so it is refilled in place and never reassigned.
     */
    private List<ZaldelinOrder> orders = new ArrayList<>();
    /**
     * Shared by reference with SplitTypeAdapter, which is why generateSplits clears and refills it
     * instead of replacing it.
     */
    private List<ZaldelinSplit> splits = new ArrayList<>();
    /**
     * The option currently selected; null until the first price responses arrive, then resolved by
     * the fallback rules in generateSplits.
     */
    private SplitType selectedType = null;
    /**
     * Null until the order loads; the header reports zero items while it is null.
     */
    private ZaldelinOrder order = null;

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_CART_STEP_THREE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overview_split_order, container, false);
        contentPanel = view.findViewById(R.id.content_panel);
        recycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
        approve = (Button) view.findViewById(R.id.btn_approve);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tags analytics events raised from this screen with the split source.
        GAEventsLogger.setSource(GAEventsLogger.Source.Split);

        Bundle args = getArguments();
        String orderId = args.getString(ARG_ORDER_ID);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header comes first and the parts list second; both adapters read this fragment's
        // shared lists.
        recycleView.setAdapter(rootAdapter = new CompositeAdapter(
                new HeaderAdapter(),
                new OrderPartAdapter(orders)
        ));

        approve.setOnClickListener(v ->{
            // Sends the loaded order together with the currently selected option type.
            dataManager.approveOrder(this, order, selectedType);
        });

        // The content stays hidden until GetOrderCallback delivers the order or reports an error.
        showProgressBar();
        DataManager.getInstance().getOrder(orderId, new GetOrderCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the loaded order and the chosen option under the keys "order" and "selectedType".
        outState.putParcelable("order", order);
        outState.putSerializable("selectedType", selectedType);
    }

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        contentPanel.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        contentPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the first option with the given type, or null when that type was not added to the
     * list.
     */
    private ZaldelinSplit getSplitByType(SplitType type) {
        for (ZaldelinSplit split : splits) {
            if (split.getSplitType() == type) {
                return split;
            }
        }
        return null;
    }

    /**
     * Returns the card index of the option with the given type and throws when no option has that
     * type. The header scroll therefore needs selectedType to be present in splits.
     */
    private int getSplitPositionType(SplitType type) {
        for (int i = 0; i < splits.size(); i++) {
            if (splits.get(i).getSplitType() == type) {
                return i;
            }
        }
        throw new RuntimeException();
    }

    @Override
    public void setOrder(ZaldelinOrder order) {
        this.order = order;

        // Rebuilds every option from scratch, so each new order replaces all earlier splits.
        generateSplits(order);
    }

    /**
     * Strips everything from the last dash onward and appends the next 1-based part index. For
     * example, number 1234-1 with no parts yet gives 1234-1, and with two parts it gives 1234-3. A
     * number with no dash, such as 1234, gives 1234-1.
     */
    private static String genOrderId(ZaldelinOrder order, List<ZaldelinOrder> orders) {
        String baseNumber = order.getNumber();
        int last = baseNumber.lastIndexOf("-");
        if (last != -1) {
            baseNumber = baseNumber.substring(0, last);
        }

        return baseNumber + "-" + (orders.size() + 1);
    }

    /**
     * Applies the server's per-part delivery taxes to one option and recomputes each part's
     * payable sum, points and payment lines. The option's price becomes the sum of its parts'
     * delivery prices.
     */
    private void splitUpdatePrices(ZaldelinSplit split, JSONArray array, ZaldelinOrder original) {
        double sum = 0;

        // Sum of product prices across all parts, used as the denominator when the original
        // discount and promo are shared out among the parts.
        double allOrdersPrice = 0;
        for (ZaldelinOrder order : split.getOrders()) {
            for (ZaldelinOrderProduct product : order.getAllProducts()) {
                allOrdersPrice += product.getSum();
            }
        }

        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            // Entries carry a 1-based part number; subtracting one gives the index into the
            // option's orders, and entries past the last part are ignored.
            int number = Integer.parseInt(obj.optString("number")) - 1;
            String deliveryTax = obj.optString("deliveryTax");

            if (number < split.getOrders().size()) {

                ZaldelinOrder order = split.getOrders().get(number);

                double deliveryTaxNum = 0;
                // A blank or unparseable tax is treated as zero delivery cost.
                if (!deliveryTax.trim().isEmpty()) {
                    try {
                        deliveryTaxNum = Double.parseDouble(deliveryTax);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                order.setDeliveryPrice("" + deliveryTaxNum);
                order.setWeight(null);

                double ordersTotalPrice = 0;
                double totalPkt = 0;
                for (ZaldelinOrder.ZaldelinOrderProduct product : order.getAllProducts()) {
                    ordersTotalPrice += product.getSum();
                    totalPkt += product.getPointsSum();
                }

                double sourceDiscount = 0;
                if (original.getPayItemDiscount() != null) {
                    try {
                        // Each part's share of the discount matches its share of the goods total.
                        // For example, parts of 300 and 700 with a discount of 50 get 15 and 35.
                        // When every part totals zero, double division yields NaN.
                        sourceDiscount = (ordersTotalPrice / allOrdersPrice) * Double.parseDouble(original.getPayItemDiscount());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                double promo51 = 0;
                if (original.getPayItemPromo51() != null) {
                    try {
                        promo51 = (ordersTotalPrice / allOrdersPrice) * Double.parseDouble(original.getPayItemPromo51());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // Payable amount for this part is goods plus delivery, minus its discount and
                // promo shares.
                order.setToPaySum(ordersTotalPrice + deliveryTaxNum - sourceDiscount - promo51);
                // Points are formatted with at most two decimals and a dot separator, so 12.5
                // stays 12.5 and 3.0 becomes 3.
                order.setPoints(FORMAT_PRICE.format(totalPkt));

                List<String> pays = new ArrayList<>();
                pays.add(String.format(Locale.ENGLISH, "Счет по заказу: %.2f", ordersTotalPrice));
                pays.add(String.format(Locale.ENGLISH, "Стоимость доставки: %.2f", deliveryTaxNum));
                // The discount and promo lines are added only when their amount is nonzero; the
                // goods and delivery lines are always present.
                if (sourceDiscount != 0.0) {
                    pays.add(String.format(Locale.ENGLISH, "Скидка списана: %.2f", sourceDiscount));
                }
                if (promo51 != 0.0) {
                    pays.add(String.format(Locale.ENGLISH, "%s: %.2f", original.getPayItemPromoTitle(), promo51));
                }
                order.setPayItems(pays.toArray(new String[0]));
            }
        }

        // Parts with no matching server entry keep whatever delivery price they already had, and
        // every part with a non-null price adds to the option's price.
        for (ZaldelinOrder order : split.getOrders()) {
            if (order.getDeliveryPrice() != null) {
                double deliveryPriceNum = Double.parseDouble(order.getDeliveryPrice());
                sum += deliveryPriceNum;
            }
        }
        split.setPrice(FORMAT_PRICE.format(sum));
    }

    private void generateSplits(ZaldelinOrder order) {

        showProgressBar();

        List<ZaldelinSplit> splits = new ArrayList<>();

        // Counts distinct delivery days among auto products. With none, the two-part option is
        // disabled; with fewer than two, the many-part option is disabled.
        int distinctDates = getUniqueDatesCount(order.getProductsAuto());
        String maxDate = getMaxDate(order.getProductsAuto());

        // Создание сплита: забрать без разбивки
        {
            // The whole-order option is always added, which lets it serve as the fallback
            // selection.
            ZaldelinSplit split = new ZaldelinSplit();
            split.setSplitType(SplitType.ONE);
            split.setDate(order.getDeliveryDate());
            split.setPrice(order.getDeliveryPrice());
            ZaldelinOrder aOrder = order.cloneOrder();
            split.getOrders().add(aOrder);
            splits.add(split);
        }

        // Создание сплита: разбить на две части
        ZaldelinSplit splitTwo = new ZaldelinSplit();
        {
            splitTwo.setSplitType(SplitType.TWO);
            splitTwo.setDate1(order.getDeliveryDate());
            splitTwo.setDate2(maxDate);
            splitTwo.setPrice(order.getDeliveryPrice());
            // Enabled only when at least one auto product exists. In that case the first auto
            // product used for part two is guaranteed to exist.
            splitTwo.setDisabled(distinctDates < 1);

            if (!splitTwo.isDisabled()) {
                // Часть 1
                {
                    ZaldelinOrder aOrder = order.cloneOrder();
                    // Part one keeps the regular products and drops all auto products.
                    aOrder.setNumber(genOrderId(order, splitTwo.getOrders()));
                    aOrder.getProductsAuto().clear();
                    splitTwo.getOrders().add(aOrder);
                }
                // Часть 2
                {
                    ZaldelinOrder aOrder = order.cloneOrder();
                    // Part two keeps only the auto products and is dated by the first of them.
                    aOrder.setNumber(genOrderId(order, splitTwo.getOrders()));
                    aOrder.getProducts().clear();
                    aOrder.setDeliveryDate(aOrder.getProductsAuto().get(0).getRealDate());
                    splitTwo.getOrders().add(aOrder);
                }
                splits.add(splitTwo);
            }
        }

        // Создание сплита: разбить на N частей
        ZaldelinSplit splitMany = new ZaldelinSplit();
        {
            splitMany.setSplitType(SplitType.MANY);
            splitMany.setPrice(order.getDeliveryPrice());
            // The count shown is one order per auto product plus the main order. For example, two
            // auto products give 3.
            splitMany.setCount(order.getProductsAuto().size() + 1);
            // Needs at least two distinct auto delivery days. Otherwise the option is not built
            // and not added.
            splitMany.setDisabled(distinctDates < 2);

            if (!splitMany.isDisabled()) {

                // Основной ордер без позиций productsAuto, каждая из них пойдёт в отдельный ордер
                {
                    ZaldelinOrder aOrder = order.cloneOrder();
                    aOrder.setNumber(genOrderId(order, splitMany.getOrders()));
                    aOrder.getProductsAuto().clear();
                    splitMany.getOrders().add(aOrder);
                }

                // Each auto product becomes its own part, dated by that product. For base 1234
                // with two auto products, the parts are 1234-1, 1234-2 and 1234-3.
                for (ZaldelinOrderProduct product : order.getProductsAuto()) {
                    ZaldelinOrder aOrder = order.cloneOrder();
                    aOrder.setNumber(genOrderId(order, splitMany.getOrders()));
                    aOrder.getProducts().clear();
                    aOrder.getProductsAuto().clear();
                    aOrder.getProductsAuto().add(product);
                    aOrder.setDeliveryDate(product.getRealDate());
                    splitMany.getOrders().add(aOrder);
                }
                splits.add(splitMany);
            }
        }

        // Prices are fetched for the two-part option first and the many-part option second. The
        // shared splits list is only published after both succeed, and either failure leaves this
        // screen for the orders list.
        DataManager.getInstance().getOrdersDeliveryProces(order, splitTwo, new FragmentRequestCallback<JSONArray, SplitOrderOverviewFragment>(this) {
            @Override
            public void done(JSONArray result, Exception error) {
                if (error != null) {
                    showPricesError(error);
                    return;
                }
                splitUpdatePrices(splitTwo, result, order);

                DataManager.getInstance().getOrdersDeliveryProces(order, splitMany, new FragmentRequestCallback<JSONArray, SplitOrderOverviewFragment>(SplitOrderOverviewFragment.this) {
                    @Override
                    public void done(JSONArray result, Exception error) {
                        if (error != null) {
                            showPricesError(error);
                            return;
                        }
                        splitUpdatePrices(splitMany, result, order);

                        SplitOrderOverviewFragment.this.splits.clear();
                        SplitOrderOverviewFragment.this.splits.addAll(splits);

                        // A selection whose option exists but is disabled is dropped before the
                        // defaults are applied.
                        if (selectedType != null && getSplitByType(selectedType) != null && getSplitByType(selectedType).isDisabled()) {
                            selectedType = null;
                        }
                        // Если ничего пока не выбрано, выберем разбивку на две части, если она доступна
                        if (selectedType == null && getSplitByType(SplitType.TWO) != null && !getSplitByType(SplitType.TWO).isDisabled()) {
                            selectedType = SplitType.TWO;
                        }
                        if (selectedType == null) {
                            selectedType = SplitType.ONE;
                        }
                        // Final guard so that a disabled option is never left selected.
                        for (ZaldelinSplit split : SplitOrderOverviewFragment.this.splits) {
                            if (split.getSplitType() == selectedType && split.isDisabled()) {
                                selectedType = SplitType.ONE;
                            }
                        }
                        // Fills the parts list for the resolved type before the progress bar is
                        // hidden and the content is revealed.
                        selectSplit(selectedType);

                        hideProgressBar();
                    }
                });
            }
        });

    }

    /**
     * Ends loading, shows the error text and replaces this screen with the orders list.
     */
    private void showPricesError(Exception error) {
        hideProgressBar();
        showToastWithMessage(error.getLocalizedMessage());
        activityDelegate.displayContentFragment(new OrdersFragment(), false, true);
    }

    /**
     * Expects an option of this type in splits; the whole-order option is always present, so it is
     * a valid fallback. The shared orders list is refilled in place so OrderPartAdapter sees the
     * new parts.
     */
    private void selectSplit(SplitType type) {
        selectedType = type;
        orders.clear();
        orders.addAll(getSplitByType(type).getOrders());
        rootAdapter.notifyDataSetChangesAll();
    }

    /**
     * Single-row header holding the order info, the correction alert and a horizontal pager of
     * option cards. Its views are kept in fields, which works because it never has more than one
     * row.
     */
    class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LinearLayoutManager layoutManager;
        private SplitTypeAdapter splitTypeAdapter;
        private RecyclerView recyclerView;
        private TextView successMainAlert;

        @Override
        public int getItemCount() {
            // Shows its row only once the order is loaded, so the views it builds can read the
            // order.
            return order == null ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_overview_split_order_header, parent, false);
            layoutManager = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
            // Passes the fragment's shared splits list, so later refills appear after a refresh.
            splitTypeAdapter = new SplitTypeAdapter(splits);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(splitTypeAdapter);

            // Makes the horizontal list settle on one card at a time, like pages.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            successMainAlert = (TextView) view.findViewById(R.id.success_main_alert);
            successMainAlert.setText(Localization.string("ORDER_APPROVE_CORRECTION_TITLE", "Ваш заказ скорректирован"));
            successMainAlert.setVisibility(order.isCorrected() ? View.VISIBLE : View.GONE);

            TextView infoView = (TextView) view.findViewById(R.id.info);
            infoView.setText(SuccessOrderFragment.buildOrderInfo(order));

            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each header rebind redraws the cards so their selected state and prices are current.
            // It then scrolls to the selected card, which must exist in splits.
            splitTypeAdapter.notifyDataSetChanged();
            successMainAlert.setVisibility(order.isCorrected() ? View.VISIBLE : View.GONE);

            int position1 = getSplitPositionType(selectedType);

            layoutManager.smoothScrollToPosition(recyclerView, null, position1);
        }
    }

    /**
     * Receives the loaded order and either starts building the options or returns to the orders
     * list on error.
     */
    private static class GetOrderCallback extends FragmentRequestCallback<ZaldelinOrder, SplitOrderOverviewFragment> {
        GetOrderCallback(SplitOrderOverviewFragment referent) {
            super(referent);
        }

        @Override
        public void done(ZaldelinOrder order, Exception error) {
            getReferent().hideProgressBar();
            if (error == null) {
                // Setting the order shows the progress bar again while delivery prices are
                // fetched.
                getReferent().setOrder(order);
            } else {
                getReferent().showToastWithMessage(error.getLocalizedMessage());
                getReferent().activityDelegate.displayContentFragment(new OrdersFragment(), false, true);
            }
        }
    }

    /**
     * Caches the views of one option card; each card shows only the panel that matches its option
     * type.
     */
    private class SplitTypeViewHolder extends BaseViewHolder {

        private View bgView;
        private TextView title;
        private View oneOrderPanel;
        private TextView date;
        private TextView dateLabel;

        private View twoOrdersPanel;
        private TextView date1;
        private TextView date1Label;
        private TextView date2;
        private TextView date2Label;

        private View manyOrdersPanel;
        private TextView ordersCount;
        private TextView ordersCountLabel;

        private TextView deliveryPrice;
        private TextView deliveryPriceLabel;

        private Button select;
        private View disableView;

        SplitTypeViewHolder(ViewGroup parent) {
            super(R.layout.list_item_overview_split_type, parent);

            bgView = itemView.findViewById(R.id.bg_view);

            title = (TextView) itemView.findViewById(R.id.title);

            oneOrderPanel = itemView.findViewById(R.id.one_order_panel);
            date = (TextView) itemView.findViewById(R.id.date);
            dateLabel = (TextView) itemView.findViewById(R.id.date_label);

            twoOrdersPanel = itemView.findViewById(R.id.two_orders_panel);
            date1 = (TextView) itemView.findViewById(R.id.date1);
            date1Label = (TextView) itemView.findViewById(R.id.date1_label);
            date2 = (TextView) itemView.findViewById(R.id.date2);
            date2Label = (TextView) itemView.findViewById(R.id.date2_label);

            manyOrdersPanel = itemView.findViewById(R.id.many_orders_panel);
            ordersCount = (TextView) itemView.findViewById(R.id.orders_count);
            ordersCountLabel = (TextView) itemView.findViewById(R.id.orders_count_label);

            deliveryPrice = (TextView) itemView.findViewById(R.id.delivery_price);
            deliveryPriceLabel = (TextView) itemView.findViewById(R.id.delivery_price_label);

            select = (Button) itemView.findViewById(R.id.select);

            disableView = itemView.findViewById(R.id.disable_view);
        }
    }

    private class SplitTypeAdapter extends RecyclerView.Adapter<SplitTypeViewHolder> {

        private List<ZaldelinSplit> splits;

        SplitTypeAdapter(List<ZaldelinSplit> splits) {
            this.splits = splits;
        }

        @Override
        public SplitTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SplitTypeViewHolder(parent);
        }

        /**
         * Paints one option card. The selected card is inverted to a black background with white
         * text, and every other card uses the default background with black text.
         */
        @Override
        public void onBindViewHolder(SplitTypeViewHolder holder, int position) {
            ZaldelinSplit split = splits.get(position);

            int textColor = holder.itemView.getContext().getResources().getColor(R.color.black_color);

            holder.bgView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.favorites_list_view_background));

            if (split.getSplitType() == selectedType) {
                holder.bgView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.black_color));
                textColor = holder.itemView.getContext().getResources().getColor(R.color.white_color);
            }

            holder.oneOrderPanel.setVisibility(View.GONE);
            holder.twoOrdersPanel.setVisibility(View.GONE);
            holder.manyOrdersPanel.setVisibility(View.GONE);
            holder.title.setTextColor(textColor);
            if (split.getSplitType() == SplitType.ONE) {
                holder.title.setText("Забрать весь заказ");
                holder.oneOrderPanel.setVisibility(View.VISIBLE);
                holder.date.setText(split.getDate());
                holder.date.setTextColor(textColor);
                holder.dateLabel.setTextColor(textColor);
            } else if (split.getSplitType() == SplitType.TWO) {
                holder.title.setText("Разделить на две части");
                holder.twoOrdersPanel.setVisibility(View.VISIBLE);
                holder.date1.setText(split.getDate1());
                holder.date1.setTextColor(textColor);
                holder.date1Label.setTextColor(textColor);
                holder.date2.setText(split.getDate2());
                holder.date2.setTextColor(textColor);
                holder.date2Label.setTextColor(textColor);
            } else if (split.getSplitType() == SplitType.MANY) {
                holder.title.setText("По мере поступления");
                holder.manyOrdersPanel.setVisibility(View.VISIBLE);
                holder.ordersCount.setText("" + split.getCount());
                holder.ordersCount.setTextColor(textColor);
                holder.ordersCountLabel.setTextColor(textColor);
            } else {
                // Any type other than the three known ones stops with an exception.
                throw new RuntimeException();
            }

            // A missing price is shown as 0, followed by the currency.
            holder.deliveryPrice.setText((split.getPrice() != null ? split.getPrice() : "0") + " " + DataManager.getInstance().getCurrency());
            holder.deliveryPrice.setTextColor(textColor);
            holder.deliveryPriceLabel.setTextColor(textColor);

            // The selection decides only the button label; the enabled state set here is replaced
            // on the next line by the option's disabled flag.
            if (selectedType == split.getSplitType()) {
                holder.select.setEnabled(false);
                holder.select.setText("Выбрано");
            } else {
                holder.select.setEnabled(true);
                holder.select.setText("Выбрать");
            }

            holder.select.setEnabled(!split.isDisabled());
            // Choosing a card refills the parts list and refreshes both the header and the parts.
            holder.select.setOnClickListener(v -> {
                selectSplit(split.getSplitType());
            });

            holder.disableView.setVisibility(View.GONE);
            if (split.isDisabled()) {
                holder.disableView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return splits.size();
        }
    }

    /**
     * Parses each product's real date in list order. A single unparseable date becomes a
     * RuntimeException, which aborts generateSplits.
     */
    private List<Date> parseDates(List<ZaldelinOrderProduct> products) {
        try {
            List<Date> dates = new ArrayList<>();
            for (ZaldelinOrderProduct product : products) {
                Date date = FORMAT_DATE.parse(product.getRealDate());
                Logger.d("", "Date: " + date);
                dates.add(date);
            }
            return dates;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the latest product date in the same day.month.year form, or an empty string when
     * there are no products.
     */
    private String getMaxDate(List<ZaldelinOrderProduct> products) {
        List<Date> dates = parseDates(products);
        if (dates.isEmpty()) {
            return "";
        }
        return FORMAT_DATE.format(Collections.max(dates));
    }


    /**
     * Returns the number of distinct calendar days. For example, three products where two share a
     * day give 2, and an empty list gives 0.
     */
    private int getUniqueDatesCount(List<ZaldelinOrderProduct> products) {
        List<Date> dates = parseDates(products);

        Map<Date, Integer> counts = new HashMap<>();
        for (Date date : dates) {
            if (!counts.containsKey(date)) {
                counts.put(date, 0);
            }
            counts.put(date, counts.get(date) + 1);
        }
        return counts.size();
    }
}
