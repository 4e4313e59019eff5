/*
 * Declares the calls a printed-catalogs screen must answer: handing out application and activity
 * contexts, taking in catalog, page and goods lists, tracking per-catalog progress, toggling the
 * product, add-by-article and progress-bar controls, showing toasts and alerts, and opening a
 * goods list.
 */
package zaldelin.com.zaldelin.ui.fragments.catalogs;

import android.content.Context;

import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.DatumPage;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public interface PrintedCatalogsViewOps {

    Context getApplicationContext();

    Context getActivityContext();

    void getResultOfSearchViaEventBus(String s);

    void setCatalogsViaEventbus(List<DatumCatalog> datumCatalogList);

    void setPagesViaEventBus(List<DatumPage> datumPages);

    void setGoodsInPages(List<DaoGoodImpl> daoGoodImpls);

    /**
     * One progress overload takes a catalog id plus a concurrent map of string keys to integer
     * values; the other takes a single page object.
     */
    void updateCatalogProgress(String idCatalog, ConcurrentHashMap<String, Integer> listDownloadPageNum);

    void updateCatalogProgress(DatumPage catalog);

    /**
     * Resets the progress of all catalogs together, not of one catalog.
     */
    void resetCatalogsProgress();

    void showProductButton();

    void hideProductButton();

    void showProductButton(int size);

    void showAddProductByArticleButton();

    void hideAddProductByArticleButton();

    String getCatalogsFolder();

    boolean isCatalogsNotEmpty();

    void setAdapterToViewPager();

    void reloadCatalogs();

    void showProgressBar();

    void hideProgressBar();

    void showToastWithMessage(String message);

    void showAlert(String message);

    /**
     * This alert overload pairs an error-code message object with a separate no-connection text.
     */
    void showAlert(ErrorCodeMessages messages, String noConnectionError);

    void showGoodsFragment(List<DaoGoodImpl> goods);
}
