/*
 * Turns a received push action into navigation. goToAction first stores any UTM data from the
 * action as JSON through DataManager. It then switches on the action's type string and calls one
 * private helper per type. Each helper builds a fragment, fills in the id, page or series taken
 * from the action, and shows it through the activity delegate. A null type shows nothing, and an
 * unrecognised type opens the push list.
 */
package zaldelin.com.zaldelin.utils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.responses.PushAction;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.catalogs.CatalogsFragment;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoriesFragmentView;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoryProductListFragment;
import zaldelin.com.zaldelin.ui.fragments.mainpage.MainpageFragmentView;
import zaldelin.com.zaldelin.ui.fragments.order.ApprovedOrderFragment;
import zaldelin.com.zaldelin.ui.fragments.product.GoodFragmentView;
import zaldelin.com.zaldelin.ui.fragments.profile.ProfileFragment;
import zaldelin.com.zaldelin.ui.fragments.profile.SelfRegistrationFragment;
import zaldelin.com.zaldelin.ui.fragments.push.PushListFragment;
import zaldelin.com.zaldelin.ui.fragments.series.SeriesHelperFragmentView;
import zaldelin.com.zaldelin.ui.fragments.series.SeriesListFragmentView;

public class PushActionTools {

    private PushActionTools() {

    }

    /**
     * The delegate must also be an AppCompatActivity for the "openurl" case, because showUrl casts
     * it.
     */
    public static void goToAction(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // UTM data is saved before the type is checked, so it is stored even when the action then
        // shows nothing.
        if (pushAction.getUtm() != null) {
            Gson gson = new Gson();

            DataManager.getInstance().saveUtmData(gson.toJson(pushAction.getUtm()));
        }

        // A null type would make the string switch throw, so such actions stop here after the UTM
        // step.
        if (pushAction.getType() == null) {
            return;
        }
        switch (pushAction.getType()) {
            case "show_main": //Главная страница
                showMainPage(activityDelegate);
                break;
            case "openurl": //Открыть URL
                showUrl(activityDelegate, pushAction);
                break;
            case "signupself": //Форма самостоятельной регистрации
                showSelfRegistration(activityDelegate);
                break;
            case "order": //Заказ
                showOrder(activityDelegate, pushAction);
                break;
            case "show_category_goods": //Категория товаров
                showCategoryGoods(activityDelegate, pushAction);
                break;
            case "show_catalog": //Принтовый каталог
                showCatalog(activityDelegate, pushAction);
                break;
            case "show_good": //Товар
                showGood(activityDelegate, pushAction);
                break;
            case "show_serie": //Серия
                showSeries(activityDelegate, pushAction);
                break;
            case "show_category":
                showCategory(activityDelegate, pushAction);
                break;
            // Any type not listed above, including an empty string, falls back to the list of
            // received pushes.
            default:
                showPushList(activityDelegate);
        }
    }

    private static void showPushList(BaseFragment.ActivityDelegate activityDelegate) {
        // Uses the same flags as showMainPage: no back-stack entry, and shown as a top-level
        // screen.
        activityDelegate.displayContentFragment(new PushListFragment(),
                false, true);
    }

    //Главная страница
    private static void showMainPage(BaseFragment.ActivityDelegate activityDelegate) {
        activityDelegate.displayContentFragment(
                new MainpageFragmentView(),
                false, // add to back stack
                true // set as top level
        );
    }

    //Открыть URL
    private static void showUrl(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // Opens the action's URL through DataManager.startBrowser instead of showing a fragment.
        DataManager.startBrowser((AppCompatActivity) activityDelegate, pushAction.getUrl());
    }

    //Форма самостоятельной регистрации
    private static void showSelfRegistration(BaseFragment.ActivityDelegate activityDelegate) {
        // A signed-in user is sent to the profile screen instead of the registration form.
        if (((DataManager.getInstance()).isAuthorizedUser()))
            activityDelegate.displayContentFragment(new ProfileFragment());
        else
            activityDelegate.displayContentFragment(new SelfRegistrationFragment());
    }

    //Заказ
    private static void showOrder(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // Orders are shown only to a signed-in user; anyone else lands on the main page.
        if ((DataManager.getInstance()).isAuthorizedUser()) {
            ApprovedOrderFragment approvedOrderFragment = new ApprovedOrderFragment();
            approvedOrderFragment.setOrderId(pushAction.getId());
            activityDelegate.displayContentFragment(approvedOrderFragment);
        } else
            showMainPage(activityDelegate);
    }

    //Категория товаров
    private static void showCategoryGoods(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // Shows the product list of the category given by the action id, while showCategory below
        // shows that category's subcategories.
        CategoryProductListFragment categoryProductListFragment = new CategoryProductListFragment();
        categoryProductListFragment.setCategoryId(pushAction.getId());
        activityDelegate.displayContentFragment(categoryProductListFragment);
    }

    //Категория товаров
    private static void showCategory(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        CategoriesFragmentView categoriesFragment = new CategoriesFragmentView();
        // The action id is used as the parent, so the screen lists the children of that category.
        categoriesFragment.setParentCategoryId(pushAction.getId());
        activityDelegate.displayContentFragment(categoriesFragment);
    }

    //Принтовый каталог
    private static void showCatalog(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // The catalog list is displayed first and then the pages screen, so the pages screen is
        // the last fragment shown.
        activityDelegate.displayContentFragment(new CatalogsFragment());
        PrintedCatalogPagesFragmentView printedCatalogPagesFragment =
                new PrintedCatalogPagesFragmentView();
        printedCatalogPagesFragment.setCatalogId(pushAction.getId());
        // The page is optional; when it is missing or empty the pages screen keeps its default
        // index.
        if (pushAction.getPage() != null && !"".equals(pushAction.getPage())) {
            // The server counts pages from 1, so page "3" becomes index 2.
            int catalogPageIndex = Integer.valueOf(
                    pushAction.getPage()) - 1; //нумерация в server-side json с единицы
            printedCatalogPagesFragment.setCatalogPageIndex(catalogPageIndex);
        }
        activityDelegate.displayContentFragment(printedCatalogPagesFragment);
    }

    //Товар
    private static void showGood(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        GoodFragmentView goodFragmentView = new GoodFragmentView();
        goodFragmentView.setProductId(pushAction.getId());
        activityDelegate.displayContentFragment(goodFragmentView);
    }

    //Серия
    private static void showSeries(BaseFragment.ActivityDelegate activityDelegate, PushAction pushAction) {
        // The series list is displayed first and then the series screen, in the same order as
        // showCatalog.
        activityDelegate.displayContentFragment(new SeriesListFragmentView());
        SeriesHelperFragmentView seriesHelper = new SeriesHelperFragmentView();
        // Only the id is filled in on this series object; the screen gets no other series data
        // from the push.
        DaoSeries series = new DaoSeries();
        series.setId(pushAction.getId());
        seriesHelper.setSeries(series);
        activityDelegate.displayContentFragment(seriesHelper);
    }
}
