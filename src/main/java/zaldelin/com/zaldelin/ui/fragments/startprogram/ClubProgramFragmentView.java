/*
 * Shows the club program screen: a paged grid of program goods, the user's bonus balance and
 * spending, a bonus range filter dialog, a purchase dialog with a quantity counter and an optional
 * choice of child goods, and an info dialog. Pages are requested from the presenter with an item
 * offset plus the optional min/max filter, and the loaded data arrives through the public set
 * methods, which update the views. mStartGoods accumulates the pages, mMinValue/mMaxValue hold the
 * active filter, and mStartProgram supplies the bonus figures and the filter bounds. The presenter
 * is created in onCreate before any other lifecycle method uses it, and its event bus is
 * registered in onActivityCreated and onResume and unregistered in onPause.
 */
package zaldelin.com.zaldelin.ui.fragments.startprogram;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.cache.strategies.StartProgramDataModelCache;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.models.persistent.DaoStartProgram;
import zaldelin.com.zaldelin.presenters.StartProgramListPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.StartProgramAdapter;
import zaldelin.com.zaldelin.ui.fragments.deliverypoints.ConsultantDeliveryPointsListFragment;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.GenericClass;

import java.util.List;
import java.util.Locale;

public class ClubProgramFragmentView extends BaseFragment<ClubProgramFragmentView, StartProgramListPresenterImpl>
{
    /**
     * Callback that gets the number of items the client should hold after the next page, which is
     * passed to the presenter as the offset.
     */
    @FunctionalInterface
    interface OnLoadNextPage
    {
        void onLoad(int itemsLoaded);
    }
    /**
     * Localization key for the screen title returned by fragmentTitle.
     */
    private static final String KEY_TITLE = "SCREEN_START_PROGRAM";

    private TextView mBonuses;
    private TextView mBonusesSpend;
    private View mEmptyBlock;

    /**
     * Accumulated goods from every page loaded since the last reset. Null means nothing has been
     * loaded yet; setFilter and onActivityCreated set it back to null before reloading from offset
     * 0.
     */
    private List<DaoStartGood> mStartGoods;
    private StartProgramAdapter mStartProgramAdapter;
    private RecyclerView mListView;
    private View mNotWorkingBlock;
    private TextView mNotWorkingText;

    /**
     * Program summary with bonuses, spending and the min/max bounds used to clamp the filter; null
     * until setStartProgram is first called.
     */
    private DaoStartProgram mStartProgram;
    private AlertDialog mSuperDialog;
    private View mSuperProgress;
    private View mSuperChildsView;
    /**
     * Child good picked in the purchase dialog; buyGood adds it to the cart in place of a good
     * that has an idsuper.
     */
    private DaoStartGood mSelectedSuper;
    private Button mSuperBuy;

    private ImageButton mFilter;
    private EditText mFromValue;
    private EditText mToValue;
    private AlertDialog mInfoDialog;
    private View mContentFrame;
    /**
     * Both null means no filter is applied, and setStartGoods relies on this to choose between the
     * not-working block and the empty block.
     */
    private Integer mMinValue = null;
    private Integer mMaxValue = null;
    private View mClubInfoProgress;
    /**
     * Counts setStartProgram calls. It wraps to 0 after the second call, which also hides the club
     * info progress.
     */
    private int mUpdateCounter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View mRootView = inflater.inflate(R.layout.fragment_start_program, container, false);
        mContentFrame = mRootView.findViewById(R.id.content_frame);

        mBonuses = (TextView) mRootView.findViewById(R.id.tv_start_bonuses);
        mBonusesSpend = (TextView) mRootView.findViewById(R.id.tv_start_spend);

        mEmptyBlock = mRootView.findViewById(R.id.ll_empty);

        TextView mEmptyText = (TextView) mRootView.findViewById(R.id.tv_empty_text);
        mEmptyText.setText(Localization.string("SCREEN_PRODUCT_LIST_EMPTY"));

        // The purchase dialog view is inflated once and reused for every good: updateSuperDialog
        // wires its counter and view references here, and showSuperDialog refills it per good.
        View dialog = inflater.inflate(R.layout.dialog_start_buy, container, false);
        updateSuperDialog(dialog);

        mSuperDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.CustomDialogFragment))
            .setView(dialog)
            .create();

        mListView = (RecyclerView) mRootView.findViewById(android.R.id.list);
        mStartProgramAdapter = new StartProgramAdapter(getActivity(), this.mStartGoods);
        mStartProgramAdapter.setShowLoader(true);

        // The position reported by the adapter indexes into mStartGoods; the guard skips the
        // dialog while no goods are loaded.
        mStartProgramAdapter.setReturnPositionCallback((position) -> {
            if(mStartGoods != null && !mStartGoods.isEmpty()){
                showSuperDialog(dialog, mStartGoods.get(position));
            }
        });

        OnLoadNextPage onLoadNextPage = (itemsLoaded) -> {
            getPresenter().getStartProgram(itemsLoaded, mMinValue, mMaxValue);
        };

        // Finds the page containing the reacting position and requests everything up to the end of
        // that page. With a page size of 20 and position 25, floor(25 / 20) = 1, so 20 * (1 + 1) =
        // 40 items are requested.
        mStartProgramAdapter.setPositionToReactCallback((position, spanSize) -> {
            float floor = (float) Math.floor((float) position / StartProgramDataModelCache.MAX_ITEMS_FOR_REQUEST);
            int howMuchLoadedClient = (int)(StartProgramDataModelCache.MAX_ITEMS_FOR_REQUEST * (floor+1));
            onLoadNextPage.onLoad(howMuchLoadedClient);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getGoodsColumn());

        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(mStartProgramAdapter);

        View mFilterDialog = inflater.inflate(R.layout.dialog_start_filter, container, false);
        TextView fromTitle = (TextView) mFilterDialog.findViewById(R.id.tv_from_title);
        fromTitle.setText(Localization.string("CLUB_FROM"));
        TextView toTitle = (TextView) mFilterDialog.findViewById(R.id.tv_to_title);
        toTitle.setText(Localization.string("CLUB_TO"));
        mFromValue = (EditText) mFilterDialog.findViewById(R.id.et_from_value);
        mToValue = (EditText) mFilterDialog.findViewById(R.id.et_to_value);
        TextView filterTitle = (TextView) mFilterDialog.findViewById(R.id.tv_start_dialog_title);
        filterTitle.setText(Localization.string("SCREEN_START_BONUSES"));

        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.CustomDialogFragment))
            .setView(mFilterDialog)
            .setPositiveButton(Localization.string("SCREEN_PROMO_APPROVE"), (di, i) -> {
                // Clamps and rewrites both fields first, so the Integer.valueOf calls below read
                // numeric, in-range text even if a field was left empty.
                checkFilterValues();
                setFilter(Integer.valueOf(mFromValue.getText().toString()), Integer.valueOf(mToValue.getText().toString()));
            })
            .setNegativeButton(Localization.string("SCREEN_CART_BTN_CANCEL"), null)
            .create();

        View infoDialog = inflater.inflate(R.layout.dialog_text, container, false);
        TextView textInfo = (TextView) infoDialog.findViewById(R.id.tv_dialog_text);

        // The two-argument fromHtml overload with FROM_HTML_MODE_LEGACY exists only from API 24;
        // older devices use the single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textInfo.setText(Html.fromHtml( Localization.string("SCREEN_START_INFO"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textInfo.setText(Html.fromHtml(Localization.string("SCREEN_START_INFO")));
        }

        // Makes the links in the HTML info text clickable.
        textInfo.setMovementMethod(LinkMovementMethod.getInstance());
        mInfoDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment))
            .setView(infoDialog)
            .setCancelable(true)
            .setPositiveButton(Localization.string("OK"), null)
            .create();

        mFilter = (ImageButton) mRootView.findViewById(R.id.ib_start_filter);
        mFilter.setOnClickListener(e -> alertDialog.show());

        mClubInfoProgress = mRootView.findViewById(R.id.pb_update_club_info);

        mNotWorkingText = (TextView) mRootView.findViewById(R.id.tv_not_work_text);
        mNotWorkingBlock = mRootView.findViewById(R.id.ll_not_work);

        // When the view is recreated while a filter is still held in the fields, restores the
        // filled filter icon.
        if(mMinValue != null && mMaxValue != null){
            updateFilterButton(mMinValue, mMaxValue);
        }

        return mRootView;
    }

    /**
     * Empty fields count as 0, each bound is clamped into the program's [min, max], and a start
     * above the end is lowered to the end. With min 100 and max 500, input 600 to 50 gives end 100
     * and start 500, which is then lowered to 100, so the result is 100 to 100. Needs
     * mStartProgram to be set.
     */
    private void checkFilterValues(){
        int start = Integer.parseInt("".equals(mFromValue.getText().toString()) ? "0" : mFromValue.getText().toString());
        int end = Integer.parseInt(!"".equals(mToValue.getText().toString()) ? mToValue.getText().toString() : "0");

        if(end > mStartProgram.getMax()) {
            end = mStartProgram.getMax();
        } else if (end < mStartProgram.getMin()) {
            end = mStartProgram.getMin();
        }

        if(start < mStartProgram.getMin()) {
            start = mStartProgram.getMin();
        } else if(start > mStartProgram.getMax()){
            start = mStartProgram.getMax();
        }

        if(start > end) {
            start = end;
        }

        mFromValue.setText(String.format("%s", start));
        mToValue.setText(String.format("%s", end));
    }

    /**
     * Resets the title and the counter to 1, and rebinds the buy button to this good each time. A
     * good with an idsuper keeps buying disabled and shows progress until setSuperGoods delivers
     * its child goods.
     */
    private void showSuperDialog(View dialog, DaoStartGood good) {
        TextView title = (TextView) dialog.findViewById(R.id.tv_start_super_title);
        title.setText(good.getCaption());

        TextView count = (TextView) dialog.findViewById(R.id.tv_counter);
        count.setText("1");

        mSuperBuy = (Button) dialog.findViewById(R.id.btn_good_buy);
        mSuperBuy.setOnClickListener(e -> {
            buyGood(good, Integer.parseInt(count.getText().toString()));
        });

        // Hides child goods left over from the previously shown good.
        mSuperChildsView.setVisibility(View.GONE);

        if(good.getIdsuper() != null){
            mSuperBuy.setEnabled(false);
            mSuperProgress.setVisibility(View.VISIBLE);
            getPresenter().getStartSuper(good.getIdsuper());
        } else {
            mSuperBuy.setEnabled(true);
            mSuperProgress.setVisibility(View.GONE);
        }

        mSuperDialog.show();
    }

    /**
     * A good without an idsuper is added directly. Otherwise the selected child good is added, or
     * an alert asks the user to pick one first.
     */
    private void buyGood(DaoStartGood good, Integer counter){
        boolean add = false;

        if(good.getIdsuper() == null){
            addToCartGood(good, counter);
            add = true;
        } else if(mSelectedSuper != null){
            addToCartGood(mSelectedSuper, counter);
            add = true;
        } else {
            showAlert(Localization.string("SCREEN_PRODUCT_BUY_SUPER"));
        }

        if(add){
            // Refreshes the program summary twice, after 1 s and after 4 s. Together with
            // mUpdateCounter, the second response hides the club info progress even if the
            // spending figure has not changed.
            mHandler.postDelayed(() -> ((StartProgramListPresenterImpl)getPresenter()).getStartProgram(), 1000);
            mHandler.postDelayed(() -> ((StartProgramListPresenterImpl)getPresenter()).getStartProgram(), 4000);
            mSuperDialog.dismiss();

            if(mClubInfoProgress != null){
                mClubInfoProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Copies id, promo id, article, image, caption and group from the program good into a cart
     * good with the chosen count.
     */
    private void addToCartGood(DaoStartGood item, Integer count) {
        DaoGoodImpl good = new DaoGoodImpl();
        good.setCounter(count);
        good.setId(item.getId());
        good.setPromo(item.getIdpromo());
        good.setArticle(item.getArticle());
        good.setDefaultImageName(item.getImage());
        good.setName(item.getCaption());
        good.setGroup(item.getGroup());

        dataManager.getPersistentStorage().addProductToCart(good, count, false);
    }

    /**
     * Wires the counter once per dialog view: minus stops at 1, and plus has no upper limit.
     */
    private void updateSuperDialog(View dialog){
        TextView count = (TextView) dialog.findViewById(R.id.tv_counter);
        TextView minus = (TextView) dialog.findViewById(R.id.tv_minus);
        minus.setText("-");
        minus.setOnClickListener(e -> {
            String counterString;

            int currentCounterValue = Integer.parseInt(count.getText().toString());
            if(currentCounterValue == 1){
                counterString = "1";
            }
            else{
                --currentCounterValue;
                counterString = Integer.toString(currentCounterValue);
            }

            count.setText(counterString);
        });

        TextView plus = (TextView) dialog.findViewById(R.id.tv_plus);
        plus.setText("+");
        plus.setOnClickListener(e -> {
            int currentCounterValue = Integer.parseInt(count.getText().toString());

            String qntString = String.format(Locale.getDefault(), "%d", ++currentCounterValue);
            count.setText(qntString);
        });

        Button buyButton = (Button) dialog.findViewById(R.id.btn_good_buy);
        buyButton.setText(Localization.string("SCREEN_START_GET"));

        // These references are used by showSuperDialog and setSuperGoods, so this method has to
        // run before them, which it does in onCreateView.
        mSuperChildsView = dialog.findViewById(R.id.hsv_start_super_scroll);
        mSuperProgress = dialog.findViewById(R.id.progress_bar);
    }

    /**
     * Fills both fields and their hints with the program's full range. It does nothing until the
     * views and the program both exist.
     */
    private void updateFilterDialog(){
        if(mToValue != null && mFromValue != null && mStartProgram != null){
            String to = String.format("%s", mStartProgram.getMax());
            String from = String.format("%s", mStartProgram.getMin());

            mToValue.setText(to);
            mToValue.setHint(to);

            mFromValue.setText(from);
            mFromValue.setHint(from);
        }
    }

    /**
     * Clears the accumulated goods, scrolls to the top and turns the loader back on. resetDownload
     * then runs before the request from offset 0, so pages from the old filter are not appended.
     */
    private void setFilter(int min, int max){
        showProgressBar();
        mMinValue = min;
        mMaxValue = max;
        this.mStartGoods = null;
        if(mListView != null){
            mListView.scrollTo(0, 0);
            mListView.scrollToPosition(0);
        }

        if(mStartProgramAdapter != null){
            mStartProgramAdapter.setShowLoader(true);
        }

        getPresenter().resetDownload();
        getPresenter().getStartProgram(0, min, max);

        updateFilterButton(min, max);
    }

    /**
     * Shows the outline icon when the range equals the program's full range and the filled icon
     * otherwise, to mark an active filter.
     */
    private void updateFilterButton(int min, int max){
        if(mFilter != null){
            if(mStartProgram.getMin() == min && mStartProgram.getMax() == max){
                mFilter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_outline_grey));
            } else {
                mFilter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_grey));
            }
        }
    }

    /**
     * A null spending value is shown as 0.
     */
    public void updateProgram(){
        if(mStartProgram != null) {
            mBonuses.setText(String.format(Localization.string("SCREEN_START_BONUSES_AVAILIBLE"), mStartProgram.getBonuses()));
            mBonusesSpend.setText(String.format(Localization.string("SCREEN_START_BONUSES_SPEND"), mStartProgram.getSpend() == null ? 0 : mStartProgram.getSpend()));
        }
    }

    /**
     * Hides the club info progress either when the spending differs from the previous summary,
     * which shows that a purchase has been counted, or on every second call, so the two delayed
     * refreshes from buyGood always end the progress.
     */
    public void setStartProgram(DaoStartProgram program){
        ++mUpdateCounter;
        if((program != null && mStartProgram != null && program.getSpend() != null && mStartProgram.getSpend() != null && !program.getSpend().equals(mStartProgram.getSpend())) || mUpdateCounter == 2){
            mClubInfoProgress.setVisibility(View.INVISIBLE);
        }
        mStartProgram = program;
        updateFilterDialog();
        updateProgram();
        if(mUpdateCounter == 2) { mUpdateCounter = 0; }
    }

    /**
     * Rebuilds the row of child goods: a text view with the caption when a good has no image,
     * otherwise an image with its article. Each view is tagged with its good so the click handler
     * can read it back.
     */
    public void setSuperGoods(List<DaoStartGood> goods){
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        LinearLayout containerGoods = (LinearLayout) mSuperChildsView.findViewById(R.id.ll_start_super_container);
        containerGoods.removeAllViews();

        for(DaoStartGood good : goods) {
            View child;
            if(good.getImage() == null){
                child = layoutInflater.inflate(R.layout.child_start_product_text_view, containerGoods, false);
                TextView caption = (TextView) child;
                caption.setText(good.getCaption());
            } else {
                child = layoutInflater.inflate(R.layout.child_start_product_image_view, containerGoods, false);
                ImageView imageContainer = (ImageView) child.findViewById(R.id.iv_start_super_image);
                ImageLoader.getInstance().displayImage(good.getImage(), imageContainer);

                TextView article = (TextView) child.findViewById(R.id.tv_start_super_article);
                article.setText(good.getArticle());
            }

            child.setTag(good);
            // Keeps at most one selection. Tapping the selected view clears it and disables
            // buying; tapping another view clears all the others, selects this one and enables
            // buying.
            child.setOnClickListener((dialog) -> {
                if(dialog.isSelected()){
                    dialog.setSelected(false);
                    mSelectedSuper = null;
                    mSuperBuy.setEnabled(false);
                } else {
                    for(int i = 0; i < containerGoods.getChildCount(); ++i){
                        containerGoods.getChildAt(i).setSelected(false);
                    }

                    mSelectedSuper = (DaoStartGood) dialog.getTag();
                    mSuperBuy.setEnabled(true);
                    dialog.setSelected(true);
                }
            });

            containerGoods.addView(child);
        }

        // Scrolls the new row back to its start before revealing it in place of the progress.
        mSuperChildsView.scrollTo(0, 0);
        mSuperProgress.setVisibility(View.GONE);
        mSuperChildsView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null page ends paging, and if nothing was accumulated it shows the not-working
     * block when no filter is set, or the empty block when a filter is set. A non-empty page
     * smaller than MAX_ITEMS_FOR_REQUEST is treated as the last one and stops the loader.
     */
    public void setStartGoods(List<DaoStartGood> startGoods){
        if(startGoods == null || startGoods.isEmpty()) {
            mStartProgramAdapter.setShowLoader(false);
            if(mStartGoods == null || mStartGoods.isEmpty()){
                if(mMinValue == null && mMaxValue == null){
                    showNotWorking();
                } else {
                    showEmpty();
                }
            }
        } else {
            if (startGoods.size() < StartProgramDataModelCache.MAX_ITEMS_FOR_REQUEST) {
                mStartProgramAdapter.setShowLoader(false);
            }
            showContent();
            if(mStartGoods == null){
                // The first page's list itself becomes the accumulator, and later pages are
                // appended to it.
                mStartGoods = startGoods;
            } else {
                mStartGoods.addAll(startGoods);
            }

            mStartProgramAdapter.setItems(mStartGoods);
        }

        if(mListView != null){
            // defer the notification while the RecyclerView is computing its layout
            if(mListView.isComputingLayout()){
                // Notifying while the RecyclerView is computing its layout throws, so the call is
                // posted to run after the layout pass.
                mListView.post(mStartProgramAdapter::notifyDataSetChanged);
            } else {
                mStartProgramAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Joins the notices with newlines and replaces the default not-working text. Appending the
     * Spanned results to a StringBuilder keeps only their plain text. A null or empty list leaves
     * the current text unchanged.
     */
    public void setNotices(List<String> notices){
        if(notices != null && !notices.isEmpty()){
            StringBuilder sb = new StringBuilder();
            for (String item : notices){
                sb.append(Html.fromHtml(item));
                sb.append("\n");
            }
            mNotWorkingText.setText(sb);
        }
    }

    /**
     * Each of these three methods leaves exactly one of the empty block, the list and the
     * not-working block visible.
     */
    private void showNotWorking(){
        mEmptyBlock.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mNotWorkingBlock.setVisibility(View.VISIBLE);
    }

    private void showContent(){
        mEmptyBlock.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mNotWorkingBlock.setVisibility(View.GONE);
    }

    private void showEmpty(){
        mEmptyBlock.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mNotWorkingBlock.setVisibility(View.GONE);
    }

    /**
     * Starts a full reload from offset 0 with the current filter and sets the default not-working
     * text, which setNotices may later replace.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GAEventsLogger.setSource(GAEventsLogger.Source.ZaldelinClub);
        showProgressBar();
        updateProgram();
        updateFilterDialog();
        getPresenter().registerEventBus();
        this.mStartGoods = null;
        getPresenter().resetDownload();
        getPresenter().getStartProgram(0, mMinValue, mMaxValue);
        mNotWorkingText.setText(Localization.string("CLUB_NOT_WORKING"));
    }

    /**
     * Re-registers the bus after onPause and refreshes the summary. A user without a default
     * delivery point is sent to the delivery point list instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerEventBus();
        getPresenter().getStartProgram();
        if(dataManager.getUserDefaultDeliveryPointId() == null){
            showToastWithMessage(Localization.string("SCREEN_DELIVERY_POINTS_SET_DEFAULT_DELIVERY_POINT_TEXT"));
            activityDelegate.displayContentFragment(new ConsultantDeliveryPointsListFragment());
        }
    }

    @Override
    public String fragmentTitle() {
        return Localization.string(KEY_TITLE);
    }

    /**
     * The content frame is hidden while loading; the null check covers calls made before
     * onCreateView has run.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the bus registered in onResume, so no events reach the paused screen.
        getPresenter().unregisterEventBus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView and onActivityCreated call getPresenter.
        super.initPresenter(new GenericClass<>(StartProgramListPresenterImpl.class), this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_start, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The info item only shows the info dialog; the event still goes to the superclass.
        if(item.getItemId() == R.id.action_bar_info){
            if(mInfoDialog != null){
                mInfoDialog.show();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
