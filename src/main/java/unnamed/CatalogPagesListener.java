/*
 * Routes results back into a CatalogPagesFragment. The kind byte picks which fragment-result
 * reaction runs, while the activity-result path ignores kind. Results either go to the fragment's
 * presenter or move the fragment's view pager, and pager moves are skipped while the fragment's
 * view is detached.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.alvatra.presenters.contract.CatalogPagesPresenter;
import com.alvatra.presenters.impl.CatalogPagesPresenterImpl;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

import kotlin.reflect.KProperty;

public final class CatalogPagesListener implements ActivityResultCallback, FragmentResultListener {
    public final CatalogPagesFragment fragment;
    public final byte kind;

    public CatalogPagesListener(CatalogPagesFragment catalogPagesFragment, byte b) {
        this.kind = b;
        this.fragment = catalogPagesFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 2:
                // Throws NullPointerException on a null key or bundle before anything is read.
                requestKey.getClass();
                bundle.getClass();
                int i = bundle.getInt("result");
                // A result of 0 saves page 0 and shows the contents instead of moving the pager. A
                // missing "result" key also lands here, since getInt then returns 0.
                if (i == 0) {
                    ((CatalogPagesPresenterImpl) this.fragment.requirePresenter()).saveCatalogPage(i);
                    this.fragment.showContentsCase();
                    return;
                } else if (this.fragment.isViewAttached()) {
                    this.fragment.getBinding().viewPager.setCurrentItem(i);
                    return;
                } else {
                    return;
                }
            case 1:
                requestKey.getClass();
                bundle.getClass();
                ((CatalogPagesPresenterImpl) this.fragment.requirePresenter()).onShowcaseClosed(bundle.getInt("result"));
                return;
            default:
                requestKey.getClass();
                bundle.getClass();
                if (this.fragment.isViewAttached()) {
                    // The result is one-based here: a result of 3 selects pager item 2.
                    int i2 = bundle.getInt("result") - 1;
                    this.fragment.getBinding().viewPager.setCurrentItem(i2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        bool.getClass();
        // Only a true result shares a screenshot; a null result throws at the check above.
        if (bool.booleanValue()) {
            this.fragment.sharePageScreenshot();
        }
    }
}
