/*
 * Runs the page viewer of one printed catalog. It requests the catalog's pages and a map of which
 * pages carry goods, then on each page turn decides whether to show the product button and loads
 * the goods for the visible page or pair. Requests go out through the base presenter's bus
 * methods, and replies come back to the @Subscribe handlers on the main thread. The page, map and
 * goods handlers drop any reply whose event name differs from the stored MySQL or Oracle catalog
 * id. Page turns store the Oracle id and the page pair first. If the goods map is not ready, the
 * map is requested, and its handler re-runs the check with those stored values.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.cache.strategies.CachePrintedCatalogGoods;
import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDataContainer;
import zaldelin.com.zaldelin.models.eventbus.PrintedCatalogGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.PrintedCatalogPagesWithGoodsContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.SearchGoodsMessageContainer;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.ui.views.pageslider.ImagesInfoOperations;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

public class PrintedCatalogPagesPresenter<View> extends PrintedCatalogsBasePresenter<View> {
    private static final String TAG = "PrintedCatalogPagesPresenter";

    /**
     * The MySQL id is stored before the request so that eventBusPages can match the reply. The bus
     * is registered before sending so that the reply cannot arrive unheard.
     */
    public void getCatalogPagesViaEventBus(String catalogMySqlId, int eventId) {
        this.mCatalogMySqlId = catalogMySqlId;
        registerEventBus();
        getCatalogPagesViaEventBusM(catalogMySqlId, eventId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCatalogPagesWithGoods(PrintedCatalogPagesWithGoodsContainer container) {
        // The map replaces the old one, and the check then re-runs with the stored pages and
        // to=false. Because of to=false, the stored state is kept and a second failure does not
        // request the map again.
        if (!container.getEventName().equals(mCatalogOracleId)) return;
        pagesWithGoods = container.getAllPagesWithState();
        if (mCatalogOracleId!= null)
            ifGoodsExistShowTheProductButton(mCatalogOracleId, mFirstPage, mSecondPage, false);
    }

    /**
     * This handler is reached by any SearchGoodsMessageContainer, because it has no catalog-id
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(SearchGoodsMessageContainer container) {
        ((PrintedCatalogPagesFragmentView) getView()).showAlert(Localization.string("SCREEN_ADD_PRODUCT_BY_PRODUCT_NOT_FOUND"));
        ((PrintedCatalogPagesFragmentView) getView()).hideProgressAlert();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPages(CatalogsPagesDataContainer container){
        try {
            // Only non-empty lists tagged with event id 1 (EVENT_PAGES_TO_VIEW) for the current
            // MySQL id are accepted. The pages are set before the adapter so that the adapter is
            // built from them.
            if (getView() != null && container != null && container.getList()!= null
                    && container.getList().size() > 0 && 1 == container.getEventId()
                    && container.getEventName().equals(mCatalogMySqlId)) {
                getPrintedCatalogsView().setPagesViaEventBus(container.getList());
                getPrintedCatalogsView().setAdapterToViewPager();
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SearchGoodsDataContainer container){
        try {
            if (getView() != null) {
                ((PrintedCatalogPagesFragmentView) getView()).showGoodsFragment(container.getList());
                ((PrintedCatalogPagesFragmentView) getView()).hideProgressAlert();
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * When to is true the call comes from a page turn, so the pages and id are stored. When to is
     * false the call replays stored values after the map arrives.
     */
    private void ifGoodsExistShowTheProductButton(String idCatalog, Integer firstPage, Integer secondPage, boolean to){
        if(zeroCheckForOracleId(idCatalog)) return;
        if (to) {
            this.mFirstPage = firstPage;
            this.mSecondPage = secondPage;
            this.mCatalogOracleId = idCatalog;
        }
        if (getView() != null) {
            try {
                // When to is true the id was just stored, so this check can only fail on the
                // replay path.
                if (!idCatalog.equals(this.mCatalogOracleId)) throw new Exception("EventName and idCatalog have discrepancy");
                // hasThisPageAnyGoods throws if the map is empty or a page is missing. The catch
                // then hides the button and, on a page turn, requests the map.
                if (hasThisPageAnyGoods(firstPage, secondPage)) {
                    // Under low memory the button is shown, but no goods are fetched, and the page
                    // goods are set to null.
                    if(MemoryState.getInstance().isLowMemory()) {
                        try {
                            getPrintedCatalogsView().showProductButton();
                            getPrintedCatalogsView().setGoodsInPages(null);
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                        }
                    } else getGoodsOnPages();
                } else {
                    // When neither page has goods, the button is replaced by the add-by-article
                    // option.
                    getPrintedCatalogsView().hideProductButton();
                    getPrintedCatalogsView().showAddProductByArticleButton();
                }
            } catch (Exception e) {
                getPrintedCatalogsView().hideProductButton();
                if (to) getCatalogPagesWithGoods(this.mCatalogOracleId, firstPage, secondPage);
            }
        }
    }

    /**
     * Returns true only for id "0", after hiding the button. A null id throws inside, is logged,
     * and gives false.
     */
    private boolean zeroCheckForOracleId(String idCatalog){
        try {
            if (idCatalog.equals("0")) {
                getPrintedCatalogsView().hideProductButton();
                return true;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return false;
    }

    private void getGoodsOnPages(){
        // The fields are copied into finals so that the background request uses the pages seen
        // now, even if a later page turn overwrites them.
        final String catalogOracleId = mCatalogOracleId;
        final Integer firstPage = mFirstPage;
        final Integer secondPage = mSecondPage;
        // The request runs on the shared executor and its result is ignored. The goods arrive
        // through eventBusSetGoodsInPages.
        rx.Observable.defer(() -> {
            registerEventBus();
            getCatalogGoodsM(catalogOracleId, firstPage, secondPage);
            return rx.Observable.just(true);
        }).observeOn(Schedulers.from(threadPoolExecutor))
                .subscribeOn(Schedulers.from(threadPoolExecutor))
                .subscribe(aBoolean -> {
                }, throwable -> Logger.e(TAG, throwable));
    }

    /**
     * This request is tagged EVENT_PAGES_OPEN_FRAGMENT, so its reply opens the goods fragment
     * instead of marking pages.
     */
    public void getGoodsOnPagesAndOpenFragment() {
        registerEventBus();
        getCatalogGoodsAndOpenFragmentM(mCatalogOracleId, mFirstPage, mSecondPage);
    }

    public void checkAvailabilityOfGoodsAtPage(int page, int pageAmountForSwipe, String idCatalog, boolean goingForward, int percentageCoeff) {
        if(zeroCheckForOracleId(idCatalog)) return;
        // For two-page spreads, ImagesInfoOperations turns the index into the pair of page
        // numbers. A single page is zero-based, so index 4 is checked as page 5 in both slots.
        if (2 == pageAmountForSwipe) {
            ifGoodsExistShowTheProductButton(idCatalog, ImagesInfoOperations.getFirstNormalPosition(page, pageAmountForSwipe)
                    , ImagesInfoOperations.getSecondNormalPosition(page, pageAmountForSwipe), true);
        } else
            ifGoodsExistShowTheProductButton(idCatalog, page + 1, page + 1, true);
        int percentage = CachePrintedCatalogGoods.MAX_PAGES_FOR_REQUEST;
        int top = 0, bottom = 0;
        if (goingForward) {
            top = (page + 1) + percentage;
        } else {
            bottom = (page - 1) - percentage;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusSetGoodsInPages(PrintedCatalogGoodsDataContainer container) {
        try {
            if (!container.getEventName().equals(mCatalogOracleId)) return;
            if (getView() != null && container.getList() != null) {
                // Event id 3 opens the goods fragment. Any other id fills the pages with goods and
                // shows the button.
                if (PrintedCatalogsBasePresenter.EVENT_PAGES_OPEN_FRAGMENT == container.getEventId()) {
                    getPrintedCatalogsView().showGoodsFragment(container.getList());
                } else {
                    getPrintedCatalogsView().setGoodsInPages(container.getList());
                    getPrintedCatalogsView().showProductButton();
                }
            }
        }catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Keys are page numbers and values tell whether the page has goods. A null firstPage becomes
     * 1, and secondPage 0 means a single page. For a pair, the result is true if either flag is
     * true. For example, map {1:false, 2:true} with pages 1 and 2 returns true.
     */
    private boolean hasThisPageAnyGoods(Integer firstPage, Integer secondPage) throws Exception {
        if (firstPage == null) firstPage = 1;
        if (pagesWithGoods == null || pagesWithGoods.size() == 0)
            throw new Exception("The page array is empty");
        Exception exception = new Exception("The page: " + firstPage + " or  " + secondPage + " is out of the range" + pagesWithGoods);
        try {
            if (secondPage == 0) {
                if (!pagesWithGoods.containsKey(firstPage)) throw exception;
                if (!pagesWithGoods.get(firstPage)) return false;
            } else {
                if (!pagesWithGoods.containsKey(firstPage)) throw exception;
                if (pagesWithGoods.get(firstPage)) return true;
                if (!pagesWithGoods.containsKey(secondPage)) throw exception;
                if (pagesWithGoods.get(firstPage)) return true;
                if (!pagesWithGoods.get(firstPage) && !pagesWithGoods.get(secondPage)) return false;
            }
        }catch (Exception e) {
            // Any failure inside, such as a null secondPage compared with 0, is rethrown as the
            // range exception that lists both pages and the map.
            throw exception;
        }
        return true;
    }
}
