/*
 * Shows one product's detail screen and lets the user buy it, mark it as a favourite, copy its
 * info, write a note, or open reviews. onResume asks GoodPresenterImpl for the product, using the
 * parent id if one is set and the product id otherwise. The presenter then pushes data back
 * through setProduct, setImages, setInsuper, setUse, setPair and setComments; each of the list
 * setters keeps only the first list it receives. Every redraw goes through updateUI, which reads
 * getSelectedProduct(): the chosen child of a super good if there is one, else the top-level good.
 * The child click listener, the quantity buttons and updateUI share productId,
 * selectedChildProduct and counterToAddToCart.
 */
package zaldelin.com.zaldelin.ui.fragments.product;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.models.persistent.GoodOps;
import zaldelin.com.zaldelin.models.persistent.SuperGoodTypes;
import zaldelin.com.zaldelin.models.pojo.Price;
import zaldelin.com.zaldelin.presenters.GoodPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.ImageFullScreenActivity;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.CommentsAdapter;
import zaldelin.com.zaldelin.ui.adapters.GoodsAdapterSimple;
import zaldelin.com.zaldelin.ui.adapters.ImagePagerAdapter;
import zaldelin.com.zaldelin.ui.fragments.product.GoodsFragmentView.ProductListFragmentCallbacks;
import zaldelin.com.zaldelin.ui.views.CircleIndicator;
import zaldelin.com.zaldelin.ui.views.ExpandableLinearLayout;
import zaldelin.com.zaldelin.ui.views.pageslider.animations.ZoomOutPageTransformer;
import zaldelin.com.zaldelin.utils.AnimatorHelper;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.GAEventsLogger.Source;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.gk.commoncomponents.other.Typefaces;

import static zaldelin.com.zaldelin.models.networking.ErrorCodeMessages.ERROR_INTERNAL;
import static zaldelin.com.zaldelin.models.networking.ErrorCodeMessages.ERROR_NULL;

public class GoodFragmentView extends BaseFragment<GoodFragmentView, GoodPresenterImpl> implements GoodsViewOps {

    /**
     * Bundle key for productId; onCreate reads it back only when present, because
     * onSaveInstanceState skips null ids.
     */
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_PRODUCT_TITLE = "SCREEN_PRODUCT_TAB_PRODUCT";
    public static final String SCREEN_PRODUCT_BALL = "SCREEN_PRODUCT_BALL";
    private static final String KEY_PARENT_ID = "KEY_PARENT_ID";

    /**
     * Bundle key under which idCategory is saved and restored.
     */
    private static final String ID_CATEGORY = "ID_CATEGORY";

    /**
     * Category id sent with the presenter request; setProduct overwrites it with the loaded good's
     * category.
     */
    private String idCategory;
    /**
     * Id of the selected child, or of the product itself when no parent id is given; the child
     * click listener clears it when the user deselects a child.
     */
    private String productId;
    /**
     * When set, onResume requests this id instead of productId, so the parent is loaded and
     * productId only preselects a child.
     */
    private String parentId;

    // ==== Views ====
    private TextView productTitle;
    private TextView productArticle;
    private TextView redPrice;
    private TextView blackPrice;
    private TextView strikePrice;

    private ViewPager imagePager;
    private CircleIndicator imageIndicators;

    private TextView points;
    private TextView cashback;
    private TextView stock;
    private TextView productIngredients;
    private HtmlTextView productDescription;

    private LinearLayout childProductContainer;
    private TextView tvSelectText;

    private HorizontalScrollView scroll;
    private View progressBarSuperGoods;

    private NestedScrollView contentBlock;
    private View slidedActionsBlock;

    private TextView redPriceLabel;

    // === View for comments
    private TextView commentsCaption;
    private TextView allComment;
    private Button btnAddComment;
    private View addCommentBlock;
    private RecyclerView listComments;


    // === View for useGroup
    private RecyclerView listUse;
    private View useGroup;

    // === View for pairs
    private RecyclerView listPairs;
    private View pairsGroup;

    private View ingredientsGroup;

    private View loaderBlock;

    // === Quantity
    private View btnMinus;
    private View btnPlus;
    private TextView buyQuantity;

    private View btnMinusSlide;
    private View btnPlusSlide;
    private TextView buyQuantitySlide;

    private TextView btnAddToCart;
    private TextView btnAddToCartSlide;

    // === Legends
    private View legendHit;
    private View legendNew;

    // === Promo

    private ImageButton promoButton;
    private TextView promoText;

    private View btnFavorite;
    private View btnCopy;
    private View btnNote;
    private View btnMore;

    private ImageView cashbackInfo;

    // === Data models
    private DaoGoodImpl good;
    /**
     * Non-null only while a child of a super good is chosen; getSelectedProduct returns it instead
     * of good.
     */
    private DaoGoodImpl selectedChildProduct = null;

    /**
     * Tracking values copied onto goods before they reach the cart, through decoratorForTracking
     * and the related-goods adapters.
     */
    private String trackerCategory = "UnknownSourceOfGood";
    private String trackerAction = "UnknownSourceOfGood";
    private String trackerTitle;

    private List<DaoGoodImpl> use;
    private List<DaoGoodImpl> pairs;

    /**
     * Set by setInsuperIsNull; while inSuper is still null, true means the super good has no
     * children to wait for, which hides the selector and marks the good out of stock.
     */
    private boolean mInSuperGoodsIsNull = false;

    /**
     * Quantity for the next add to cart; the minus button never takes it below 1, and updateUI
     * resets it from the selected good.
     */
    private int counterToAddToCart = DEFAULT_CART_COUNTER;
    public static final int DEFAULT_CART_COUNTER = 1;

    protected ProductListFragmentCallbacks listener;
    /**
     * Children of a super good; null means not yet received, and setInsuper accepts only the first
     * list.
     */
    private List<DaoGoodImpl> inSuper = null;
    private List<DaoGoodImpl> images;
    /**
     * Currency and login state are read once, when the fragment instance is built, and used for
     * every price drawn afterwards.
     */
    private String mCurrency = dataManager.getCurrency();
    private boolean isAuth = dataManager.isAuthorizedUser();

    private List<DaoComment> comments;
    /**
     * True while the sticky action block is sliding in or out, so scroll events during the
     * animation do not start another one.
     */
    private boolean animatedSlide = false;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * Whether the promo text is shown; saved in the bundle so the choice survives recreation.
     */
    private boolean showPromoText = false;

    /**
     * Shared by both quantity blocks. Example: at 1, minus leaves 1 and plus gives 2; both
     * counters are then rewritten by setBuyQuantity.
     */
    private View.OnClickListener btnCartCounterClickListener = v -> {
        // The count > 1 test is what keeps the quantity at least 1.
        if ((v == btnMinus || v == btnMinusSlide)
                && counterToAddToCart > 1) {
            counterToAddToCart--;
        } else if (v == btnPlus || v == btnPlusSlide) {
            counterToAddToCart++;
        }
        setBuyQuantity();
    };

    /**
     * Used by both add-to-cart buttons; updateCartUI installs it only when the selected good
     * counts as in stock.
     */
    private View.OnClickListener btnCartClickListener = v -> {
        DaoGoodImpl goodImpl = getSelectedProduct();
        if (goodImpl != null) {
            // A super good is a group of variants and cannot go in the cart, so the user only gets
            // a toast asking them to pick a variant.
            if (goodImpl.isSuper()) {
                showToastWithMessage(Localization.string("SCREEN_PRODUCT_BUY_SUPER"));
            } else {
                // addToCart returns false when storage refuses the good or throws, which leads to
                // the generic internal-error alert.
                if (addToCart(goodImpl)) {
                    showToastWithMessage(Localization.string("SCREEN_PRODUCT_MESSAGE_ADD_CART"));

                    if (this.fromDeepLink) {
                        FAEvents.deepLinkGoodAddedToCart();
                    }
                } else {
                    showAlert(ERROR_INTERNAL, Localization.string(ERROR_INTERNAL.toString()));
                }
            }
        }
    };

    private boolean fromDeepLink = false;

    /**
     * The tag is the child DaoGoodImpl attached in updateChildProductsScroll. Clicking the already
     * selected child (its id equals productId) deselects it, clears productId and the stock line,
     * and updateUI falls back to the parent. Clicking another child selects it alone and shows its
     * stock.
     */
    private View.OnClickListener btnChildProductClickListener = clickedChild -> {
        selectedChildProduct = (DaoGoodImpl) clickedChild.getTag();
        if (selectedChildProduct != null) {
            // selectedChildProduct has already been replaced by the tag, so this compares the
            // clicked child with the previously chosen id.
            if (selectedChildProduct.getId().equals(productId)) {
                clickedChild.setSelected(false);
                selectedChildProduct = null;
                productId = null;
                showStockCount(null);
            } else {
                productId = selectedChildProduct.getId();
                // Clears every chip in the container first, so only one child looks selected.
                clearChildProductImagesSelection();
                clickedChild.setSelected(true);
                showStockCount(selectedChildProduct.getStock());
            }

            updateUI();
        }
    };


    /**
     * Restores the ids and the promo flag before the presenter is created; onResume then uses them
     * for the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_PRODUCT_ID)) {
                this.productId = savedInstanceState.getString(KEY_PRODUCT_ID);
            }

            // Only this read is wrapped; an exception is logged and parentId stays unset.
            try {
                if (savedInstanceState.containsKey(KEY_PARENT_ID)) {
                    this.parentId = savedInstanceState.getString(KEY_PARENT_ID);
                }
            } catch (Exception exc) {
                Logger.e(GenericFragmentTag, exc);
            }

            if (savedInstanceState.containsKey(ID_CATEGORY)) {
                this.idCategory = savedInstanceState.getString(ID_CATEGORY);
            }

            // Defaults to hidden when the key is absent.
            showPromoText = savedInstanceState.getBoolean(KEY_SHOW_PROMO_TEXT, false);
        }
        // The presenter must exist before onResume calls getPresenter().
        super.initPresenter(new GenericClass<>(GoodPresenterImpl.class), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are only bound here; the listeners that use the data models are attached in
        // onActivityCreated.
        View rootView = inflater.inflate(R.layout.fragment_good_new, container, false);

        // A failure while setting up the description view is logged and the rest of the layout is
        // still bound; updateProductDescriptionUI checks the field for null.
        try {
            productDescription = (HtmlTextView) rootView.findViewById(R.id.product_description_text);
            // LinkMovementMethod makes links inside the HTML description clickable.
            productDescription.setMovementMethod(LinkMovementMethod.getInstance());
            productDescription.setTypeface(Typefaces.get(getActivityContext(), "Roboto-Light"), Typeface.NORMAL);
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }

        try {
            imagePager = (ViewPager) rootView.findViewById(R.id.images_pager);
            // Keeps one page on each side of the current one in memory.
            imagePager.setOffscreenPageLimit(1);
            // The zoom-out page animation is skipped when MemoryState reports low memory.
            if (!MemoryState.getInstance().isLowMemory()) {
                imagePager.setPageTransformer(true, new ZoomOutPageTransformer());
            }
            imageIndicators = (CircleIndicator) rootView.findViewById(R.id.circle_indicator);
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }

        productTitle = (TextView) rootView.findViewById(R.id.buy_product_title);
        productArticle = (TextView) rootView.findViewById(R.id.buy_product_article);
        redPrice = (TextView) rootView.findViewById(R.id.red_price_text);
        redPriceLabel = (TextView) rootView.findViewById(R.id.price_text_label);
        blackPrice = (TextView) rootView.findViewById(R.id.black_price_text);
        strikePrice = (TextView) rootView.findViewById(R.id.strike_price_text);
        points = (TextView) rootView.findViewById(R.id.points);
        cashback = (TextView) rootView.findViewById(R.id.cashback);
        cashbackInfo = (ImageView) rootView.findViewById(R.id.cashback_info);

        stock = (TextView) rootView.findViewById(R.id.tv_stock);

        listComments = (RecyclerView) rootView.findViewById(R.id.list_comments);

        productIngredients = (TextView) rootView.findViewById(R.id.product_ingredients_text);

        // === Buttons ===
        btnFavorite = rootView.findViewById(R.id.btn_favorite);

        btnCopy = rootView.findViewById(R.id.btn_copy_to_clipboard);
        btnNote = rootView.findViewById(R.id.btn_note);

        btnMore = rootView.findViewById(R.id.btn_more);

        scroll = (HorizontalScrollView) rootView.findViewById(R.id.buy_product_scroll);
        progressBarSuperGoods = rootView.findViewById(R.id.supergoods_progress_bar);

        childProductContainer = (LinearLayout) rootView.findViewById(R.id.buy_product_color_scroll);
        tvSelectText = (TextView) rootView.findViewById(R.id.select_good_text);

        contentBlock = (NestedScrollView) rootView.findViewById(R.id.contentBlock);
        slidedActionsBlock = rootView.findViewById(R.id.slided_actions);

        legendHit = rootView.findViewById(R.id.product_legend_hit);
        legendNew = rootView.findViewById(R.id.product_legend_new);

        // === Fill quantity counter ===
        btnAddToCart = (TextView) rootView.findViewById(R.id.main_action);
        View quantityBtn = rootView.findViewById(R.id.counter_block);

        // The two quantity blocks share their inner ids, so each lookup is done through its own
        // container to get distinct buttons and counters.
        btnMinus = quantityBtn.findViewById(R.id.buy_product_minus);
        btnPlus = quantityBtn.findViewById(R.id.buy_product_plus);
        buyQuantity = (TextView) quantityBtn.findViewById(R.id.btn_cart_counter);

        btnAddToCartSlide = (TextView) rootView.findViewById(R.id.main_action_slided);
        // The variable is reused for the counter block of the sticky action bar.
        quantityBtn = rootView.findViewById(R.id.counter_block_slided);

        btnMinusSlide = quantityBtn.findViewById(R.id.buy_product_minus);
        btnPlusSlide = quantityBtn.findViewById(R.id.buy_product_plus);
        buyQuantitySlide = (TextView) quantityBtn.findViewById(R.id.btn_cart_counter);

        commentsCaption = (TextView) rootView.findViewById(R.id.comments_title);
        commentsCaption.setText(Localization.string("SCR_TAB_FB_TAB"));

        allComment = (TextView) rootView.findViewById(R.id.comments_see_all);
        allComment.setText(Localization.string("SCREEN_PRODUCT_ALL_COMMENT"));

        ((TextView) rootView.findViewById(R.id.comment_be_first))
                .setText(Localization.string("SCREEN_PRODUCT_COMMENTS_BE_FIRST"));

        btnAddComment = (Button) rootView.findViewById(R.id.btn_add_comment);
        btnAddComment.setText(Localization.string("SCREEN_PRODUCT_ADD_COMMENT"));

        addCommentBlock = rootView.findViewById(R.id.add_comment_block);

        listPairs = (RecyclerView) rootView.findViewById(R.id.goods_pair_list);
        listUse = (RecyclerView) rootView.findViewById(R.id.goods_use_list);

        ((TextView) rootView.findViewById(R.id.goods_pair_title))
                .setText(Localization.string("SCREEN_PRODUCT_TAB_PAIRS"));

        ((TextView) rootView.findViewById(R.id.goods_use_title))
                .setText(Localization.string("SCREEN_PRODUCT_TAB_PAIRS_USE"));

        // Tapping the title toggles the expandable section; the arrow view is given to it as its
        // indicator.
        ExpandableLinearLayout descriptionSpoiler = (ExpandableLinearLayout) rootView.findViewById(R.id.description_spoiler);
        TextView descriptionTitle = (TextView) rootView.findViewById(R.id.description_title);
        descriptionTitle.setText(Localization.string("SCREEN_PRODUCT_TAB_ABOUT_PRODUCT"));
        descriptionTitle.setOnClickListener(v -> descriptionSpoiler.toggle());
        descriptionSpoiler.setIndicator(rootView.findViewById(R.id.description_arrow));

        ExpandableLinearLayout ingredientsSpoiler = (ExpandableLinearLayout) rootView.findViewById(R.id.ingredients_spoiler);
        TextView ingredientsTitle = (TextView) rootView.findViewById(R.id.ingredients_title);
        ingredientsTitle.setText(Localization.string("SCREEN_PRODUCT_TAB_INGRIDIENTS"));
        ingredientsTitle.setOnClickListener(v -> ingredientsSpoiler.toggle());
        ingredientsSpoiler.setIndicator(rootView.findViewById(R.id.ingredients_arrow));

        redPriceLabel.setText(Localization.string("SCREEN_PRODUCT_YOUR_PRICE"));

        useGroup = rootView.findViewById(R.id.use_group);
        pairsGroup = rootView.findViewById(R.id.pair_group);
        ingredientsGroup = rootView.findViewById(R.id.ingredients_group);
        loaderBlock = rootView.findViewById(R.id.good_info_loader);

        promoButton = (ImageButton) rootView.findViewById(R.id.btn_product_promo);
        promoText = (TextView) rootView.findViewById(R.id.promo_text);

        // Draws the promo button above its overlapping siblings.
        promoButton.bringToFront();

        return rootView;
    }

    /**
     * Wires every listener and adapter once the host activity exists, then draws whatever data has
     * already arrived.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        GAEventsLogger.setSource(Source.ProductDetails);

        // The host activity must implement ProductListFragmentCallbacks, or this cast throws
        // ClassCastException.
        this.listener = (ProductListFragmentCallbacks) getActivity();

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // The adapter may start with a null list; setComments later passes the real list through
        // setItems.
        CommentsAdapter mAdapter = new CommentsAdapter<>(getActivity(), comments, false);
        listComments.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        listComments.setAdapter(mAdapter);
        snapHelper.attachToRecyclerView(listComments);

        // Both comment actions pass the current top-level good, so they rely on setProduct having
        // run before the tap.
        allComment.setOnClickListener(v -> activityDelegate.displayDetailsFragment(CommentsFragment.getInstance(good)));

        btnAddComment.setOnClickListener(v -> {
            try {
                // show() can throw IllegalStateException once state has been saved; that case is
                // only logged.
                if (getFragmentManager() != null) {
                    AddCommentFragment.getInstance(good).show(getFragmentManager(), "add_comment");
                }
            } catch (IllegalStateException exc) {
                Logger.e(GenericFragmentTag, exc);
            }
        });

        // Covers comments that arrived before the views were wired; later ones go through
        // setComments.
        showComments();

        LinearSnapHelper snapHelperPairs = new LinearSnapHelper();
        // Each related-goods list gets its own adapter and snap helper; a RecyclerView accepts
        // only one snap helper.
        GoodsAdapterSimple pairsTempAdapter = createGoodsAdapter(pairs);

        listPairs.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        listPairs.setAdapter(pairsTempAdapter);
        snapHelperPairs.attachToRecyclerView(listPairs);
        showPairs();

        LinearSnapHelper snapHelperUse = new LinearSnapHelper();
        GoodsAdapterSimple useTempAdapter = createGoodsAdapter(use);

        listUse.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        listUse.setAdapter(useTempAdapter);
        snapHelperUse.attachToRecyclerView(listUse);
        showUse();

        btnMinus.setOnClickListener(btnCartCounterClickListener);
        btnMinusSlide.setOnClickListener(btnCartCounterClickListener);
        btnPlus.setOnClickListener(btnCartCounterClickListener);
        btnPlusSlide.setOnClickListener(btnCartCounterClickListener);

        btnFavorite.setOnClickListener(v -> {
            // The favourite is stored with the parent's missing image, description and ingredients
            // filled in. The local flag flips and the button state changes only when storage
            // reports success.
            boolean result = dataManager.getPersistentStorage().addOrDeleteProductToFromFavourite(addDataFromParentDecorator(good));

            if (result) {
                good.setFavourite(!good.getLocalFavourite());
                v.setSelected(good.getLocalFavourite());
            } else {
                showAlert(ERROR_INTERNAL, Localization.string(ERROR_INTERNAL.toString()));
            }
        });

        // Lets a tap on the pager reach the click listener that updateUI installs.
        imagePager.setOnTouchListener(pagerTouchListener);

        // Reveals the note and copy buttons in place of the more button, with a short slide
        // animation.
        btnMore.setOnClickListener(v -> {
            Slide transition = new Slide(Gravity.END);
            transition.setDuration(100);
            TransitionManager.beginDelayedTransition((ViewGroup) btnMore.getParent(), transition);

            btnMore.setVisibility(View.GONE);
            btnNote.setVisibility(View.VISIBLE);
            btnCopy.setVisibility(View.VISIBLE);
        });

        initSaveToNote();
        initCopyToClipBoard();
        initSidedBlock();
        updateUI();

        // Logged only on first creation, so recreating the fragment does not count a second view.
        if (savedInstanceState == null) {
            FAEvents.logViewProduct(good);

            if (fromDeepLink) {
                FAEvents.deepLinkGoodOpened();
            }
        }
    }

    /**
     * The host must be a MainActivity; this cast throws for any other activity.
     */
    private void initSaveToNote() {
        btnNote.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) getActivity();

            if (activity != null) {
                activity.createNote();
            }
        });
    }


    /**
     * good is the product being shown, which may be a child; this.good is always the top-level
     * product. A child without a detailed image uses the parent's detailed and zoom image names.
     * With no detailed image anywhere, an alert is shown and nothing starts.
     */
    private void openFullScreenImage(DaoGoodImpl good, int position) {
        Intent i = new Intent(getActivity(), ImageFullScreenActivity.class);
        i.putExtra("TITLE", good.getName());
        i.putExtra("EVENT", this.good.getId());
        String path = null;
        String images = null;

        if (good.getDetailedImageName() != null) {
            path = good.getDetailedImageName();
            images = good.getZoomImage();
        } else {
            path = this.good.getDetailedImageName();
            images = this.good.getZoomImage();
        }

        // The full image list is sent only when the shown product is the top-level one and
        // setImages has run; the cast requires that list to be an ArrayList at runtime.
        if(good.getId().equals(this.good.getId()) && this.images != null){
            // short good, equals to top-level
            i.putExtra("IMAGES", (ArrayList<DaoGoodImpl>) this.images);
        } else {
            // supergood
            ArrayList<DaoGoodImpl> shortGoodArray = new ArrayList<>();
            shortGoodArray.add(good);
            i.putExtra("IMAGES", shortGoodArray);
        }

        i.putExtra("ImageFullScreen", path);
        i.putExtra("ZOOM", images);
        i.putExtra("POSITION", position);
        if (path != null) {
            startActivity(i);
        } else {
            showAlert(Localization.string(ERROR_NULL.toString()));
        }
    }

    private void initCopyToClipBoard() {
        // The copied text is built from the top-level good, not the selected child, using the
        // current currency from dataManager.
        btnCopy.setOnClickListener(v -> {
            if (getActivity() != null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboard != null && good != null) {
                    ClipData clip = ClipData.newPlainText("product info", Price.stringCopyToClipboard(good, dataManager.getCurrency()));
                    clipboard.setPrimaryClip(clip);
                    showToastWithMessage(Localization.string("SCREEN_PRODUCT_COPY_TO_CLIPBOARD"));
                }
            }
        });
    }

    /**
     * Shows the sticky action block once the content has scrolled past the bottom of the main
     * add-to-cart button, and hides it when scrolled back. Example: button bottom at 600 px and
     * scrollY 650 slides the block in; scrollY 400 slides it out. The visibility test and
     * animatedSlide stop the same animation from starting again.
     */
    private void initSidedBlock() {
        scrollChangedListener = () -> {
            if (contentBlock.getScrollY() >= btnAddToCart.getBottom()) {
                if (slidedActionsBlock.getVisibility() == View.GONE && !animatedSlide) {
                    animatedSlide = true;

                    AnimatorHelper.animate(getContext(), slidedActionsBlock, R.anim.slide_in_bottom, View.VISIBLE, () -> animatedSlide = false);
                }
            } else {
                if (slidedActionsBlock.getVisibility() == View.VISIBLE && !animatedSlide) {
                    animatedSlide = true;

                    AnimatorHelper.animate(getContext(), slidedActionsBlock, R.anim.slide_out_top, View.GONE, () -> animatedSlide = false);
                }
            }
        };
        contentBlock.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * The listener is removed before super, while contentBlock and its observer still exist, so no
     * scroll callback reaches views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (scrollChangedListener != null && contentBlock != null) {
            contentBlock.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds an adapter for the pairs or use list. Opening a super good shows its detail screen,
     * and a plain good goes to listener.openCart. Adding a super good to the cart opens it instead
     * and returns false. Any other good is added with this fragment's tracking values and the
     * item's own counter.
     */
    private GoodsAdapterSimple createGoodsAdapter(List<DaoGoodImpl> list) {
        GoodsAdapterSimple tempAdapter = new GoodsAdapterSimple(getActivity(), list);
        tempAdapter.setCallback(position -> {
            DaoGoodImpl good = tempAdapter.getItem(position);

            if (good.isSuper()) {
                listener.opProductClicked(good);
            } else {
                if (listener != null) {
                    listener.openCart(good);
                }
            }
        });

        tempAdapter.setAddToCart((position) -> {
            DaoGoodImpl defaultGood = tempAdapter.getItem(position);
            if (defaultGood.isSuper()) {
                listener.opProductClicked(defaultGood);
                return false;
            } else {
                return tempAdapter.addToCart(defaultGood, trackerCategory, trackerAction, defaultGood.getCounter());
            }
        });

        tempAdapter.setShowSuper(position -> {
            DaoGoodImpl good = tempAdapter.getItem(position);

            if (listener != null) {
                good.setTrackerCategory(trackerCategory);
                listener.onSuperClicked(good);
            }
        });

        tempAdapter.setReturnPositionCallback((position) -> {
            DaoGoodImpl daoGood = tempAdapter.getItem(position);
            if (listener != null) {
                listener.opProductClicked(daoGood);
            }
        });

        return tempAdapter;
    }

    /**
     * Redraws the screen from getSelectedProduct(). Top-level data such as the favourite flag,
     * cashback, stock, ingredients and legends always come from this.good. Nothing is drawn while
     * the fragment is detached. Any exception stops the remaining steps and is only logged.
     */
    private void updateUI() {
        DaoGoodImpl good = getSelectedProduct();
        if (good != null) {
            try {
                if (getActivity() != null) {
                    updateChildProductsScroll();

                    // A missing or zero counter on the good resets the quantity to 1.
                    counterToAddToCart = good.getCounter() != null && good.getCounter() != 0
                            ? good.getCounter()
                            : DEFAULT_CART_COUNTER;

                    btnFavorite.setSelected(this.good.getLocalFavourite());

                    productTitle.setText(good.getName());

                    SpannableStringBuilder sb = new SpannableStringBuilder(Localization.string("SCREEN_PRODUCT_ARTICLE").concat(": "));
                    sb.append(good.getArticle());
                    // The label is followed by ": ", so start = label length + 1 begins the grey
                    // bold span at the space. Example: a 3-character label gives start 4 and
                    // styles " 123" in "Art: 123".
                    int start = Localization.string("SCREEN_PRODUCT_ARTICLE").length() + 1;
                    sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.redesign_gray)), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    productArticle.setText(sb);

                    // a non-super child of a clothes-type super good shows the parent's images
                    if (!good.isSuper() && this.good.isSuper() && SuperGoodTypes.GOODS != this.good.getSuperGoodType()) {
                        updateImages(this.good, images);
                    } else {
                        updateImages(good, images);
                    }

                    // Price formats the three price lines from login state and the currency
                    // captured at construction.
                    Price price = new Price(isAuth, good, mCurrency);

                    // === set Price
                    redPrice.setText(price.getRedPriceNew());

                    CharSequence strikePriceStr = price.getStrikePriceNew();
                    if (strikePriceStr != null) {
                        strikePrice.setText(strikePriceStr);
                        strikePrice.setVisibility(View.VISIBLE);
                    } else {
                        strikePrice.setVisibility(View.GONE);
                    }

                    CharSequence blackPriceStr = price.getBlackPriceNew();
                    if (blackPriceStr != null) {
                        blackPrice.setText(blackPriceStr);
                        blackPrice.setVisibility(View.VISIBLE);
                    } else {
                        blackPrice.setVisibility(View.GONE);
                    }

                    // A guest never sees the black price, whatever Price returned.
                    if (!isAuth) {
                        blackPrice.setVisibility(View.GONE);
                    }

                    // Points are only ever made visible here, never hidden again.
                    if (isAuth) {
                        points.setText(Price.getPoints(Localization.string("GOOD_POINTS"), good));
                        points.setVisibility(View.VISIBLE);
                    }

                    // The cashback row is filled only for a top-level good marked as cashback. The
                    // info icon that opens the cashback page in a browser appears only for
                    // logged-in users.
                    if (this.good.isCashback && cashback != null) {

                        String title = Localization.string(isAuth ? "CASHBACK_TITLE_AUTH" : "CASHBACK_TITLE");
                        cashback.setText(Price.getCashback(title, good, mCurrency));

                        if (isAuth) {
                            cashbackInfo.setVisibility(View.VISIBLE);
                            cashbackInfo.setOnClickListener(v -> DataManager.startBrowser(getActivity(), Localization.string("CASHBACK_URL_INFO")));
                        }
                    }
                    // === set stock
                    if (dataManager.isAuthorizedUser() && this.good.getStock() != null
                            && !this.good.isSuper()) {
                        showStockCount(this.good.getStock());
                    }

                    // An empty or null ingredients string hides the whole ingredients section.
                    if (this.good.getSimpleIngredients() != null && !"".equals(this.good.getSimpleIngredients())) {

                        productIngredients.setText(Html.fromHtml(this.good.getSimpleIngredients()));
                    } else {
                        ingredientsGroup.setVisibility(View.GONE);
                    }


                    // Replaced on every redraw so it captures the product currently selected;
                    // pagerTouchListener triggers it through performClick.
                    imagePager.setOnClickListener(view -> {
                        openFullScreenImage(good, imagePager.getCurrentItem());
                    });

                    // === set main button title
                    updateCartUI();
                    updateProductDescriptionUI();

                    updateLegend();
                }
            } catch (Exception exc) {
                Logger.e(GenericFragmentTag, exc);
            }
        }
    }

    /**
     * Builds the child selector for a super good. A good that is not super hides it. If children
     * are still awaited (inSuper null, flag false), a spinner shows. If there are known to be
     * none, both are hidden. Clothing types show size chips, GOODS shows image chips with the
     * article, and other types add nothing. A child whose id equals productId is preselected,
     * which restores a selection after recreation.
     */
    private void updateChildProductsScroll() {
        if (good != null && good.isSuper()) {
            if (inSuper != null || !mInSuperGoodsIsNull) {
                if (inSuper != null) {
                    // The selector is built only once per list. If the container already holds
                    // child views, a repeat call from updateUI leaves the views and the current
                    // selection untouched.
                    if (childProductContainer.getChildCount() > 0) {
                        // child views are already built
                        return;
                    }

                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    SuperGoodTypes superGoodTypes = good.getSuperGoodType();

                    View selectedView = null;
                    for (DaoGoodImpl productGood : inSuper) {
                        switch (superGoodTypes) {
                            case CHILDREN_CLOTHES:
                            case CLOTHES:
                            case DRESSES: {
                                tvSelectText.setText(getSelectText(Localization.string("SCREEN_PRODUCTS_SIZE")));
                                tvSelectText.setVisibility(View.VISIBLE);

                                final String text = productGood.getSize();
                                @SuppressLint("InflateParams") final TextView view = (TextView) inflater.inflate(R.layout.child_product_text_view, childProductContainer, false);
                                view.setText(text);
                                // The dimension is read in pixels, so the size is set with the
                                // pixel unit to avoid scaling it twice.
                                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen.product_child_product_text_size));
                                view.setTag(productGood);
                                view.setOnClickListener(btnChildProductClickListener);

                                // Out-of-stock children stay clickable but get the empty-state
                                // background and dark grey text.
                                if (!Price.isProductInStock(productGood.getStock(), isAuth)) {
                                    try {
                                        // The theme-aware getDrawable overload exists only from
                                        // Lollipop; older versions go through ContextCompat.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            view.setBackground(getResources().getDrawable(R.drawable.child_product_text_background_empty, requireContext().getTheme()));
                                        } else {
                                            view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.child_product_text_background_empty));
                                        }
                                        view.setTextColor(Color.DKGRAY);
                                    } catch (Exception exc) {
                                        Logger.e(GenericFragmentTag, exc);
                                    }
                                }

                                try {
                                    // The checks keep the preselection to the first matching child
                                    // while nothing is selected yet.
                                    if (productId != null && selectedChildProduct == null
                                            && productGood.getId().equals(productId)
                                            && !view.isSelected()) {

                                        selectedChildProduct = productGood;
                                        clearChildProductImagesSelection();
                                        view.setSelected(true);
                                        selectedView = view;
                                    }
                                } catch (Exception exc) {
                                    Logger.e(GenericFragmentTag, exc);
                                }

                                childProductContainer.addView(view);
                                break;
                            }
                            case GOODS: {
                                tvSelectText.setText(getSelectText(Localization.string("SCREEN_PRODUCT_TAB_PRODUCT")));
                                tvSelectText.setVisibility(View.VISIBLE);

                                String url = productGood.getDefaultImageName();
                                // A child without its own image uses the parent's default image;
                                // if both are missing the child gets no chip.
                                if (url == null) {
                                    url = good.getDefaultImageName();
                                }

                                if (url != null) {
                                    @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.child_product_image_view, childProductContainer, false);

                                    TextView tvArticle = (TextView) view.findViewById(R.id.child_article);
                                    tvArticle.setText(productGood.getArticle());

                                    ImageView iv = (ImageView) view.findViewById(R.id.child_image);
                                    ImageLoader.getInstance().displayImage(url, iv);
                                    view.setTag(productGood);

                                    // Out-of-stock children are dimmed to 30% opacity.
                                    if (!Price.isProductInStock(productGood.getStock(), isAuth)) {
                                        iv.setAlpha(0.3f);
                                    } else {
                                        btnAddToCart.setAlpha(1.0f);
                                        iv.setVisibility(View.VISIBLE);
                                    }

                                    view.setOnClickListener(btnChildProductClickListener);

                                    try {
                                        if (productId != null && selectedChildProduct == null
                                                && productGood.getId().equals(productId)
                                                && !iv.isSelected()) {

                                            selectedChildProduct = productGood;
                                            clearChildProductImagesSelection();
                                            iv.setSelected(true);
                                            selectedView = iv;
                                        }
                                    } catch (Exception exc) {
                                        Logger.e(GenericFragmentTag, exc);
                                    }

                                    childProductContainer.addView(view);
                                }
                                break;
                            }
                        }

                        scroll.setVisibility(View.VISIBLE);
                        // The selected chip has no position until layout, so the scroll waits for
                        // a global layout pass.
                        if (selectedView != null) {
                            // scroll to selected item
                            scroll.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollUpdate(scroll, selectedView));
                        }
                        hideSupergoodsProgressBar();
                        // The container is hidden when no chip was added, for example when no
                        // GOODS child has an image.
                        childProductContainer.setVisibility(childProductContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
                    }
                } else if (good.isSuper()) {
                    scroll.setVisibility(View.GONE);
                    showSupergoodsProgressBar();
                }
            } else {
                scroll.setVisibility(View.GONE);
                hideSupergoodsProgressBar();
            }
        } else {
            scroll.setVisibility(View.GONE);
            hideSupergoodsProgressBar();
        }
    }

    /**
     * A one-shot layout listener that scrolls the child strip so the selected chip sits at its
     * left edge.
     */
    private class ScrollUpdate implements ViewTreeObserver.OnGlobalLayoutListener {

        private HorizontalScrollView mScroll;
        private View mChild;

        ScrollUpdate(HorizontalScrollView scroll, View child) {
            mScroll = scroll;
            mChild = child;
        }

        @Override
        public void onGlobalLayout() {
            // It removes itself first, so later layout passes do not scroll again.
            mScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            int[] coordinates = new int[2];
            mChild.getLocationOnScreen(coordinates);
            int[] scrollCoordinates = new int[2];
            mScroll.getLocationOnScreen(scrollCoordinates);
            // The on-screen offset of the child inside the viewport plus the current scrollX gives
            // its offset in the content. Example: child at x 500, strip at x 20, scrollX 100
            // scrolls to 580.
            mScroll.smoothScrollTo(coordinates[0] - scrollCoordinates[0] + mScroll.getScrollX(), 0);
        }
    }

    /**
     * These helpers only ever make sections visible; a null list leaves them as the layout set
     * them.
     */
    private void showUse() {
        if (use != null) {
            useGroup.setVisibility(View.VISIBLE);
        }
    }

    private void showPairs() {
        if (pairs != null) {
            pairsGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null list the loader stays up. With an empty list the list becomes INVISIBLE, keeping
     * its space, and the be-first prompt appears. Otherwise the list and the see-all link are
     * shown.
     */
    private void showComments() {
        if (comments != null) {
            loaderBlock.setVisibility(View.GONE);

            commentsCaption.setVisibility(View.VISIBLE);

            if(comments.isEmpty()){
                listComments.setVisibility(View.INVISIBLE);
                addCommentBlock.setVisibility(View.VISIBLE);
            }else{
                allComment.setVisibility(View.VISIBLE);
                listComments.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Example: select label "Select" and text "Size" give "Select size:".
     */
    private String getSelectText(String text) {
        return Localization.string("SCREEN_PRODUCT_SELECT") + " " + text.toLowerCase() + ":";
    }

    private void showSupergoodsProgressBar() {
        if (progressBarSuperGoods != null) {
            progressBarSuperGoods.setVisibility(View.VISIBLE);
        }
    }

    private void hideSupergoodsProgressBar() {
        if (progressBarSuperGoods != null) {
            progressBarSuperGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the selected state on every direct child of the container, whatever chip type it is.
     */
    private void clearChildProductImagesSelection() {
        int i = 0;
        final int count = childProductContainer.getChildCount();
        while (i < count) {
            childProductContainer.getChildAt(i).setSelected(false);
            i += 1;
        }
    }

    /**
     * Adds the good in the current quantity after copying tracking data and the parent's missing
     * fields onto it. If decoration throws, the undecorated good is used; if storage throws, the
     * result is false.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean addToCart(final DaoGoodImpl good) {
        DaoGoodImpl decoratedGood = good;
        try {
            decoratedGood = addDataFromParentDecorator(decoratorForTracking(good));
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }
        try {
            return dataManager.getPersistentStorage().addProductToCart(decoratedGood,
                    counterToAddToCart, true);
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
            return false;
        }
    }

    /**
     * Null clears the stock line; otherwise the count goes into the localized format string.
     */
    private void showStockCount(String stockCount) {
        if (stockCount == null) {
            stock.setText("");
        } else {
            stock.setText(String.format(Localization.string("SCREEN_PRODUCT_STOCK"), stockCount));
        }
    }

    /**
     * Legends and promo state come from the top-level good. The promo text reappears if it was
     * open before recreation, and the promo button, wired only for goods in a promo, toggles the
     * text and records the choice in showPromoText.
     */
    private void updateLegend() {
        ((TextView) legendHit.findViewById(R.id.product_legend_hit_hint))
                .setText(Localization.string("SCREEN_PRODUCTS_CELL_HIT"));

        ((TextView) legendNew.findViewById(R.id.product_legend_new_hint))
                .setText(Localization.string("SCREEN_PRODUCTS_CELL_NEW"));

        if (good.getHit())
            legendHit.setVisibility(View.VISIBLE);
        else
            legendHit.setVisibility(View.GONE);

        if (good.getNew())
            legendNew.setVisibility(View.VISIBLE);
        else
            legendNew.setVisibility(View.GONE);

        if(showPromoText){
            promoText.setVisibility(View.VISIBLE);
        }

        if(good.getInPromo()) {
            promoText.setText(good.getPromoName());

            promoButton.setVisibility(View.VISIBLE);

            promoButton.setOnClickListener(v -> {
                Slide transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(100);
                TransitionManager.beginDelayedTransition((ViewGroup) promoText.getParent(), transition);

                if(promoText.getVisibility() == View.VISIBLE){
                    promoText.setVisibility(View.GONE);
                    showPromoText = false;
                } else {
                    promoText.setVisibility(View.VISIBLE);
                    showPromoText = true;
                }
            });
        }
    }

    /**
     * Builds the description from the parent's weight and volume and the selected good's
     * description. The text "null" counts as no value, and a volume of "0" is skipped. Weight and
     * volume are joined with ", ". Example: weight "50 g" and volume "30 ml" give the two
     * formatted strings joined by a comma, and the description text is appended directly after
     * them with no separator. A selected good without a description takes the parent's.
     */
    private void updateProductDescriptionUI() {
        try {
            GoodOps good = getSelectedProduct();

            // The view may be null when its setup in onCreateView failed.
            if (productDescription != null) {
                String description = "";

                if (this.good.getWeight() != null && !"null".equals(this.good.getWeight())) {
                    description = String.format(Localization.string("SCREEN_GOOD_WEIGHT"), this.good.getWeight());
                }

                if (this.good.getVolume() != null && !"null".equals(this.good.getVolume()) && !"0".equals(this.good.getVolume())) {
                    String volume = String.format(Localization.string("SCREEN_GOOD_VOLUME"), this.good.getVolume());
                    description = description + (!"".equals(description) ? ", " + volume : volume);
                }

                if (good != null && good.getSimpleDescription() != null) {
                    description += good.getSimpleDescription();
                }

                if ((good == null || good.getSimpleDescription() == null) && this.good != null && this.good.getSimpleDescription() != null) {
                    description += this.good.getSimpleDescription();
                }

                if (description != null) {
                    productDescription.setVisibility(View.VISIBLE);
                    // The text is wrapped in a big tag, and HtmlHttpImageGetter loads any images
                    // referenced in the HTML into the view.
                    productDescription.setHtml("<big>" + description + "</big>", new HtmlHttpImageGetter(productDescription));
                }
            }
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }
    }

    /**
     * Replaces the pager adapter while keeping the current page index. The full image list is used
     * when it has loaded and either the top-level good is not super or the good given is the
     * top-level object itself (a reference test). Otherwise a single-image adapter is built for
     * that good.
     */
    private void updateImages(DaoGoodImpl good, List<DaoGoodImpl> images) {
        if (getView() != null) {
            int currentItem = 0;
            if (imagePager != null && imagePager.getCurrentItem() > 0) {
                currentItem = imagePager.getCurrentItem();
            }

            ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(getChildFragmentManager());
            if (images != null && (!this.good.isSuper() || this.good == good)) {
                pagerAdapter.setGoodImages(images);
            } else {
                pagerAdapter.setGoodImage(good);
            }
            imagePager.setAdapter(pagerAdapter);
            // Restoring without smooth scrolling avoids a page animation on every redraw.
            imagePager.setCurrentItem(currentItem, false);
            imageIndicators.setViewPager(imagePager);

            imagePager.setVisibility(View.VISIBLE);
            imageIndicators.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the chosen child, or the top-level good when none is chosen. For clothing types the
     * child's default image is overwritten with the parent's on every call, so all sizes show the
     * parent picture. A null type throws inside the try and is logged, and the child is still
     * returned.
     */
    private DaoGoodImpl getSelectedProduct() {
        if (selectedChildProduct != null) {
            try {
                SuperGoodTypes superGoodTypes = good.getSuperGoodType();

                switch (superGoodTypes) {
                    case CHILDREN_CLOTHES:
                    case CLOTHES:
                    case DRESSES: {
                        selectedChildProduct.setDefaultImageName(
                                good.getDefaultImageName());
                        break;
                    }
                }
            } catch (Exception exc) {
                Logger.e(GenericFragmentTag, exc);
            }
            return selectedChildProduct;
        }

        return good;
    }

    /**
     * Required by GoodsViewOps; left without a body here.
     */
    @Override
    public void setProducts(List<DaoGoodImpl> products) {

    }

    /**
     * Also required by GoodsViewOps and empty, so the call from onResume has no effect.
     */
    @Override
    public void updateUIbyDaoGood(List<DaoGoodType> goods) {

    }

    /**
     * Only the first list is kept. Each item takes the parent's cashback flag, so this.good must
     * already be set and the list must not be null.
     */
    public void setUse(List<DaoGoodImpl> use) {
        if (this.use == null) {
            for(DaoGoodImpl inUse: use){
                inUse.setIsCashback(this.good.isCashback());
            }
            this.use = use;

            // The adapter is absent before onActivityCreated; the list is still stored, and that
            // method creates the adapter with it.
            GoodsAdapterSimple adapter = ((GoodsAdapterSimple) listUse.getAdapter());

            if (adapter != null) {
                adapter.setItems(use);
            }

            showUse();
        }
    }

    /**
     * Same rules as setUse, for the pairs list.
     */
    public void setPair(List<DaoGoodImpl> pairs) {
        if (this.pairs == null) {
            for(DaoGoodImpl inPairs: pairs){
                inPairs.setIsCashback(this.good.isCashback());
            }
            this.pairs = pairs;

            GoodsAdapterSimple adapter = ((GoodsAdapterSimple) listPairs.getAdapter());

            if (adapter != null) {
                adapter.setItems(pairs);
            }

            showPairs();
        }
    }

    /**
     * Accepts only the first children list, marks each child with the parent's cashback flag, then
     * builds the selector.
     */
    public void setInsuper(List<DaoGoodImpl> goods) {
        if (inSuper == null) {
            for(DaoGoodImpl inGood: goods){
                inGood.setIsCashback(this.good.isCashback());
            }
            inSuper = goods;
            updateChildProductsScroll();
        }
    }

    /**
     * Accepts only the first image list and redraws the pager for the selected product.
     */
    public void setImages(List<DaoGoodImpl> images) {
        if (this.images == null) {
            this.images = images;
            updateImages(getSelectedProduct(), images);
        }
    }

    /**
     * Accepts only the first comment list; the adapter receives it if the views are already wired.
     */
    public void setComments(List<DaoComment> comments) {
        if (this.comments == null) {
            this.comments = comments;

            CommentsAdapter adapter = ((CommentsAdapter)listComments.getAdapter());

            if(adapter != null){
                adapter.setItems(comments);
            }

            showComments();
        }
    }

    /**
     * Mutates and returns the same instance. Example: tracker title "Catalog" and article "123"
     * give "Catalog art.123".
     */
    private DaoGoodImpl decoratorForTracking(final DaoGoodImpl good) {
        if (good != null) {
            try {
                good.setTrackerCategory(trackerCategory);
                good.setTrackerTitle(trackerTitle + " art." + good.getArticle());
            } catch (Exception exc) {
                Logger.e(GenericFragmentTag, exc);
            }
        }
        return good;
    }

    /**
     * For a super parent, copies its default image, description and ingredients into the given
     * good only where the good's own value is null. The good is changed in place and returned. Any
     * exception is logged and the input is returned as it is.
     */
    public DaoGoodImpl addDataFromParentDecorator(final DaoGoodImpl good) {
        try {
            if (this.good != null && this.good.isSuper()) {

                if (good.getDefaultImageName() == null && this.good.getDefaultImageName() != null) {
                    good.setDefaultImageName(this.good.getDefaultImageName());
                }

                if (good.getSimpleDescription() == null && this.good.getSimpleDescription() != null) {
                    good.setSimpleDescription(this.good.getSimpleDescription());
                }

                if (good.getSimpleIngredients() == null && this.good.getSimpleIngredients() != null) {
                    good.setSimpleIngredients(this.good.getSimpleIngredients());
                }
            }
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }

        return good;
    }

    /**
     * Chooses between the buy button and the out-of-stock state for the selected product. Stock is
     * checked only for logged-in users when a store price string exists. A super good known to
     * have no children is always out of stock. Example: super parent, inSuper null, flag true
     * gives out of stock even with stock reported.
     */
    private void updateCartUI() {
        try {
            GoodOps good = getSelectedProduct();

            if (good != null) {
                String title = Localization.string("SCREEN_PRODUCT_BUY").toUpperCase();

                boolean inStock = true;
                if (isAuth && good.getStorePriceString() != null) {
                    inStock = Price.isProductInStock(good.getStock(), isAuth);
                }

                if (inStock
                        && this.good != null
                        && this.good.isSuper()
                        && inSuper == null
                        && mInSuperGoodsIsNull) {

                    inStock = false;
                }

                if (!inStock) {
                    setRunOutOfStockToTheBuyButton();
                } else {
                    setBuyQuantity();
                    setBuyButton(title, 1.0f, btnCartClickListener);
                }
            }
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }
    }

    /**
     * Applies the same title, opacity and listener to both the main and the sticky buttons; a null
     * listener removes the click handler from both.
     */
    private void setBuyButton(String title, float alpha, View.OnClickListener listener) {
        btnAddToCart.setAlpha(alpha);
        btnAddToCartSlide.setAlpha(alpha);

        btnAddToCart.setText(title);
        btnAddToCartSlide.setText(title);

        btnAddToCart.setOnClickListener(listener);
        btnAddToCartSlide.setOnClickListener(listener);
    }

    /**
     * Writes the quantity into both counters, so the main and sticky blocks stay in step.
     */
    private void setBuyQuantity() {
        if (buyQuantity != null) {
            buyQuantity.setText(String.format("%s", counterToAddToCart));
        }

        if (buyQuantitySlide != null) {
            buyQuantitySlide.setText(String.format("%s", counterToAddToCart));
        }
    }

    /**
     * Dims both buttons to 30% and removes their click handling.
     */
    private void setRunOutOfStockToTheBuyButton() {
        setBuyButton(Localization.string("SCREEN_PRODUCT_OUT_OF_STOCK").toUpperCase(), 0.3f, null);
    }

    /**
     * Falls back to the localized product label until the good has loaded.
     */
    @Override
    public String fragmentTitle() {
        return this.good != null ? good.getName() : Localization.string("SCREEN_PRODUCT_TAB_PRODUCT");
    }

    /**
     * The good must not be null, since its category id is read at once; storing it here lets
     * onSaveInstanceState keep it.
     */
    @Override
    public void setProduct(DaoGoodImpl good) {
        this.good = good;
        this.idCategory = good.getCategoryId();
        updateUI();
    }

    /**
     * Null ids are left out of the bundle, which is why onCreate checks containsKey before
     * reading.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (this.productId != null) {
                outState.putString(KEY_PRODUCT_ID, this.productId);
            }

            if(this.parentId != null){
                outState.putString(KEY_PARENT_ID, this.parentId);
            }

            if (idCategory != null) {
                outState.putString(ID_CATEGORY, idCategory);
            }

            outState.putBoolean(KEY_SHOW_PROMO_TEXT, showPromoText);
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }
    }

    /**
     * Shows the progress bar until the good has loaded, then asks the presenter again on every
     * resume. The event bus registration is undone in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (good == null) {
            showProgressBar();
        } else {
            updateUIbyDaoGood(null);
        }
        try {
            // Clears any previous error so it is not reported again for the new request.
            getPresenter().resetLastError();
            getPresenter().getGoodViaEventBus(this.idCategory, this.parentId != null ? this.parentId : this.productId);
        } catch (Exception exc) {
            Logger.e(GenericFragmentTag, exc);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops event bus results from reaching the fragment while it is paused.
        getPresenter().unregisterEventBus();
    }

    public String getIdCategory() {
        return idCategory;
    }

    public void setIdCategory(String idCategory) {
        this.idCategory = idCategory;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        if (good != null)
            return good.getName();

        return "";
    }

    /**
     * Tells the fragment that the super good has no children, which the selector and the buy
     * button both read.
     */
    public void setInsuperIsNull(boolean inSuperGoodsIsNull) {
        this.mInSuperGoodsIsNull = inSuperGoodsIsNull;
    }

    /**
     * The tracker setters return this so they can be chained when the fragment is built.
     */
    public GoodFragmentView setTrackerCategory(String category) {
        this.trackerCategory = category;
        return this;
    }

    public GoodFragmentView setTrackerAction(String action) {
        this.trackerAction = action;
        return this;
    }

    public GoodFragmentView setTrackerTitle(String title) {
        this.trackerTitle = title;
        return this;
    }

    public void setFromDeepLink(Boolean fromDeepLink) {
        this.fromDeepLink = fromDeepLink;
    }

    /**
     * Static, so it can be read in onCreate even though it is declared here.
     */
    private static final String KEY_SHOW_PROMO_TEXT = "KEY_SHOW_PROMO_TEXT";

    // treats a touch with little horizontal movement as a click on the pager
    private View.OnTouchListener pagerTouchListener = new View.OnTouchListener() {
        float oldX = 0;
        float newX = 0;
        // Horizontal travel in pixels below which a touch counts as a tap. Example: down at x 100
        // and up at x 110 move 10, under 15, so a click fires.
        float sens = 15;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // Returning false on down lets the pager start its own drag handling.
                case MotionEvent.ACTION_DOWN: {
                    oldX = event.getX();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    newX = event.getX();
                    if (Math.abs(oldX - newX) < sens) {
                        // Returning true after the click consumes the up event, so the pager does
                        // not also handle it.
                        v.performClick();
                        return true;
                    } else {
                        // A swipe resets the stored positions and falls through, so the pager
                        // handles the up event normally.
                        oldX = 0;
                        newX = 0;
                    }
                    break;
                }
            }
            return false;
        }
    };
}
