/*
 * Builds list rows for the products of an order, in the style of an adapter getView. A row already
 * tagged with a ViewHolder is reused; otherwise the product layout is inflated and its child views
 * are cached in the tag. getProductView then fills the image, title, article, price, cashback,
 * count, correction, promo badges and a status line whose wording depends on isHybresOrder and the
 * real-order fields. Because rows are recycled, each optional element is first reset to hidden or
 * default and shown only when its data is present.
 */
package zaldelin.com.zaldelin.ui.views;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.order.ApprovedOrderFragment;

import ru.gk.commoncomponents.helpers.ViewHelper;

/**
 * Static helper only. The private constructor stops instantiation.
 */
public class ZaldelinProductViewHelper {

    /**
     * Joins a localized label and a value with one space, as with the article label and the
     * article number.
     */
    private static final String REPLACEABLE_PATTERN = "%s %s";
    public static final String SPACE_GAP = "  ";

    public static final String SCREEN_PRODUCT_LIST_ITEM_PROMO = "SCREEN_PRODUCT_LIST_ITEM_PROMO";
    public static final String SCREEN_PRODUCT_LIST_ITEM_ARTICLE = "SCREEN_PRODUCT_LIST_ITEM_ARTICLE";
    public static final String SCREEN_ORDER_PRODUCT_COUNT = "SCREEN_ORDER_PRODUCT_COUNT";
    public static final String SCREEN_ORDER_AUTO = "SCREEN_ORDER_AUTO";
    public static final String SCREEN_ORDER_AUTO_CART_DESCRIPTION = "SCREEN_ORDER_AUTO_CART_DESCRIPTION";
    public static final String SCREEN_ORDER_AUTO_CART_DELIVERY_DATE = "SCREEN_ORDER_AUTO_CART_DELIVERY_DATE";
    public static final String SCREEN_ORDER_AUTO_CART_DELIVERY_DATE_FIX = "SCREEN_ORDER_AUTO_CART_DELIVERY_DATE_FIX";
    public static final String SCREEN_ORDER_AUTO_CART_MORE = "SCREEN_ORDER_AUTO_CART_MORE";
    public static final String SCREEN_ORDER_AUTO_CART_EARLY = "SCREEN_ORDER_AUTO_CART_EARLY";

    public static final String PROMO_SAVING_PRICE = "PROMO_SAVING_PRICE";

    /**
     * Cached child views of one product row, stored as the row's tag so findViewById runs only
     * when a row is inflated.
     */
    static class ViewHolder {

        View rootView;
        TextView titleTextView;
        TextView articlesTextView;
        TextView priceTextView;
        TextView promoTitleTextView;
        TextView autoTitleTextView;
        TextView promo51TitleTextView;
        TextView promo51SavginPriceTextView;
        TextView cashbackTextView;

        ImageView imageView;
    }

    private ZaldelinProductViewHelper(){

    }

    /**
     * The click handler set below casts context to MainActivity, so context must be one for clicks
     * to work. oldView may be null or a header row.
     */
    public static View getProductView(final Context context, final ZaldelinOrder.ZaldelinOrderProduct product, final View oldView, ViewGroup parent, String currency) {

        // The product with id "auto" is a section header rather than a product, and it gets its
        // own layout.
        if ("auto".equals(product.getId())) {  /* ключ автозаказа */
            View viewHeader = LayoutInflater.from(context).inflate(R.layout.layout_autocart_header, parent, false);
            // A null tag marks the header, so the reuse check below never treats it as a product
            // row and inflates a fresh one instead.
            viewHeader.setTag(null);
            TextView header = (TextView) viewHeader.findViewById(R.id.tv_autocart_caption);
            header.setText(Localization.string("SCREEN_ORDER_AUTO_CART"));

            return viewHeader;
        }
        final View view;
        ViewHolder viewHolder;

        // Only rows that carry a ViewHolder are reused. Null views and header views both fall
        // through to inflation.
        if (oldView != null && oldView.getTag() != null) {
            view = oldView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.list_item_product, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rootView = view;
            viewHolder.imageView = (ImageView) view.findViewById(R.id.image);
            viewHolder.titleTextView = (TextView) view.findViewById(R.id.title);
            viewHolder.articlesTextView = (TextView) view.findViewById(R.id.article);
            viewHolder.priceTextView = (TextView) view.findViewById(R.id.price_text);
            viewHolder.promoTitleTextView = (TextView) view.findViewById(R.id.promo_title);
            viewHolder.autoTitleTextView = (TextView) view.findViewById(R.id.auto_title);
            viewHolder.cashbackTextView = (TextView) view.findViewById(R.id.cashback_text);
            viewHolder.promo51TitleTextView = (TextView) view.findViewById(R.id.promo51_title);
            viewHolder.promo51SavginPriceTextView = (TextView) view.findViewById(R.id.promo51_saving_price);

            view.setTag(viewHolder);
        }

        viewHolder = (ViewHolder) view.getTag();
        // Without an image path a fixed placeholder is loaded, so a recycled row never keeps the
        // previous product's picture.
        if (product.getProductImageUrl() != null) {
            ImageLoader.getInstance().displayImage("https://images.shop.example/images/fl/TflGoods/_thumb/" + product.getProductImageUrl(), viewHolder.imageView);
        } else {
            ImageLoader.getInstance().displayImage("https://shop.example/images/fl/TflGoods/noimage.jpg", viewHolder.imageView);
        }

        viewHolder.titleTextView.setText(product.getCaption());
        viewHolder.articlesTextView.setText(String.format(REPLACEABLE_PATTERN, Localization.string(SCREEN_PRODUCT_LIST_ITEM_ARTICLE), product.getArticle()));

        viewHolder.priceTextView.setText(Price.getZaldelinProductPrice(context, product, currency));
        // The literal text "null" is rejected alongside a real null. Otherwise the text is cleared
        // and the view is removed from the layout.
        if (product.isCashback() && product.getCashback() != null && !"null".equals(product.getCashback())) {
            viewHolder.cashbackTextView.setText(Price.getSimpleCashback(product.getCashback(), currency));
            viewHolder.cashbackTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cashbackTextView.setText("");
            viewHolder.cashbackTextView.setVisibility(View.GONE);
        }

        // card_view, the counter, error_bg and correct_count are looked up on every bind because
        // they are not cached in the ViewHolder.
        View card_view = view.findViewById(R.id.card_view);


        TextView btn_cart_counter = (TextView) view.findViewById(R.id.btn_cart_counter);
        btn_cart_counter.setVisibility(View.VISIBLE);
        btn_cart_counter.setText(String.format("%s %s", product.getCount(), Localization.string(SCREEN_ORDER_PRODUCT_COUNT)));

        View error_bg = view.findViewById(R.id.error_bg);
        TextView correct_count = (TextView) view.findViewById(R.id.correct_count);
        // A non-zero correction shows count out of count plus correct on the error background; for
        // example, count 3 and correct 2 display 3 of 5.
        if (product.getCorrect() != 0) {
            correct_count.setText("Добавленно " + product.getCount() + " из " + (product.getCount() + product.getCorrect()));
            correct_count.setVisibility(View.VISIBLE);

            error_bg.setBackgroundColor(context.getResources().getColor(R.color.registration_error));
        } else {
            correct_count.setVisibility(View.GONE);

            error_bg.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
        }

        // The background, badges and click listener are reset first so a recycled row shows
        // nothing left over from its previous product.
        ViewHelper.setViewBackgroundWithoutResettingPadding(card_view, R.drawable.draft_order_screen_list_item_default_background);
        viewHolder.promoTitleTextView.setVisibility(View.GONE);
        viewHolder.autoTitleTextView.setVisibility(View.GONE);
        viewHolder.autoTitleTextView.setOnClickListener(null);
        viewHolder.promo51TitleTextView.setVisibility(View.GONE);
        viewHolder.promo51SavginPriceTextView.setVisibility(View.GONE);
        // A promo id switches the row to the promo background and shows the badge with the promo
        // name.
        if (product.getPromoId() != null) {
            ViewHelper.setViewBackgroundWithoutResettingPadding(card_view, R.drawable.list_item_order_product_promo_background);

            viewHolder.promoTitleTextView.setVisibility(View.VISIBLE);
            viewHolder.promoTitleTextView.setText(String.format(REPLACEABLE_PATTERN, Localization.string(SCREEN_PRODUCT_LIST_ITEM_PROMO), product.getPromoName()));
        }

        // The second promo block appears only when both its title and its saving are present. The
        // saving text is formatted with the saving value and then the currency, using the pattern
        // passed as the second argument to Localization.
        if (product.getPromo51Title() != null && product.getPromo51SavingPrice() != null) {

            viewHolder.promo51TitleTextView.setVisibility(View.VISIBLE);
            viewHolder.promo51SavginPriceTextView.setVisibility(View.VISIBLE);
            viewHolder.promo51TitleTextView.setText(product.getPromo51Title());
            String promoSavingPrice = Localization.string(PROMO_SAVING_PRICE, "Экономия - %s %s");
            viewHolder.promo51SavginPriceTextView.setText(String.format(promoSavingPrice, product.getPromo51SavingPrice(), currency));
        }

        // When isHybresOrder is false, the status line depends on the real-kind fields. Otherwise
        // only a delivery-date line can appear.
        if (!product.isHybresOrder()) {
            final TextView autoTitleTextView;
            autoTitleTextView = viewHolder.autoTitleTextView;

            // With no real kind, the row shows the earlier-order note with its number if a real
            // order exists, else a delivery note if a date exists. With neither, the line stays
            // hidden.
            if (product.getRealKind() == null || "null".equals(product.getRealKind())) {
                if (product.getRealOrder() != null && !"null".equals(product.getRealOrder())) {
                    viewHolder.autoTitleTextView.setText(String.format(Localization.string(SCREEN_ORDER_AUTO_CART_EARLY), product.getRealNumber()));
                    viewHolder.autoTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.autoTitleTextView.setVisibility(View.VISIBLE);
                } else if (product.getRealDate() != null && !"null".equals(product.getRealDate())) {

                    SpannableStringBuilder str = new SpannableStringBuilder();
                    // The header part is parsed as HTML so the &mdash; entity becomes a dash, and
                    // its length later bounds the coloured span.
                    Spanned b = Html.fromHtml(Localization.string(SCREEN_ORDER_AUTO) + " &mdash; " + Localization.string(SCREEN_ORDER_AUTO_CART_MORE) + "<br/>");
                    str.append(b);

                    // One fixed date string selects the FIX text, which takes only the count. Any
                    // other date uses the normal text with count and date.
                    if ("01.01.2050".equalsIgnoreCase(product.getRealDate())) {
                        str.append(String.format(Localization.string(SCREEN_ORDER_AUTO_CART_DELIVERY_DATE_FIX, "%s шт. - Товар временно отсутствует на складе"), product.getRealCount()));
                    } else {
                        str.append(String.format(Localization.string(SCREEN_ORDER_AUTO_CART_DELIVERY_DATE), product.getRealCount(), product.getRealDate()));
                    }

                    // Only the header part up to b.length() gets the base colour; the appended
                    // delivery text keeps the default colour.
                    str.setSpan(new ForegroundColorSpan(DataManager.getColor(context, R.color.redesign_base_colour)), 0, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.autoTitleTextView.setText(str);
                    viewHolder.autoTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    viewHolder.autoTitleTextView.setVisibility(View.VISIBLE);
                }
            } else {
                // With a real kind, the background is set to the default again, replacing any
                // promo background chosen above.
                ViewHelper.setViewBackgroundWithoutResettingPadding(card_view, R.drawable.draft_order_screen_list_item_default_background);

                SpannableStringBuilder str = new SpannableStringBuilder();
                Spanned b = Html.fromHtml(Localization.string(SCREEN_ORDER_AUTO) + " &mdash; " + Localization.string(SCREEN_ORDER_AUTO_CART_MORE) + "<br/>");
                str.append(b);
                // DESCRIPTION is formatted with kind, number, date and count in that order, so the
                // localized pattern must expect that argument order.
                str.append(
                        String.format(Localization.string(SCREEN_ORDER_AUTO_CART_DESCRIPTION), product.getRealKind(), product.getRealNumber(), product.getRealDate(), product.getRealCount())
                );

                str.setSpan(new ForegroundColorSpan(DataManager.getColor(context, R.color.redesign_base_colour)), 0, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.autoTitleTextView.setText(str);
                viewHolder.autoTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                viewHolder.autoTitleTextView.setVisibility(View.VISIBLE);
            }

            // A click opens the approved-order screen for the real order. Rows without a real
            // order keep the null listener from the reset above.
            if (product.getRealOrder() != null && !"null".equals(product.getRealOrder())) {
                autoTitleTextView.setOnClickListener(v -> {
                    ApprovedOrderFragment fragment = new ApprovedOrderFragment();
                    fragment.setOrderId(product.getRealOrder());
                    ((MainActivity) context).displayContentFragment(fragment);
                });
            }
        } else {
            // Here only a delivery line can appear. It is coloured over its whole length and gets
            // no click handling.
            if (product.getRealDate() != null && !"null".equals(product.getRealDate())) {

                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append(String.format(Localization.string(SCREEN_ORDER_AUTO_CART_DELIVERY_DATE), product.getRealCount(), product.getRealDate()));
                str.setSpan(new ForegroundColorSpan(DataManager.getColor(context, R.color.redesign_base_colour)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.autoTitleTextView.setText(str);
                viewHolder.autoTitleTextView.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

}
