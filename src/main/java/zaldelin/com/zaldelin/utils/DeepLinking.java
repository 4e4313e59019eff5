/*
 * Resolves a deep link URI into a screen inside the main activity, or hands the URI to the system
 * when no screen matches. The query parameters option, view, id, lp and idcategory choose the
 * target, and when option is absent it is inferred from the path. Catalog book and product links
 * fill a Note, which NoteForward turns into a fragment, while series, category-list and go-back
 * links build their fragment directly. Any exception during resolution is logged and leaves the
 * fragment null, which leads to the external view intent.
 */
package zaldelin.com.zaldelin.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.catalogs.CatalogsFragment;
import zaldelin.com.zaldelin.ui.fragments.categories.CategoryProductListFragment;
import zaldelin.com.zaldelin.ui.fragments.notes.NoteForward;
import zaldelin.com.zaldelin.ui.fragments.profile.ProfileFragment;
import zaldelin.com.zaldelin.ui.fragments.series.SeriesHelperFragmentView;

/**
 * Class for deep linking with special URI format for FA app
 */

public class DeepLinking {

    private static final String TAG = DeepLinking.class.getSimpleName();

    private DeepLinking() {
    }

    public static void goToAction(MainActivity activity, String deepLinkingUri) {
        BaseFragment fragment = null;

        Note note = new Note();

        try {
            Uri localUri = Uri.parse(deepLinkingUri);

            String option = localUri.getQueryParameter("option");
            String view = localUri.getQueryParameter("view");

            String id = localUri.getQueryParameter("id");
            String page = localUri.getQueryParameter("lp");

            // Any idcategory parameter forces the category product list view, whatever view value
            // the link carried.
            if (localUri.getQueryParameter("idcategory") != null) {
                view = "listgoods";
            }

            if (option == null) {
                // A leading slash makes the first split element empty, so paths[1] is the first
                // segment. For example, /shop/catalog/x?view=goods gives com_catalog, and
                // /flipcatalog/x or view=flipbook gives com_flippingbook. A null path throws and
                // is caught below.
                String[] paths = localUri.getEncodedPath().split("/");

                if ((paths.length > 2) && (("catalog").equals(paths[2]) && !("flipbook").equals(view))) {
                    option = "com_catalog";
                } else if (((paths.length > 1) && ("flipcatalog").equals(paths[1])) || ("flipbook").equals(view)) {
                    option = "com_flippingbook";
                }
            }

            if (option != null) {
                switch (option) {
                    case "com_flippingbook":
                        // Without an id the catalog list opens. With an id, only the book and
                        // flipbook views fill the note, and a non-numeric lp throws, leaving no
                        // fragment.
                        if (id == null) {
                            fragment = new CatalogsFragment();
                        } else if (("book").equals(view) || ("flipbook").equals(view)) {
                            note.setCatalogId(id);

                            if (page != null) {
                                note.setPage(Integer.parseInt(page));
                            }
                        }
                        break;
                    case "com_catalog":

                        // A goods link only records the product id and leaves fragment selection
                        // to NoteForward.
                        if (("goods").equals(view)) {

                            if (id != null) {
                                note.setProductId(id);
                            }

                        } else if (("seriesitem").equals(view)) {


                            fragment = new SeriesHelperFragmentView();
                            DaoSeries series = new DaoSeries();
                            series.setId(id);

                            ((SeriesHelperFragmentView) fragment).setSeries(series);
                            // The activity's stored intent is cleared here and in the category
                            // branch so it no longer carries this link.
                            activity.setIntent(null);

                        } else if (("listgoods").equals(view)) {
                            fragment = new CategoryProductListFragment();
                            ((CategoryProductListFragment) fragment).setCategoryId(localUri.getQueryParameter("idcategory"));
                            activity.setIntent(null);
                        }
                        break;

                }
            }else{
                // When no option can be found, only this exact URI is handled, and it opens the
                // profile.
                if("zaldelin://zaldelin.com/go_back".equals(deepLinkingUri)){
                    fragment = new ProfileFragment();
                }
            }

            // Every case that built no fragment delegates to NoteForward with the note, which may
            // be empty.
            if (fragment == null) {
                fragment = NoteForward.getFragmentToForward(note);
            }
        } catch (Exception err) {
            Logger.e(TAG, err);
        }

        // Falls back to opening the URI externally when no fragment could be resolved
        try {
            if (fragment != null) {

                // Which overload of displayContentFragment is used depends on whether a master
                // fragment is already shown.
                if (activity.currentMasterFragment == null) {
                    activity.displayContentFragment(fragment, false, true);
                } else {
                    activity.displayContentFragment(fragment);
                }
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkingUri)));
            }

        } catch (ActivityNotFoundException err) {
            Logger.e(TAG, err);
        } catch (Exception err) {
            Logger.e(TAG, err);
        }
    }
}
