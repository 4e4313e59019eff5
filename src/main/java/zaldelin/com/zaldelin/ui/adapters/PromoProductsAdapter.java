/*
 * Lists the products a promo offers, one expandable section per product group, with a running
 * picked/maximum count on each header. Each product row shows image, caption, article, a price or
 * points line, the picked count, cashback, any kit parts and an optional low-stock notice. Taps on
 * the counter or on the product block go to one caller-supplied listener. The listener finds the
 * product through the group and index tags set on those views. setProductGroups does not refresh
 * the list; notifyDataSetChanged must follow.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.models.pojo.Promo;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import ru.gk.commoncomponents.helpers.ViewHelper;

public class PromoProductsAdapter extends BaseExpandableListAdapter   {

    private static final String TAG = "PromoProductsAdapter";

    private static final String SCREEN_PROMO_SET_COUNTERS = "SCREEN_PROMO_SET_COUNTERS";
    private static final String SCREEN_PROMO_SET_NAME = "SCREEN_PROMO_SET_NAME";

    private List<ProductGroup> productGroups;
    /**
     * Off by default; when true, rows whose group maximum exceeds the store stock show a stock
     * warning.
     */
    private boolean supportLowPromoCount = false;
    private String currency;
    /**
     * Compared with "CUMULATIVE_SCORE" to choose between a price line and a points-only line.
     */
    private String promoTypeName;
    private LayoutInflater layoutInflater;
    private Context context;
    private View.OnClickListener counterButtonClickListener;


    public PromoProductsAdapter(Context context, List<ProductGroup> productGroups, String currency,
                                String promoTypeName, View.OnClickListener counterButtonClickListener) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

        this.productGroups = productGroups;
        this.currency = currency;
        this.promoTypeName = promoTypeName;
        this.counterButtonClickListener = counterButtonClickListener;
    }

    public void setProductGroups(List<ProductGroup> productGroups) {
        this.productGroups = productGroups;
    }

    @Override
    public int getGroupCount() {
        return productGroups == null ? 0 : productGroups.size();
    }

    /**
     * Called only for positions below getGroupCount, which is 0 when the list is null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return productGroups.get(groupPosition).productList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    private static class GroupViewHolder {
        private TextView titleTextView;

    }

    /**
     * Every header gets the same fixed background and white text. Its two-line title holds the
     * localized set name, then the picked and maximum counts.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.list_item_order_promo_group, parent, false);
            GroupViewHolder promoGroupViewHolder = new GroupViewHolder();
            promoGroupViewHolder.titleTextView = ((TextView) convertView.findViewById(R.id.title));
            convertView.setTag(promoGroupViewHolder);
        }

        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        ProductGroup productGroup = productGroups.get(groupPosition);

        StringBuilder sb = new StringBuilder();
        try{
            // The counters come from ProductGroup: the sum of picked counts and the maximum of the
            // first product. A formatting failure is logged and leaves the old title.
            sb.append(String.format(Localization.string(SCREEN_PROMO_SET_NAME),productGroup.name)).append("\n")
                .append(String.format(Localization.string(SCREEN_PROMO_SET_COUNTERS),productGroup.getPickedProductsCount(), productGroup.getMaxProductCount()));

            holder.titleTextView.setText(sb);
        }catch (Exception e){Logger.e(TAG, e);}

        holder.titleTextView.setTextColor(Color.WHITE);

        holder.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                isExpanded ? R.drawable.ic_btn_collapse : R.drawable.ic_btn_expand, 0);
        ViewHelper.setViewBackgroundColorWithoutResettingPadding(holder.titleTextView,
                0xffca0048);

        return convertView;
    }

    static class ProductViewHolder {
        View rootView;
        TextView titleTextView;
        TextView articlesTextView;
        TextView promoMessage;
        TextView priceTextView;
        ImageView imageView;
        TextView counterTextView;
        TextView cashbackTextView;
        LinearLayout childItems;
        View blockView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Rows are reused through ProductViewHolder; all text, visibility and kit children are rebound
     * on each call, so no state from a recycled row is kept.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final ProductViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_product, parent, false);

            vh = new ProductViewHolder();
            vh.rootView = convertView;
            vh.blockView = convertView.findViewById(R.id.ll_product_block);
            vh.imageView = (ImageView) convertView.findViewById(R.id.image);
            vh.titleTextView = (TextView) convertView.findViewById(R.id.title);
            vh.articlesTextView = (TextView) convertView.findViewById(R.id.article);
            vh.priceTextView = (TextView) convertView.findViewById(R.id.price_text);
            vh.counterTextView = (TextView) convertView.findViewById(R.id.btn_cart_counter);
            vh.cashbackTextView = (TextView) convertView.findViewById(R.id.cashback_text);

            vh.childItems = (LinearLayout) convertView.findViewById(R.id.child_items);
            vh.promoMessage = (TextView) convertView.findViewById(R.id.promo_message);

            convertView.setTag(vh);
        } else {
            vh = (ProductViewHolder) convertView.getTag();
        }

        ProductGroup productGroup = productGroups.get(groupPosition);
        Promo.AvailablePromoProduct product = productGroup.productList.get(childPosition);

        // A null, empty or literal "null" image path loads the placeholder image; any other value
        // is added to the thumbnail base address.
        if(product.getProductImageUrl() != null && !"null".equals(product.getProductImageUrl()) && !"".equals(product.getProductImageUrl())) {
            vh.imageView.setVisibility(View.VISIBLE);

            ImageLoader.getInstance()
                    .displayImage("https://images.shop.example/images/fl/TflGoods/_thumb/".concat(product.getProductImageUrl()),vh.imageView);
        } else {
            ImageLoader.getInstance()
                    .displayImage("https://shop.example/images/fl/TflGoods/noimage.jpg",vh.imageView);
        }

        vh.titleTextView.setText(product.getCaption());
        vh.articlesTextView.setText(String.format("%s %s", Localization.string("SCREEN_PRODUCT_LIST_ITEM_ARTICLE"), product.getArticle()));

        StringBuilder priceString = new StringBuilder();

        // Example for other promo types: store price "12,50" and currency "X" give "12.50", a
        // non-breaking space, then "X"; when points are set, two spaces, the points, the localized
        // points label and a dot follow.
        if(!promoTypeName.equals("CUMULATIVE_SCORE")) {
            String priceLine = product.getStorePrice();

            // When cashback is set, the catalog price is shown rather than the store price.
            if(product.getCashback() != null && !"null".equals(product.getCashback()))
                priceLine = product.getCatalogPrice();

            if(priceLine != null){
                priceString.append(priceLine.replace(',','.'))
                        .append("\u00A0")
                        .append(this.currency != null ? this.currency : "");
            }

            if(product.getPoints()!=null){
                priceString.append("  ")
                        .append(product.getPoints().replace(',','.'))
                        .append("\u00A0")
                        .append(Localization.string("SCREEN_PRODUCT_BALL"))
                        .append(".");

            }
        } else {
            // For cumulative-score promos the points come from getGroup(), with a comma changed to
            // a dot.
            String points = product.getGroup();
            priceString.append(points.replace( ',', '.'))
                    .append("\u00A0")
                    .append(Localization.string("SCREEN_PRODUCT_BALL"))
                    .append(".");
        }

        vh.priceTextView.setText(priceString);

        vh.counterTextView.setVisibility(View.VISIBLE);
        vh.counterTextView.setText(String.valueOf(product.getPickedCount()));
        // The counter and the whole product block both carry the positions and share one listener,
        // so a tap on either goes to the same handler.
        if(counterButtonClickListener != null) {
            vh.counterTextView.setTag(R.id.tag_group, groupPosition);
            vh.counterTextView.setTag(R.id.tag_index, childPosition);
            vh.counterTextView.setOnClickListener(counterButtonClickListener);

            vh.blockView.setTag(R.id.tag_group, groupPosition);
            vh.blockView.setTag(R.id.tag_index, childPosition);
            vh.blockView.setClickable(true);
            vh.blockView.setOnClickListener(counterButtonClickListener);
        }

        // Cashback counts as absent when it is null or the literal "null".
        if(product.getCashbackPrice() != null && !"null".equals(product.getCashbackPrice())) {
            vh.cashbackTextView.setText(Price.getSimpleCashback(product.getCashbackPrice(), currency));
            vh.cashbackTextView.setVisibility(View.VISIBLE);
        }else
            vh.cashbackTextView.setVisibility(View.GONE);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Kit rows from a previous binding are cleared first, since the LinearLayout is recycled
        // with the row.
        vh.childItems.removeAllViews();
        if(product.getKit()!=null){
            for(Promo.AvailablePromoProduct kitProduct : product.getKit()) {
                // Inflated with attachToRoot false so the parent's layout params apply, then added
                // explicitly.
                View kitView = inflater.inflate(R.layout.list_item_promo_kit, vh.childItems, false);
                TextView kitTitle = (TextView) kitView.findViewById(R.id.title);
                TextView kitArticle = (TextView) kitView.findViewById(R.id.article);
                kitTitle.setText(kitProduct.getCaption());
                kitArticle.setText(String.format("%s %s", Localization.string("SCREEN_PRODUCT_LIST_ITEM_ARTICLE"), kitProduct.getArticle()));
                vh.childItems.addView(kitView);
            }
        }

        // The notice is hidden by default and shown only when the stock check below passes.
        vh.promoMessage.setVisibility(View.GONE);

        // Example: a group maximum of 3 and store stock of 1 shows the notice with "1" filled in;
        // a stock of 0 shows the no-stock message instead.
        if(supportLowPromoCount && product.getMaxGroupCount() > product.getStoreCount()) {

            String sms;
            if(product.getStoreCount() != 0) {
                sms = String.format(Localization.string("SCREEN_PROMO_LOW_STORE_COUNT", "Доступно %s товара , если больше, то будут добавляться в \u201cТовары по старым ценам\u201d"),
                        product.getStoreCount());
            } else {
                sms = Localization.string("SCREEN_PROMO_ZERO_STORE_COUNT", "Товар в настоящий момент отсутствует, после утверждения заказа он будет добавлен в \u201cТовары по старым ценам\u201d.");
            }

            vh.promoMessage.setText(sms);

            vh.promoMessage.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setSupportLowPromoCount(boolean supportLowPromoCount) {
        this.supportLowPromoCount = supportLowPromoCount;
    }

    /**
     * Parcelable pair of a set name and its products; the name is written first, then the typed
     * list, and the private constructor reads them in that order.
     */
    public static class ProductGroup implements Parcelable {
        public String name;
        public List<Promo.AvailablePromoProduct> productList = new ArrayList<>();

        private ProductGroup(Parcel in) {
            name = in.readString();
            in.readTypedList(productList, Promo.AvailablePromoProduct.CREATOR);
        }

        public ProductGroup(String name, List<Promo.AvailablePromoProduct> productList) {
            this.name = name;
            this.productList = productList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Adds up getPickedCount over all products: picks of 1, 0 and 2 give 3.
         */
        private int getPickedProductsCount(){
            int count = 0;
            for(Promo.AvailablePromoProduct p : productList)
                count += p.getPickedCount();

            return count;
        }

        /**
         * Only the first product's group maximum is read, so the group must hold at least one
         * product.
         */
        private int getMaxProductCount(){
            return productList.get(0).getMaxGroupCount();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeTypedList(productList);
        }

        public static final Creator<ProductGroup> CREATOR = new Creator<ProductGroup>() {
            @Override
            public ProductGroup createFromParcel(Parcel source) {
                return new ProductGroup(source);
            }

            @Override
            public ProductGroup[] newArray(int size) {
                return new ProductGroup[size];
            }
        };
    }
}
