/*
 * A dialog for buying a product quickly: it shows a product's price, stock state and a quantity
 * counter, and for a parent product it also shows a row of child variants to pick from, as image
 * tiles or size labels. The product is set with setProduct, or restored from saved state, before
 * onCreateView runs. onCreateView binds the views and asks a SuperChooserPresenter for the good.
 * setInSuper then fills the variant row. Taps on a variant or on the counter change mSelectedChild
 * or mCounterToAddToCart and re-run updateUI. The buy button runs addToCart, which decorates the
 * chosen good and stores it in the cart through DataManager.
 */
package zaldelin.com.zaldelin.ui.fragments.cart;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.SuperGoodTypes;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.presenters.SuperChooserPresenter;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class FastBuyDialog extends BaseDialogFragment
{
    private static final String KEY_PRODUCT = "product";
    private static final String SCREEN_PRODUCT_BUY = "SCREEN_PRODUCT_BUY";
    public static final String SCREEN_PRODUCT_BUY_SUPER = "SCREEN_PRODUCT_BUY_SUPER";
    private static final String SCREEN_PRODUCT_MESSAGE_ADD_CART = "SCREEN_PRODUCT_MESSAGE_ADD_CART";
    private static final String SCREEN_PRODUCT_OUT_OF_STOCK = "SCREEN_PRODUCT_OUT_OF_STOCK";
    private static final String SCREEN_PRODUCT_SELECT = "SCREEN_PRODUCT_SELECT";

    private String mCurrency;
    private boolean isAuth;


    /**
     * Public so the caller can set these before showing the dialog. Only trackerTitle is read in
     * the shown code, as the prefix of each added good's tracker title.
     */
    public String trackerCategory = "UnknownSourceOfGood";
    public String trackerAction = "UnknownSourceOfGood";
    public String trackerTitle = "";

    private String mLogTag = FastBuyDialog.class.getSimpleName();
    /**
     * The parent product the dialog was opened for. It must be non-null before updateUI runs,
     * because updateUI calls getStock on the selected product, which falls back to this one.
     */
    private DaoGoodImpl mProduct;
    private SuperChooserPresenter mPresenter;
    /**
     * The quantity passed to addProductToCart. It starts at 1, and the minus button never takes it
     * below 1.
     */
    private int mCounterToAddToCart = 1;
    /**
     * The child variant the user picked, or null, in which case getSelectedProduct falls back to
     * mProduct.
     */
    private DaoGoodImpl mSelectedChild;
    /**
     * Id of the currently selected child. The child click listener compares against it to detect a
     * second tap on the same variant.
     */
    private String productId;

    private View btnMinus;
    private View btnPlus;
    private TextView tvQuantity;
    private View pbLoading;
    private View svSuper;
    private LinearLayout llSuperChildContainer;
    private TextView btnAddToCart;
    private TextView redPrice;
    private TextView redPriceLabel;
    private TextView tvPoints;
    private TextView tvSelectText;


    public FastBuyDialog()
    {


    }


    /**
     * Deselects every variant view in the row, so that at most one can look selected once the
     * caller selects the new one.
     */
    private void clearChildProductImagesSelection()
    {
        int childCount = llSuperChildContainer.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            llSuperChildContainer.getChildAt(i).setSelected(false);
        }
    }

    //add simple add to cart button
    private View.OnClickListener btnCartClickListener = view -> {

        // A parent product counts as super. It can't go into the cart directly, so the user gets a
        // toast to pick a variant and the dialog stays open.
        DaoGoodImpl selectedProduct = getSelectedProduct();
        if (selectedProduct != null)
        {
            if (selectedProduct.isSuper())
            {
                showToastWithMessage(Localization.string(SCREEN_PRODUCT_BUY_SUPER));

            } else
            {
                boolean addedToCart = addToCart(selectedProduct);

                if (addedToCart)
                {
                    showToastWithMessage(Localization.string(SCREEN_PRODUCT_MESSAGE_ADD_CART));
                } else
                {
                    showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_INTERNAL.toString()));
                }
                // The dialog closes whether or not the add succeeded. The toast above tells the
                // two outcomes apart.
                FastBuyDialog.this.dismiss();
            }
        }
    };

    private View.OnClickListener btnCartCounterClickListener = view -> {
        // The minus button works only while the counter is above 1. For example, 2 goes to 1 and a
        // further tap leaves it at 1. There is no upper limit on plus.
        if (view == btnMinus && mCounterToAddToCart > 1)
            mCounterToAddToCart--;
        else if (view == btnPlus)
            mCounterToAddToCart++;

        updateUI();
    };


    /**
     * Each variant view carries its DaoGoodImpl as the view tag, set in makeImages or makeSizes.
     */
    private View.OnClickListener btnChildProductClickListener = view -> {
        DaoGoodImpl childProduct = (DaoGoodImpl) view.getTag();
        mSelectedChild = childProduct;
        if (childProduct != null)
        {
            // A second tap on the variant that is already selected clears the selection. The
            // dialog then shows and buys the parent product again.
            if (childProduct.getId().equals(productId))
            {
                view.setSelected(false);
                mSelectedChild = null;
                productId = null;

            } else
            {
                productId = mSelectedChild.getId();

                // All views are cleared before this one is marked, so that only the tapped variant
                // stays selected.
                clearChildProductImagesSelection();

                view.setSelected(true);
            }
            updateUI();
        }
    };

    /**
     * Runs three steps, and each has its own try block, so a failure in the tracking or
     * parent-data step is logged and the add still goes ahead. Only a failure in the persistence
     * call gives false. The current value of mCounterToAddToCart is used as the quantity.
     */
    public boolean addToCart(DaoGoodImpl product)
    {
        // add to cart
        boolean addedToCart;
        try
        {
            product = decoratorForTracking(product);
        } catch (Exception e)
        {
            Logger.e(mLogTag, e);
        }
        try
        {
            product = addDataFromParentDecorator(product);
        } catch (Exception e)
        {
            Logger.e(mLogTag, e);
        }
        try
        {
            addedToCart = DataManager.getInstance().getPersistentStorage().addProductToCart(product, mCounterToAddToCart, false);
        } catch (Exception e)
        {
            Logger.e(mLogTag, e);
            addedToCart = false;
        }
        return addedToCart;
    }

    /**
     * Fills the child's image name, description and ingredients from the parent, but only where
     * the child's own value is null and the parent is super. Values the child already has are
     * kept.
     */
    public DaoGoodImpl addDataFromParentDecorator(DaoGoodImpl product)
    {
        try
        {
            if (mProduct != null && mProduct.isSuper())
            {
                // add data product from parent good
                if (product.getDefaultImageName() == null && mProduct.getDefaultImageName() != null)
                {
                    product.setDefaultImageName(mProduct.getDefaultImageName());
                }
                if (product.getSimpleDescription() == null && mProduct.getSimpleDescription() != null)
                {
                    product.setSimpleDescription(mProduct.getSimpleDescription());
                }
                if (product.getSimpleIngredients() == null && mProduct.getSimpleIngredients() != null)
                {
                    product.setSimpleIngredients(mProduct.getSimpleIngredients());
                }
            }
        } catch (Exception e)
        {
            Logger.e(mLogTag, e);
        }
        return product;
    }

    /**
     * Copies the parent's tracker category onto the good and builds its tracker title from
     * trackerTitle plus the article. For example, "Catalog" and article "123" give "Catalog
     * art.123".
     */
    private DaoGoodImpl decoratorForTracking(DaoGoodImpl product)
    {
        if (product != null)
        {

            try
            {
                product.setTrackerCategory(mProduct.getTrackerCategory());
                product.setTrackerTitle(trackerTitle + " art." + product.getArticle());
            } catch (Exception e)
            {
                Logger.e(mLogTag, e);
            }
        }
        return product;
    }


    /**
     * Refreshes the quantity, the price, the points and the buy button from whichever product
     * getSelectedProduct returns, so it is called after every change to the selection or the
     * counter.
     */
    private void updateUI()
    {
        if (tvQuantity != null)
            tvQuantity.setText(Integer.toString(mCounterToAddToCart));

        redPrice.setText(new Price(isAuth, getSelectedProduct(), mCurrency).getRedPriceNew());

        // The points line is only made visible for authorized users. It is not hidden again here.
        if (isAuth)
        {
            tvPoints.setText(Price.getPoints(Localization.string("GOOD_POINTS", "Баллы %s"), getSelectedProduct()));
            tvPoints.setVisibility(View.VISIBLE);
        }

        // When the product is out of stock, the button is dimmed and its listener is removed. The
        // in-stock branches restore the text and the listener, so picking an in-stock variant
        // afterwards makes the button work again.
        if (!Price.isProductInStock(getSelectedProduct().getStock(), isAuth))
        {
            setRunOutOfStockToTheBuyButton();
        } else
        {
            if (getPriceSpanString() != null)
            {
                // Undoes the 0.3 alpha that setRunOutOfStockToTheBuyButton may have set for an
                // earlier selection.
                btnAddToCart.setAlpha(1.0f);
                btnAddToCart.setVisibility(View.VISIBLE);

                if (tvQuantity != null)
                    tvQuantity.setText(Integer.toString(mCounterToAddToCart));

                btnAddToCart.setText(Localization.string(SCREEN_PRODUCT_BUY).toUpperCase());
                btnAddToCart.setOnClickListener(btnCartClickListener);


            } else
            {
                if (tvQuantity != null)
                    tvQuantity.setText(Integer.toString(mCounterToAddToCart));

                btnAddToCart.setText(Localization.string(SCREEN_PRODUCT_BUY).toUpperCase());
                btnAddToCart.setOnClickListener(btnCartClickListener);
            }
        }
        redPriceLabel.setText(Localization.string("SCREEN_PRODUCT_YOUR_PRICE"));

    }

    private void setRunOutOfStockToTheBuyButton()
    {
        String text = Localization.string(SCREEN_PRODUCT_OUT_OF_STOCK).toUpperCase();

        btnAddToCart.setAlpha(0.3f);
        btnAddToCart.setText(text);
        // A null listener makes taps on the dimmed button do nothing.
        btnAddToCart.setOnClickListener(null);
    }


    /**
     * The cast assumes Price.getPriceSpanString returns a SpannableStringBuilder. The result is
     * the price span with one leading space in front, and its styling is kept because append
     * copies the spans.
     */
    private CharSequence getPriceSpanString()
    {
        SpannableStringBuilder priceSpanString = (SpannableStringBuilder) Price.getPriceSpanString(isAuth, getSelectedProduct(), getActivity(), mCurrency);

        SpannableStringBuilder resultSpanString = new SpannableStringBuilder(" ");
        resultSpanString.append(priceSpanString, 0, priceSpanString.length());

        return resultSpanString;
    }


    /**
     * Returns this, so the call can be chained right after the constructor.
     */
    public FastBuyDialog setProduct(DaoGoodImpl product)
    {
        mProduct = product;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_super_chooser, container, false);

        // Restoring mProduct here lets the dialog rebuild after the activity is recreated. The
        // counter and the selected child are not saved, so they start again at 1 and at none.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PRODUCT))
        {
            mProduct = (DaoGoodImpl) savedInstanceState.getSerializable(KEY_PRODUCT);
        }

        // isAuth and mCurrency are read once, when the view is created, and every later price,
        // points and stock check uses these values.
        isAuth = DataManager.getInstance().isAuthorizedUser();
        mCurrency = DataManager.getInstance().getCurrency();
        btnMinus = view.findViewById(R.id.buy_product_minus);
        btnPlus = view.findViewById(R.id.buy_product_plus);
        tvQuantity = (TextView) view.findViewById(R.id.btn_cart_counter);
        pbLoading = view.findViewById(R.id.supergoods_progress_bar);
        svSuper = view.findViewById(R.id.buy_product_scroll);
        llSuperChildContainer = (LinearLayout) view.findViewById(R.id.buy_product_color_scroll);
        btnAddToCart = (TextView) view.findViewById(R.id.main_action);
        redPrice = (TextView) view.findViewById(R.id.red_price_text);
        redPriceLabel = (TextView) view.findViewById(R.id.price_text_label);
        tvPoints = (TextView) view.findViewById(R.id.points);
        tvSelectText = (TextView) view.findViewById(R.id.select_good_text);

        // create presenter and load data
        mPresenter = new SuperChooserPresenter();

        mPresenter.onCreate(this);
        // The good is requested only when a product is known. Its children later reach setInSuper.
        if (mProduct != null)
        {
            mPresenter.getGood(mProduct.getId());
        }

        btnMinus.setOnClickListener(btnCartCounterClickListener);
        btnPlus.setOnClickListener(btnCartCounterClickListener);

        btnAddToCart.setText(Localization.string(SCREEN_PRODUCT_BUY).toUpperCase());
        btnAddToCart.setOnClickListener(btnCartClickListener);

        // Draws the initial state for the parent product before any variant has been loaded.
        updateUI();


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (mProduct != null)
        {
            // Requires DaoGoodImpl to be Serializable, since it is stored with putSerializable.
            outState.putSerializable(KEY_PRODUCT, mProduct);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (mPresenter != null)
            mPresenter.onDestroy(true);
    }

    /**
     * Every child gets the parent's cashback flag. Each child is then drawn as an image tile for
     * GOODS, or as a size label for the three clothing types. With any other type nothing is
     * added, but the row is still shown and the progress bar is hidden.
     */
    public void setInSuper(List<DaoGoodImpl> inSuperGoods)
    {
        // make inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        SuperGoodTypes superGoodType = mProduct.getSuperGoodType();

        // set cashback
        for (DaoGoodImpl good : inSuperGoods)
        {
            good.setIsCashback(mProduct.isCashback());
        }

        // show data
        for (DaoGoodImpl child : inSuperGoods)
        {
            switch (superGoodType)
            {
                case GOODS:
                    makeImages(inflater, child);
                    break;
                case CHILDREN_CLOTHES:
                case DRESSES:
                case CLOTHES:
                    makeSizes(inflater, child);
                    break;
            }
        }
        // Runs after the loop, so an empty list still shows the selector and hides the progress
        // bar.
        svSuper.setVisibility(View.VISIBLE);
        hideProgressBar();
    }

    /**
     * Sets the select label once for each child, which gives the same text every time. A child is
     * added only if it or the parent has an image, so a child with no image on either side gets no
     * tile.
     */
    private void makeImages(LayoutInflater inflater, DaoGoodImpl childProduct)
    {
        tvSelectText.setText(getSelectText(Localization.string("SCREEN_PRODUCT_TAB_PRODUCT")));
        tvSelectText.setVisibility(View.VISIBLE);

        String imageUrl = childProduct.getDefaultImageName();

        // Если у дочернего товара нет картинки, используем картинку родителя.
        if (imageUrl == null)
            imageUrl = mProduct.getDefaultImageName();

        if (imageUrl != null)
        {
            // inflate image
            View v = inflater.inflate(R.layout.child_product_image_view, llSuperChildContainer, false);
            TextView tv = (TextView) v.findViewById(R.id.child_article);
            tv.setText(childProduct.getArticle());
            ImageView iv = (ImageView) v.findViewById(R.id.child_image);
            ImageLoader.getInstance().displayImage(imageUrl, iv);

            v.setTag(childProduct);

            // Out-of-stock children are drawn at 30% opacity but stay clickable, so they can still
            // be selected.
            if (!Price.isProductInStock(childProduct.getStock(), isAuth))
            {
                iv.setAlpha(.3f);
            } else
            {
                iv.setAlpha(1.0f);
                iv.setVisibility(View.VISIBLE);
            }
            // set events
            v.setOnClickListener(btnChildProductClickListener);

            // set child product selected
            // Проверяем выделение начального продукта.
            try
            {
                // если ид пришел
                if (productId != null)
                {
                    // если выбранного еще нет
                    if (mSelectedChild == null)
                    {
                        // если ид продукта равен такому
                        DaoGoodImpl product = childProduct;
                        // Pre-selects the child whose id matches productId, but only while no
                        // child is selected yet. Views added earlier are cleared first.
                        if (product.getId().equals(productId))
                        {
                            // проверяем статус селектед
                            if (!iv.isSelected())
                            {
                                // выделяем
                                mSelectedChild = childProduct;

                                clearChildProductImagesSelection();

                                iv.setSelected(true);
                            }
                        }
                    }
                }
            } catch (Exception ex)
            {
                Logger.e(mLogTag, ex);
            }


            llSuperChildContainer.addView(v);
        }
    }

    /**
     * Builds one text label per child, showing its size. Unlike image tiles, a label is added for
     * every child.
     */
    private void makeSizes(LayoutInflater inflater, DaoGoodImpl childProduct)
    {
        tvSelectText.setText(getSelectText(Localization.string("SCREEN_PRODUCTS_SIZE")));
        tvSelectText.setVisibility(View.VISIBLE);

        String def = childProduct.getSize();
        // get text and inflate view
        TextView tv = (TextView) inflater.inflate(R.layout.child_product_text_view, llSuperChildContainer, false);

        tv.setText(def);

        // The dimension is read in pixels, so the size is set with COMPLEX_UNIT_PX to keep it from
        // being scaled a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getResources().getDimensionPixelSize(R.dimen.product_child_product_text_size));
        tv.setTag(childProduct);

        // set even
        tv.setOnClickListener(btnChildProductClickListener);

        if (!Price.isProductInStock(childProduct.getStock(), isAuth))
        {
            try
            {
                // From API 21, getDrawable takes a theme, so the themed overload is used there and
                // the older one-argument call below that level.
                if (Build.VERSION.SDK_INT >= 21)
                    tv.setBackground(getResources().getDrawable(R.drawable.child_product_text_background_empty, getContext().getTheme()));
                else
                    //noinspection deprecation
                    tv.setBackground(getResources().getDrawable(R.drawable.child_product_text_background_empty));

                tv.setTextColor(Color.DKGRAY);
            } catch (Exception ex)
            {
                Logger.e(mLogTag, ex);
            }
        }

        // set child product selected
        // Проверяем выделение начального продукта.
        try
        {
            // если ид пришел
            if (productId != null)
            {
                // если выбранного еще нет
                if (mSelectedChild == null)
                {
                    // если ид продукта равен такому
                    DaoGoodImpl product = childProduct;
                    if (product.getId().equals(productId))
                    {
                        // проверяем статус селектед
                        if (!tv.isSelected())
                        {
                            // выделяем
                            mSelectedChild = childProduct;

                            clearChildProductImagesSelection();

                            tv.setSelected(true);
                        }
                    }
                }
            }
        } catch (Exception ex)
        {
            Logger.e(mLogTag, ex);
        }


        // add view
        llSuperChildContainer.addView(tv);
    }

    /**
     * Builds the label from the localized select word, the variant name in lower case and a colon,
     * as in "<select> size:".
     */
    private String getSelectText(String variant)
    {
        return Localization.string(SCREEN_PRODUCT_SELECT) + " " + variant.toLowerCase() + ":";
    }


    @Override
    public void hideProgressBar()
    {
        if (pbLoading != null)
        {
            pbLoading.setVisibility(View.GONE);
        }
    }


    /**
     * For clothing types, the parent's default image is copied onto the selected child on each
     * call, so the child always shows the parent's picture. GOODS children keep their own image.
     * If that lookup fails, the child is still returned.
     */
    private DaoGoodImpl getSelectedProduct()
    {
        if (mSelectedChild != null)
        {
            try
            {
                SuperGoodTypes superGoodType = mProduct.getSuperGoodType();

                switch (superGoodType)
                {
                    case GOODS:
                        break;
                    case CHILDREN_CLOTHES:
                    case DRESSES:
                    case CLOTHES:
                        mSelectedChild.setDefaultImageName(mProduct.getDefaultImageName());
                        break;
                }
            } catch (Exception e)
            {
                Logger.e(mLogTag, e);
            }
            return mSelectedChild;
        } else
        {
            return mProduct;
        }
    }
}
