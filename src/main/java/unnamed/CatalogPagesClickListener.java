/*
 * Handles clicks on the catalog page viewer, with one class serving several controls that the kind
 * byte tells apart. Depending on kind, a click goes back, opens the chapter list, opens product
 * search, shares the current page link or a page screenshot, shows the catalog page, toggles
 * page-number search mode, or jumps to a typed page. Most branches reach state through the
 * fragment: its presenter, cast to CatalogPagesPresenterImpl, supplies the catalog, current page,
 * user and navigation, and its binding supplies the input field and the ViewPager.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.CatalogChapter;
import com.alvatra.models.contract.data.gate.CatalogPage;
import com.alvatra.models.contract.data.gate.EditionCatalog;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.contract.CatalogPagesPresenter;
import com.alvatra.presenters.impl.CatalogChaptersSheetPresenterImpl;
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.CatalogChaptersSheetFragment;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;
import com.zaldelin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class CatalogPagesClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 back, 1 chapters, 2 search, 3 share link, 4 share screenshot,
     * 5 show page, 6 and 7 search mode on and off. Any other value, negatives included, runs the
     * page-jump branch.
     */
    public final byte kind;
    public final CatalogPagesFragment fragment;

    public CatalogPagesClickListener(CatalogPagesFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String sponsorNumber = null;
        byte kind = this.kind;
        final CatalogPagesFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Navigation is handed to the hosting BaseActivity. The callback passed does
                // nothing, so nothing runs here after the back step.
                fragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 1: {
                CatalogPagesPresenter catalogPagesPresenter = (CatalogPagesPresenter) fragment.requirePresenter();
                // The presenter must be a CatalogPagesPresenterImpl, or this cast throws
                // ClassCastException.
                CatalogPagesPresenterImpl catalogPagesPresenterImpl = (CatalogPagesPresenterImpl) catalogPagesPresenter;
                EditionCatalog editionCatalog = catalogPagesPresenterImpl.getCatalog();
                // With no catalog loaded the click does nothing, because the chapter list needs
                // the catalog's chapters.
                if (editionCatalog != null) {
                    NavigationPresenter navigationPresenter = catalogPagesPresenterImpl.getNavigationPresenter();
                    List<CatalogChapter> chapters = editionCatalog.getChapters();
                    String catalogId = catalogPagesPresenterImpl.getCatalogId();
                    // The navigation presenter must be the MainActivity. It shows the chapter list
                    // from the same chapters and catalog id that the sheet presenter below is
                    // given.
                    MainActivity mainActivity = (MainActivity) navigationPresenter;
                    CatalogChaptersSheetPresenterImpl catalogChaptersSheetPresenterImpl = new CatalogChaptersSheetPresenterImpl(chapters, catalogId);
                    CatalogChaptersSheetFragment catalogChaptersSheetFragment = new CatalogChaptersSheetFragment();
                    catalogChaptersSheetFragment.setPresenter(catalogChaptersSheetPresenterImpl);
                    mainActivity.showScreenContentList(chapters, catalogId);
                    return;
                }
                return;
            }
            case 2: {
                NavigationPresenter navigationPresenter = ((CatalogPagesPresenterImpl) fragment.requirePresenter()).getNavigationPresenter();
                ((MainActivity) navigationPresenter).openProductsSearch(GAEvents.Source.Catalog);
                return;
            }
            case 3: {
                CatalogPagesPresenter catalogPagesPresenter = (CatalogPagesPresenter) fragment.requirePresenter();
                CatalogPagesPresenterImpl catalogPagesPresenterImpl = (CatalogPagesPresenterImpl) catalogPagesPresenter;
                EditionCatalog editionCatalog = catalogPagesPresenterImpl.getCatalog();
                // Each lookup tolerates null: a missing catalog, page list or page gives a null
                // link. getOrNull returns null for an index outside the list, such as page 12 of a
                // 10-page list, instead of throwing.
                List<CatalogPage> pages = editionCatalog != null ? editionCatalog.getPages() : null;
                CatalogPage catalogPage = pages != null ? (CatalogPage) CollectionsKt.getOrNull(pages, catalogPagesPresenterImpl.getCurrentPage()) : null;
                String shareLink = catalogPage != null ? catalogPage.getShareLink() : null;
                // A null, empty or whitespace-only link stops here, so nothing is shared and no
                // analytics event is sent.
                if (shareLink != null && !StringsKt.isBlank(shareLink)) {
                    File shareDirectory = IntentUtils.INSTANCE.getInfographicsDir();
                    User user = catalogPagesPresenterImpl.getUser();
                    if (user != null) {
                        // The sponsor number stays null when there is no user, and shareText gets
                        // it either way.
                        sponsorNumber = user.getSponsorNumber();
                    }
                    IntentUtils.INSTANCE.shareText(shareLink, sponsorNumber);
                    GAEvents gaEvents = GAEvents.INSTANCE;
                    // The share event is logged with the CatalogDetails source only after
                    // shareText returns.
                    GAEvents.INSTANCE.shareCatalogLink(GAEvents.Source.CatalogDetails, catalogPagesPresenterImpl.getCatalogId());
                }
                return;
            }
            case 4: {
                // From Android 10 (API 29, Q) the screenshot is shared at once, with no storage
                // permission asked for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fragment.sharePageScreenshot();
                    return;
                }
                // 0 equals PackageManager.PERMISSION_GRANTED, so an already granted write
                // permission shares directly.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    fragment.sharePageScreenshot();
                    return;
                }
                // When the system advises a rationale, a dialog is shown first. Its OK button is
                // handled by DialogActionListener kind 4.
                if (fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
                    materialAlertDialogBuilder.setMessage(fragment.getString(R.string.message_permission_write_storage));
                    materialAlertDialogBuilder.setPositiveButton(fragment.getString(R.string.button_ok), new DialogActionListener((byte) 4, fragment));
                    // Cancel has no listener, so that button only closes the dialog and no
                    // permission request is made.
                    materialAlertDialogBuilder.setNegativeButton(fragment.getString(R.string.button_cancel), null);
                    materialAlertDialogBuilder.show();
                    return;
                }
                // When no rationale is needed, the system permission prompt starts. Any sharing
                // then depends on whatever handles the launcher's result, not on this method.
                fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }
            case 5: {
                ((CatalogPagesPresenterImpl) fragment.requirePresenter()).showCatalogPage();
                return;
            }
            case 6: {
                // Kinds 6 and 7 differ only in the flag: true enters page-number search mode,
                // false leaves it.
                fragment.toggleSearchMode(true);
                return;
            }
            case 7: {
                fragment.toggleSearchMode(false);
                return;
            }
            default: {
                // Whitespace around the text is removed first, so an input of " 7 " is parsed as
                // 7.
                String input = StringsKt.trim(fragment.getBinding().pageNumberInput.getText().toString()).toString();
                if (StringsKt.isBlank(input)) {
                    BaseActivity activity = fragment.getBaseActivity();
                    String message = fragment.getString(R.string.toast_input_page_number);
                    activity.showToast(message, null, null, null, true, true);
                    return;
                }
                try {
                    int pageNumber = Integer.parseInt(input);
                    // Zero and negatives such as "0" or "-3" parse fine but get the wrong-number
                    // toast.
                    if (pageNumber <= 0) {
                        BaseActivity activity = fragment.getBaseActivity();
                        String message = fragment.getString(R.string.toast_wrong_page_number);
                        activity.showToast(message, null, null, null, true, true);
                        return;
                    }
                    // The upper bound is inclusive: with 20 pages, 20 is accepted and 21 gets the
                    // page-does-not-exist toast.
                    if (pageNumber <= ((CatalogPagesPresenterImpl) fragment.requirePresenter()).getPageCount()) {
                        fragment.toggleSearchMode(false);
                        // The ViewPager index starts at zero, so typed page 5 becomes item 4.
                        // Search mode is closed just before the jump.
                        fragment.getBinding().viewPager.setCurrentItem(pageNumber - 1);
                        GAEvents gaEvents = GAEvents.INSTANCE;
                        GAEvents.INSTANCE.jumpCatalogPage(((CatalogPagesPresenterImpl) fragment.requirePresenter()).getCatalogId());
                        return;
                    }
                    BaseActivity activity = fragment.getBaseActivity();
                    String message = fragment.getString(R.string.toast_page_number_not_exist);
                    activity.showToast(message, null, null, null, true, true);
                    return;
                } catch (NumberFormatException e) {
                    BaseActivity activity = fragment.getBaseActivity();
                    String message = fragment.getString(R.string.toast_wrong_format);
                    activity.showToast(message, null, null, null, true, true);
                    return;
                }
            }
        }
    }
}
