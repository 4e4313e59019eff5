/*
 * Fragment result listener for ArtSearchFragment, with the type byte choosing which result it
 * handles. Type 0 reads an AddBatchWrapper from the "result" key. If the wrapper lists failed
 * items, each becomes an AddProductError shown in the not-added-goods sheet, and search is
 * re-enabled. Otherwise search is disabled and a toast offers a button leading to the cart. Type 1
 * clears the query flag and steps back twice, and any other type only disables search on the
 * presenter.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.contract.Navigator;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.ToastButton;
import com.alvatra.models.contract.data.gate.AddBatchErrorItem;
import com.alvatra.models.contract.data.screenhelper.AddBatchWrapper;
import com.alvatra.models.contract.data.screenhelper.AddProductError;
import com.alvatra.presenters.contract.ArtSearchPresenter;
import com.alvatra.presenters.impl.ArtSearchPresenterImpl;
import com.alvatra.views.impl.fragments.ArtSearchFragment;
import com.zaldelin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ArtSearchResultListener implements FragmentResultListener {
    public final byte type;
    public final ArtSearchFragment fragment;

    public ArtSearchResultListener(ArtSearchFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ArtSearchFragment artSearchFragment = this.fragment;
        switch (this.type) {
            case 0:
                // getClass() on both arguments throws a NullPointerException if either is null,
                // before any work is done.
                requestKey.getClass();
                bundle.getClass();
                Serializable serializable;
                // API 33 and later go through Api33Compat. Earlier versions read "result"
                // untyped and treat any other type as null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    serializable = Api33Compat.getAddBatchResult(bundle);
                } else {
                    Object obj = bundle.get("result");
                    serializable = (AddBatchWrapper) (!(obj instanceof AddBatchWrapper) ? null : obj);
                }
                AddBatchWrapper addBatchWrapper = (AddBatchWrapper) serializable;
                // A missing wrapper and a wrapper with null data are both treated like an empty
                // list, so they lead to the all-added toast below.
                List<AddBatchErrorItem> data = addBatchWrapper != null ? addBatchWrapper.getData() : null;
                if (!(data == null || data.isEmpty())) {
                    // Some goods were not added: show them in a sheet
                    ArtSearchPresenterImpl artSearchPresenterImpl = (ArtSearchPresenterImpl) artSearchFragment.requirePresenter();
                    artSearchPresenterImpl.setSearchEnabled(true);
                    artSearchPresenterImpl.setPendingScroll(true);
                    Iterable<AddBatchErrorItem> iterable = data;
                    // Capacity is the source size when known, otherwise 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (AddBatchErrorItem addBatchErrorItem : iterable) {
                        // Each item's key is the entry's pk as text.
                        String valueOf = String.valueOf(addBatchErrorItem.getEntry().getPk());
                        String message = addBatchErrorItem.getMessage();
                        // A blank message falls back to the generic not-found label, and a null
                        // name or art becomes "", so AddProductError always gets non-null text.
                        if (StringsKt.isBlank(message)) {
                            message = artSearchPresenterImpl.getString(R.string.label_good_not_found);
                        }
                        String name = addBatchErrorItem.getEntry().getProduct().getName();
                        if (name == null) {
                            name = "";
                        }
                        String art = addBatchErrorItem.getEntry().getProduct().getArt();
                        if (art == null) {
                            art = "";
                        }
                        arrayList.add(new AddProductError(valueOf, message, name, art));
                    }
                    // The navigation presenter is cast to BaseActivity to reach its navigator, so
                    // it must be an activity of that type.
                    NavigatorImpl navigatorImpl = ((BaseActivity) artSearchPresenterImpl.getNavigationPresenter()).getNavigator();
                    navigatorImpl.getClass();
                    navigatorImpl.openNotAddedGoodsSheet(arrayList, false, false);
                    return;
                }
                ArtSearchPresenterImpl artSearchPresenterImpl2 = (ArtSearchPresenterImpl) artSearchFragment.requirePresenter();
                artSearchPresenterImpl2.setSearchEnabled(false);
                artSearchPresenterImpl2.setPendingScroll(true);
                // The toast's single button runs a TaggedThunk with tag 8 over this presenter when
                // pressed.
                artSearchPresenterImpl2.getNavigationPresenter().showToast(artSearchPresenterImpl2.getString(R.string.toast_all_goods_added), null, R.drawable.ic_check_green, CollectionsKt.listOf(new ToastButton(artSearchPresenterImpl2.getString(R.string.button_go_to_cart), null, (kotlin.jvm.functions.Function0) new TaggedThunk((byte) 8, artSearchPresenterImpl2))), true, true);
                return;
            case 1:
                requestKey.getClass();
                bundle.getClass();
                artSearchFragment.setHasQueryText(false);
                BaseActivity activity = artSearchFragment.getBaseActivity();
                // back is called twice, each time with 100L as its first argument and a no-op
                // callback, so two navigation steps are taken.
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                BaseActivity activity2 = artSearchFragment.getBaseActivity();
                activity2.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                // Only search is disabled here; no navigation happens.
                requestKey.getClass();
                bundle.getClass();
                ((ArtSearchPresenterImpl) artSearchFragment.requirePresenter()).setSearchEnabled(false);
                return;
        }
    }
}
