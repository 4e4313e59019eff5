/*
 * Binds product rows of a RecyclerView: favourite mark, cart button, a two-stage product image,
 * title, article, prices, and the new, hit, promo and cashback labels. onBindViewHolder runs each
 * part in its own try/catch, so a failure is logged and the later parts still run. The cart
 * button's tag holds an in-cart boolean; setDrawableToImageView writes it and buySimpleGood reads
 * it to choose between the cart callback and the add-to-cart callback. The preload callback fires
 * only after setPositionToReact has been called, and promo legend state is kept per product id
 * across rebinds.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.gk.commoncomponents.helpers.StringHelper;

/**
 * Abstract List adapter for Goods models.
 * @param <A> view holder class implements interface <code>GoodsAdapterHolderOps</code> and extends <code>RecyclerView.ViewHolder</code>.
 */
public abstract class GoodsAdapterAbstract<A extends RecyclerView.ViewHolder & GoodsAdapterHolderOps> extends RecyclerListAdapter<DaoGoodImpl, A> {

    /**
     * Localization key for the label of new items.
     */
    private final static String KEY_LEGEND_NEW = "SCREEN_PRODUCTS_CELL_NEW";

    /**
     * Localization key for the label of recommended items.
     */
    private final static String KEY_LEGEND_HIT = "SCREEN_PRODUCTS_CELL_HIT";

    public final static String SCREEN_PRODUCT_LIST_ITEM_ARTICLE = "SCREEN_PRODUCT_LIST_ITEM_ARTICLE";

    private Localization localization = Localization.getInstance();

    String logTag = GoodsAdapterAbstract.class.getSimpleName();

    private Context mContext;

    /**
     * Bound to the main looper, so the delayed detailed-image loads posted from image callbacks
     * run on the UI thread.
     */
    Handler mHandler = new android.os.Handler(Looper.getMainLooper());

    // currency used for the prices of goods
    private String mCurrency;

    /**
     * Localized article prefix ending in ": ", built once in the constructor and prepended to each
     * product's article.
     */
    private String mTitleArticle;

    /**
     * Read once at construction; price, stock and cashback texts use this value even if the login
     * state changes later.
     */
    private boolean isAuth = DataManager.getInstance().isAuthorizedUser();

    /**
     * Stays null until setPositionToReact is called, which disables the preload callback; it holds
     * the page size minus one.
     */
    private Integer mMaxItemsForRequest = null;

    /**
     * Remainder of the adapter position modulo mMaxItemsForRequest that triggers the preload
     * callback.
     */
    private Integer mNextPreLoadItem = null;

    /**
     * Position of the last bound holder while preloading is enabled, passed to the preload
     * callback as the previous position.
     */
    private int mPreviousPosition = 0;

    /**
     * True only for the favourites adapter, which shows the short cashback text instead of the
     * titled one.
     */
    private boolean isFavoriteAdapter;

    /**
     * Map for stored states of promo legends.
     * Key -> value.
     * id product -> boolean
     */
    private Map<String, Boolean> mPromoLegendState = new HashMap<>();

    /**
     * Decides whether a footer holder shows its progress bar when bound.
     */
    private boolean mWithFooter = false;

    /**
     * Any exception from DataManager or Localization is logged, leaving currency and article
     * prefix null and isFavoriteAdapter false.
     */
    GoodsAdapterAbstract(Context context, List<DaoGoodImpl> items) {
        super(context, items);
        mContext = context;
        try {
            mCurrency = DataManager.getInstance().getCurrency();
            this.mTitleArticle  = Localization.string("SCREEN_PRODUCT_ARTICLE").concat(": ");
            this.isFavoriteAdapter = this instanceof GoodsAdapterFavourites;
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }

    public void setFooter(boolean isFooter){
        this.mWithFooter = isFooter;
    }

    @Override
    public void onBindViewHolder(A holder, final int position) {

        // Example: after setPositionToReact(20, 15) the modulus is 19, so binding positions 15, 34
        // or 53 calls the preload callback with that position and the previously bound one.
        if (mMaxItemsForRequest != null) {
            if (mNextPreLoadItem.equals(holder.getAdapterPosition() % mMaxItemsForRequest)
                    && holder.getAdapterPosition() != -1
                    && null != mReturnPositionCallbackToReact) {
                mReturnPositionCallbackToReact.call(holder.getAdapterPosition(), mPreviousPosition);
            }
            mPreviousPosition = holder.getAdapterPosition();
        }

        DaoGoodImpl product = null;
        try {
            // A footer only toggles its progress bar; product stays null, so the method returns
            // after this block.
            if (holder instanceof GoodsAdapterFooterHolder) {
                if(mWithFooter) {
                    ((GoodsAdapterFooterHolder) holder).show();
                }else{
                    ((GoodsAdapterFooterHolder) holder).hide();
                }
            } else {
                product = items.get(position);

                // Both image views are hidden at the start of each bind, so a recycled holder does
                // not show the previous product's pictures.
                if (null != holder.getViewImageDetailed()) {
                    holder.getViewImageDetailed().setVisibility(View.GONE);
                }
                if (null != holder.getViewImagePreview()) {
                    holder.getViewImagePreview().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Logger.e(logTag, e);
            return;
        }

        if (null == product) {
            return;
        }

        /*
         * Check if is product favourite and mark it on the list
		 */
        try {
            // Selected if either the local flag is set or the server field equals "1".
            if(product.getLocalFavourite() || "1".equals(product.getServerFavourites())) {
                holder.getBtnFavorite().setSelected(true);
            } else {
                holder.getBtnFavorite().setSelected(false);
            }
        } catch (Exception e) {
            Logger.e(logTag, e);
        }


        /*
         * Buy +1, SuperPrice
		 */
        try {
            ImageView cart = holder.getBtnBuy();
            if(null != cart) {
                // Super products get the add icon but are tagged as in cart and enabled; a click
                // goes to the super-price callback instead of buying.
                if (product.isSuper()) {
                    Drawable cartImg = ContextCompat.getDrawable(mContext, R.drawable.ic_cart_list_add);
                    setDrawableToImageView(cart, cartImg, true);
                    try {
                        cart.setOnClickListener(v -> {
                            if(holder.getAdapterPosition() != -1 &&
                                    null != mShowSuper) {
                                mShowSuper.call(holder.getAdapterPosition());
                            }
                        });
                    } catch (Exception e) {
                        Logger.e(logTag, e);
                    }
                } else if(!Price.isProductInStock(product.getStock(), isAuth)){
                    Drawable cartImg = ContextCompat.getDrawable(mContext, R.drawable.ic_cart_list_add);
                    setDrawableToImageView(cart, cartImg, false, true);
                    cart.setOnClickListener(null);
                } else {
                    // A positive counter means the product is already in the cart, so the in-cart
                    // icon is shown and the tag set true.
                    if (product.getCounter() > 0) {
                        Drawable cartImg = ContextCompat.getDrawable(mContext, R.drawable.ic_cart_in);
                        setDrawableToImageView(cart, cartImg, true);
                    } else {
                        Drawable cartImg = ContextCompat.getDrawable(mContext, R.drawable.ic_cart_list_add);
                        setDrawableToImageView(cart, cartImg, false);
                    }
                    try {
                        cart.setOnClickListener(v -> {
                            if(holder.getAdapterPosition() != -1 &&
                                    null != mCartCallback) {
                                // buySimpleGood itself reads the tag to decide whether to open the
                                // cart or add the product.
                                buySimpleGood(holder);
                            }
                        });
                    } catch (Exception e) {
                        showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                        Logger.e(logTag, e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(logTag, e);
        }


        /*
         * Product image
		 */
        try {
            if (product.getDefaultImageName() != null) {

                // remembered to check later that the holder still shows this product
                holder.setmImageDetailed(product.getDetailedImageName());
                // Weak references let the pending image callbacks run without keeping the views
                // from being collected.
                WeakReference<ImageView> viewImageDetailedRef = new WeakReference<>(holder.getViewImageDetailed());
                WeakReference<ImageView> viewImagePreviewRef = new WeakReference<>(holder.getViewImagePreview());

                // hide image
                holder.getViewImagePreview().setVisibility(View.INVISIBLE);

                final String detailedImageName = product.getDetailedImageName();

                ImageLoader.getInstance().displayImage(product.getDefaultImageName(), holder.getViewImagePreview(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                        try {
                            // show preView immediately!!!
                            viewImagePreviewRef.get().setVisibility(View.VISIBLE);

                            if(detailedImageName != null) {
                                /*
                                 * Load bigger image after a short delay, skipped if the holder moved on to another product
                                 */
                                mHandler.postDelayed(() -> {
                                    try {
                                        if(viewImageDetailedRef.get() != null) {
                                            final String image = detailedImageName;
                                            if (!image.equals(holder.getmImageDetailed())) {
                                                return;
                                            }
                                            ImageLoader.getInstance().displayImage(image, viewImageDetailedRef.get(), new SimpleImageLoadingListener() {
                                                @Override
                                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                                    // After the detailed image arrives the preview is
                                                    // removed; the detailed view is shown only if its
                                                    // URI still matches the holder's current image.
                                                    viewImagePreviewRef.get().setVisibility(View.GONE);
                                                    if (!imageUri.equals(holder.getmImageDetailed())) {
                                                        view.setVisibility(View.INVISIBLE);
                                                    } else {
                                                        view.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            });
                                        }
                                    } catch (Exception | OutOfMemoryError e) {
                                        Logger.e(logTag, e);
                                    }
                                }, 50);
                            }
                        } catch (Exception | OutOfMemoryError e) {
                            Logger.e(logTag, e);
                        }
                    }
                });

            }
        } catch (Exception e) {
            Logger.e(logTag, e);
        }

        /*
         * Toggle favourite
		 */
        try {
            if (null != holder.getBtnFavorite()) {
                final DaoGoodImpl product2 = product;
                holder.getBtnFavorite().setOnClickListener(v -> {
                    // Storage is toggled first, then the local flag is flipped and the button's
                    // selected state follows the new local flag only, not the server flag.
                    DataManager.getInstance().getPersistentStorage().addOrDeleteProductToFromFavourite(product2);
                    product2.setFavourite(!product2.getLocalFavourite());
                    v.setSelected(product2.getLocalFavourite());
                });
            }
        } catch (Exception e) {
            Logger.e(logTag, e);
        }

        /*
         * Goods titles, prices
		 */
        try {
            // Check if we have design for covering this element of model
            // This is string-title for elements
            if (null != holder.getTitleTextView()) {
                holder.getTitleTextView().setText(product.getName());
            }


            // Check if we have design for covering this element of model
            // This is string title for article
            if (null != holder.getArticlesTextView()) {
                String articleName =  this.mTitleArticle + product.getArticle();
                holder.getArticlesTextView().setText(articleName);
            }

            // Price formats the red, black and strike texts from the product, login state and
            // currency; a null black or strike text hides its view.
            Price price = new Price(isAuth, product, mCurrency);

            // Check if we have design for covering this element of model
            if (null != holder.getRedPrice() && null != holder.getRedPriceLabel()) {
                holder.getRedPrice().setText(price.getRedPriceNew());
                holder.getRedPriceLabel().setText(Localization.string("SCREEN_PRODUCT_YOUR_PRICE"));
            }

            // Check if we have design for covering this element of model
            // This is string title for element: actual price
            if (null != holder.getBlackPrice()) {
                CharSequence blackPrice = price.getBlackPriceNew();
                if (null != blackPrice) {
                    holder.getBlackPrice().setText(blackPrice);
                    holder.getBlackPrice().setVisibility(View.VISIBLE);
                } else {
                    holder.getBlackPrice().setVisibility(View.GONE);
                }
            }

            // Check if we have design for covering this element of model
            // This is string title for price
            if (null != holder.getStrikePrice()) {
                CharSequence strikePriceNew = price.getStrikePriceNew();
                if (null != strikePriceNew) {
                    holder.getStrikePrice().setText(strikePriceNew);
                    holder.getStrikePrice().setVisibility(View.VISIBLE);
                } else {
                    holder.getStrikePrice().setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            Logger.e(logTag, e);
        }

        /*
         * Return position in recycler
		 */
        if (null != holder.getCardView()) {
            // The position is read at click time, not bind time, so moves after binding report the
            // current position; -1 means the holder is no longer in the adapter.
            holder.getCardView().setOnClickListener(v -> {
                try {
                    if(holder.getAdapterPosition() != -1 &&
                            null != mReturnPositionCallback) {
                        mReturnPositionCallback.call(holder.getAdapterPosition());
                    }
                } catch (Exception e) {
                    Logger.e(logTag, e);
                }
            });
        }

        /*
         * Return position in recycler
		 */
        try {
            holder.getCardView().setOnLongClickListener(v -> {
                if (holder.getAdapterPosition() != -1 &&
                        null != mReturnLongPositionCallback) {
                    mReturnLongPositionCallback.call(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so other handling of it still
                // happens.
                return false;
            });
        } catch (Exception e) {
            Logger.e(logTag, e);
        }


        /*
         * Show labels for goods: NEW & RECOMMENDED
		 */
        try {
            // The hit and new legend views must exist, otherwise the exception skips the rest of
            // this section, including promo and cashback.
            TextView hit = holder.getHitLegend().findViewById(R.id.product_legend_hit_hint);
            if(null != hit) {
                hit.setText(Localization.string(KEY_LEGEND_HIT));
            }

            TextView newTv = holder.getNewLegend().findViewById(R.id.product_legend_new_hint);
            if(null != newTv) {
                newTv.setText(Localization.string(KEY_LEGEND_NEW));
            }

            if (product.getNew()) {
                holder.getNewLegend().setVisibility(View.VISIBLE);
            } else {
                holder.getNewLegend().setVisibility(View.GONE);
            }

            if (product.getHit()) {
                holder.getHitLegend().setVisibility(View.VISIBLE);
            } else {
                holder.getHitLegend().setVisibility(View.GONE);
            }
            /*
             * Promotion legend and button
             */
            if(null != holder.getPromoButton()) {
                if (product.getInPromo()) {
                    // Restore the legend state saved for this product
                    if(mPromoLegendState.containsKey(product.getId())
                            && mPromoLegendState.get(product.getId())) {
                        holder.getPromoLegend().setVisibility(View.VISIBLE);
                        holder.getPromoButton().setVisibility(View.VISIBLE);
                    }else{
                        holder.getPromoLegend().setVisibility(View.GONE);
                        holder.getPromoButton().setVisibility(View.GONE);
                    }

                    // Promo button is always shown for promo products
                    holder.getPromoButton().setVisibility(View.VISIBLE);
                    final DaoGoodImpl product2 = product;
                    holder.getPromoButton().setOnClickListener(v -> {
                        GoodsAdapterHolderOps hold = (GoodsAdapterHolderOps) holder;
                        // Each click slides the legend out or in over 100 ms and stores the new
                        // state under the product id, so a rebind restores it.
                        if(hold.getPromoLegend().getVisibility() == View.VISIBLE){
                            Animation slide = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top);
                            slide.setDuration(100);
                            hold.getPromoLegend().startAnimation(slide);
                            hold.getPromoLegend().setVisibility(View.GONE);
                            mPromoLegendState.put(product2.getId(), false);
                        }else{
                            Animation slide = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
                            slide.setDuration(100);
                            hold.getPromoLegend().startAnimation(slide);
                            hold.getPromoLegend().setVisibility(View.VISIBLE);
                            mPromoLegendState.put(product2.getId(), true);
                        }
                    });

                    TextView promoHint = holder.getPromoLegend().findViewById(R.id.product_promo_text);
                    promoHint.setText(product.getPromoName());
                } else {
                    holder.getPromoLegend().setVisibility(View.GONE);
                    holder.getPromoButton().setVisibility(View.GONE);
                }
            }

            // The favourites adapter shows the plain amount; other adapters prefix it with a title
            // chosen by login state.
            if (product.isCashback && holder.getCashback() != null){
                CharSequence cashback = "";
                if(isFavoriteAdapter) {
                    cashback = Price.getSimpleCashback(product.getCashback(), mCurrency);
                } else {
                    String title = isAuth? Localization.string("CASHBACK_TITLE_AUTH") : Localization.string("CASHBACK_TITLE");
                    cashback = Price.getCashback(title, product, mCurrency);
                }
                holder.getCashback().setText(cashback);
                holder.getCashback().setVisibility(View.VISIBLE);
            }else if (holder.getCashback() != null){
                holder.getCashback().setVisibility(View.GONE);
            }

            // Points are hidden in every row.
            if (null != holder.getPoints()) {
                holder.getPoints().setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }


    /**
     * Reads the in-cart tag from the buy button: true sends the position to the cart callback,
     * otherwise the add-to-cart callback is tried.
     */
    private void buySimpleGood(GoodsAdapterHolderOps holder) {
        Boolean has = false;
        try {
            // A null tag leaves has null and falls through to adding; a tag that is not a Boolean
            // throws here and has stays false.
            has = (Boolean) holder.getBtnBuy().getTag();
        } catch (Exception e) {
            Logger.e(logTag, e);
        }

        try {
            if (null != has && has) {
                mCartCallback.call(((RecyclerView.ViewHolder) holder).getAdapterPosition());
            } else {
                // On success the icon switches to in-cart and the tag becomes true, so the next
                // click opens the cart; on failure an internal-error toast is shown.
                if (mAddToCart.call(((RecyclerView.ViewHolder) holder).getAdapterPosition())) {
                    Drawable in = ContextCompat.getDrawable(mContext, R.drawable.ic_cart_in);
                    setDrawableToImageView(holder.getBtnBuy(), in, true);
                } else {
                    showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                }
            }
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
    }

    /**
     * Set icon for buy.
     * @param viewImage View where you want set icon.
     * @param icon Icon
     * @param isInCart Whether the product is already in the cart
     */
    private void setDrawableToImageView(ImageView viewImage, Drawable icon, boolean isInCart, boolean isFilter) {
        if (isInCart) {
            viewImage.setTag(true);
        } else {
            viewImage.setTag(false);
        }
        if(isFilter){
            icon.setColorFilter(ContextCompat.getColor(mContext, R.color.details_frame_layout), PorterDuff.Mode.SRC_IN);
        }else{
            // Clearing the filter matters because recycled rows may have been tinted as out of
            // stock earlier.
            icon.setColorFilter(null);
        }
        viewImage.setEnabled(isFilter ? false : true);
        viewImage.setImageDrawable(icon);
    }

    private void setDrawableToImageView(ImageView viewImage, Drawable icon, boolean isInCart) {
        setDrawableToImageView(viewImage, icon, isInCart, false);
    }

    /**
     * @param msg - Text message what we wanna blow to user's view
     */
    public void showToastWithMessage(String msg) {
        // A null, empty or whitespace-only message, or a missing context, shows nothing.
        if (msg != null && mContext != null) {
            if (StringHelper.isEmptyOrWhitespaced(msg)) {
                return;
            }
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets tracking fields, then adds through persistent storage and returns its result; any
     * exception is logged and false is returned.
     */
    public boolean addToCart(DaoGoodImpl product, String category, String title, Integer size) {
        boolean succeess = false;
        try {
            product = decoratorForTracking(product, category, title);
            // A size of zero is stored as one; a null size throws on unboxing here, so the result
            // is false.
            if (size == 0) {
                size = 1;
            }
            succeess = DataManager.getInstance().getPersistentStorage().addProductToCart(product, size, false);
        } catch (Exception e) {
            Logger.e(logTag, e);
        }
        return succeess;
    }


    //-------------------------------------------------------------------------------
    // Tracking
    //-------------------------------------------------------------------------------

    private DaoGoodImpl decoratorForTracking(DaoGoodImpl product, String category, String title) {
        if (null != product) {
            try {
                product.setTrackerCategory(category);

                // Example: title "Sale" with article 123 becomes "Sale art.123" and is stored as
                // the tracker title.
                title += (" art." + product.getArticle());
                product.setTrackerTitle(title);
            } catch (Exception e) {
                Logger.e(logTag, e);
            }
        }

        return product;
    }

    /**
     * Must be called to enable the preload callback; example, (20, 15) stores modulus 19 and
     * trigger remainder 15.
     */
    public void setPositionToReact(Integer maxItems, Integer percentPoint) {
        this.mMaxItemsForRequest = maxItems - 1;
        this.mNextPreLoadItem = percentPoint;
    }
}
