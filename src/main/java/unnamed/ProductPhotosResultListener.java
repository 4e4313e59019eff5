/*
 * Listens for two results on behalf of a ProductPhotosFragment. A Boolean activity result decides
 * whether the fragment writes to storage, and any fragment result triggers the presenter's
 * showcase step.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.alvatra.presenters.impl.ProductPhotosPresenterImpl;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;

public final class ProductPhotosResultListener implements ActivityResultCallback, FragmentResultListener {
    public final ProductPhotosFragment fragment;

    public ProductPhotosResultListener(ProductPhotosFragment productPhotosFragment) {
        this.fragment = productPhotosFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Boolean granted = (Boolean) obj;
        // Unboxing a null result would throw NullPointerException, and false does nothing.
        if (granted) {
            fragment.writeToStorage();
        }
    }

    /**
     * The request key and bundle are ignored, so every fragment result delivered here calls
     * onShowcase.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ((ProductPhotosPresenterImpl) fragment.getPresenter()).onShowcase();
    }
}
