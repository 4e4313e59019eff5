/*
 * Shows the promotions of an order in an expandable list: one section per promo group, then one
 * trailing section that lists the order's products, but only when a product list has been set.
 * Every position check compares the group index with the promo group count, so any index at or
 * past it is the products section. There are two view types, so recycled rows are never rebound
 * across the two layouts. The setters only swap references, so the caller has to call
 * notifyDataSetChanged itself.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.models.pojo.Promo;
import zaldelin.com.zaldelin.ui.views.ZaldelinProductViewHelper;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import ru.gk.commoncomponents.helpers.ViewHelper;

public class PromoAdapter extends BaseExpandableListAdapter   {

    private static final String TAG = "PromoAdapter";

    private static final String SCREEN_PROMO_CANCEL = "SCREEN_PROMO_CANCEL";
    private static final String SCREEN_PROMO_PRODUCTS_COUNT_SUM = "SCREEN_PROMO_PRODUCTS_COUNT_SUM";

    /**
     * Promo groups, in display order; their indices come before the trailing products section.
     */
    private List<PromoGroup> promoGroupList;
    /**
     * When null, the trailing products section is left out entirely.
     */
    private List<ZaldelinOrder.ZaldelinOrderProduct> zaldelinOrderProducts;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Shared by every cancel button; it finds the promo from the group and index tags set in
     * getChildView.
     */
    private View.OnClickListener btnCancelClickListener;
    private String currency;

    public PromoAdapter(Context context, List<PromoGroup> promoGroupList,
                        List<ZaldelinOrder.ZaldelinOrderProduct> zaldelinOrderProductList,
                        View.OnClickListener btnCancelClickListener) {
        this.context = context;
        this.btnCancelClickListener = btnCancelClickListener;

        inflater = LayoutInflater.from(context);

        this.promoGroupList = promoGroupList;
        this.zaldelinOrderProducts = zaldelinOrderProductList;
    }

    public void setPromoGroupList(List<PromoGroup> promoGroupList) {
        this.promoGroupList = promoGroupList;
    }

    /**
     * Unlike getGroupCount, this leaves out the products section and returns 0 when no list is
     * set.
     */
    public int getPromoGroupsCount() {
        int result = 0;
        if(promoGroupList != null) {
            result = promoGroupList.size();
        }
        return result;
    }

    public List<ZaldelinOrder.ZaldelinOrderProduct> getOrderProducts() {
        return zaldelinOrderProducts;
    }

    public void setOrderProducts(List<ZaldelinOrder.ZaldelinOrderProduct> zaldelinOrderProducts) {
        this.zaldelinOrderProducts = zaldelinOrderProducts;
    }

    public void setCurrency(String currency){
        this.currency = currency;
    }

    /**
     * Example: three promo groups and a non-null product list give 4; with a null product list, 3.
     * A null promo list gives 0 even when products are set.
     */
    @Override
    public int getGroupCount() {
        int count = 0;
        if(promoGroupList != null) {
            count += promoGroupList.size();

            if(zaldelinOrderProducts != null) {
                count += 1;
            }
        }

        return count;
    }


    /**
     * Both the type methods and isChildSelectable use the same index split: below the promo group
     * count is a promo group, anything else is the products section.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;

        if(groupPosition < promoGroupList.size()) {
            count = promoGroupList.get(groupPosition).promoList.size();
        } else if(zaldelinOrderProducts != null) {
            count = zaldelinOrderProducts.size();
        }

        return count;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return groupPosition < promoGroupList.size() ? 0 : 1;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return groupPosition < promoGroupList.size() ? 0 : 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    /**
     * Header background colours, used in turn by group position.
     */
    private static final int[] GROUP_COLORS = {
            0xfff7e8ff, 0xffffd6de, 0xfffce0c0, 0xffc1f1f5, 0xffb8d9b3
    };

    /**
     * Promo headers are inflated once and reused through their holder; the products section always
     * gets a fresh empty view and ignores convertView.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(groupPosition < promoGroupList.size()) {
            try{
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.list_item_order_promo_group, parent, false);
                    PromoGroupViewHolder promoGroupViewHolder = new PromoGroupViewHolder();
                    promoGroupViewHolder.titleTextView = ((TextView) convertView.findViewById(R.id.title));
                    convertView.setTag(promoGroupViewHolder);
                }

                PromoGroupViewHolder holder = (PromoGroupViewHolder) convertView.getTag();
                PromoGroup promoGroup = promoGroupList.get(groupPosition);
                // For example, a group with three promos reads "name (3)".
                holder.titleTextView.setText(String.format("%s (%s)", promoGroup.name, promoGroup.promoList.size()));
                holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        isExpanded ? R.drawable.ic_btn_collapse : R.drawable.ic_btn_expand, 0);
                // The modulo cycles the colours: with five entries, group 7 uses index 2.
                ViewHelper.setViewBackgroundColorWithoutResettingPadding(holder.titleTextView,
                        GROUP_COLORS[groupPosition % GROUP_COLORS.length]);
            }
            catch (Exception e){Logger.e(TAG, e);}
        } else {
            // The order products group has an empty, zero-height header
            View noSeparatorView = new View(context);
            // AbsListView.LayoutParams are used because the list is the parent; a height of 0
            // hides the header.
            noSeparatorView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            noSeparatorView.setBackgroundColor(Color.TRANSPARENT);
            convertView = noSeparatorView;
        }
        return convertView;
    }

    private static class PromoItemViewHolder {
        private TextView titleTextView;
        private TextView descriptionTextView;
        private TextView countersTextView;
        private View separatorView;
        private TextView btnCancel;
        private ImageView ivInfo;
    }

    private static class PromoGroupViewHolder {
        private TextView titleTextView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return groupPosition < promoGroupList.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Promo rows bind caption, trimmed text and, once products are picked, a counter line and a
     * cancel button. Product rows are built by ZaldelinProductViewHelper, which gets back the
     * convertView it made earlier because the child type keeps the two layouts apart.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if(groupPosition < promoGroupList.size()) {
            final PromoItemViewHolder vh;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_order_promo_item, parent, false);

                vh = new PromoItemViewHolder();
                vh.titleTextView = (TextView) convertView.findViewById(R.id.title);
                vh.descriptionTextView = (TextView) convertView.findViewById(R.id.description);
                vh.countersTextView = (TextView) convertView.findViewById(R.id.counters_text);
                vh.separatorView = convertView.findViewById(R.id.separator);
                vh.btnCancel = (TextView) convertView.findViewById(R.id.btn_cancel);
                vh.ivInfo = (ImageView) convertView.findViewById(R.id.iv_info);

                convertView.setTag(vh);
            } else {
                vh = (PromoItemViewHolder) convertView.getTag();
            }

            PromoGroup promoGroup = promoGroupList.get(groupPosition);
            Promo promo = promoGroup.promoList.get(childPosition);
            vh.titleTextView.setText(promo.getCaption());
            vh.descriptionTextView.setText(promo.getText().trim());
            // The counter, separator and cancel button appear only after products have been picked
            // for this promo.
            if(promo.hasPickedProducts()) {
                vh.countersTextView.setVisibility(View.VISIBLE);
                vh.separatorView.setVisibility(View.VISIBLE);
                vh.btnCancel.setVisibility(View.VISIBLE);
                vh.btnCancel.setClickable(true);

                try {
                    // The localized pattern gets the picked count, the total price as a float and
                    // the currency; formatting errors are logged and the old text is kept.
                    vh.countersTextView.setText(String.format(Localization.string(SCREEN_PROMO_PRODUCTS_COUNT_SUM),
                            promo.getPickedProductCount(), (float) promo.getPickedProductTotalPrice(), currency));
                }catch (Exception e){Logger.e(TAG, e);}
                // The group and child positions let the shared listener find this promo in
                // promoGroupList.
                vh.btnCancel.setTag(R.id.tag_group, groupPosition);
                vh.btnCancel.setTag(R.id.tag_index, childPosition);
                vh.btnCancel.setOnClickListener(btnCancelClickListener);
            } else {
                vh.countersTextView.setVisibility(View.GONE);
                vh.separatorView.setVisibility(View.GONE);
                vh.btnCancel.setVisibility(View.GONE);
            }
            vh.btnCancel.setText(Localization.string(SCREEN_PROMO_CANCEL));

            // The description is collapsed on every bind, so a recycled row never shows another
            // promo's expanded text.
            vh.descriptionTextView.setVisibility(View.GONE);
            // The lambda captures this row's holder, so the info icon toggles this row's
            // description with a slide animation.
            vh.ivInfo.setOnClickListener((v) -> {
                if(vh.descriptionTextView.getVisibility() == View.GONE)
                    AnimatorHelper.animate(context, vh.descriptionTextView, R.anim.slide_in_fade, View.VISIBLE);
                else
                    AnimatorHelper.animate(context, vh.descriptionTextView, R.anim.slide_out_fade, View.GONE);
            });

        } else {
            ZaldelinOrder.ZaldelinOrderProduct zaldelinOrderProduct = zaldelinOrderProducts.get(childPosition);
            convertView = ZaldelinProductViewHelper.getProductView(context, zaldelinOrderProduct, convertView, parent, currency);
        }
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Parcelable pair of a group name and its promos; the parcel holds the name first, then the
     * typed list.
     */
    public static class PromoGroup implements Parcelable {
        private String name;
        private List<Promo> promoList = new ArrayList<>();

        private PromoGroup(Parcel in) {
            name = in.readString();
            // readTypedList fills the ArrayList made at the field declaration, so this constructor
            // must read in the same order that writeToParcel writes.
            in.readTypedList(promoList, Promo.CREATOR);
        }

        public String getName() {
            return name;
        }

        public List<Promo> getPromoList() {
            return promoList;
        }

        public PromoGroup(String name, List<Promo> promoList) {
            this.name = name;
            this.promoList = promoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeTypedList(promoList);
        }

        public static final Creator<PromoGroup> CREATOR = new Creator<PromoGroup>() {
            @Override
            public PromoGroup createFromParcel(Parcel source) {
                return new PromoGroup(source);
            }

            @Override
            public PromoGroup[] newArray(int size) {
                return new PromoGroup[size];
            }
        };
    }
}
