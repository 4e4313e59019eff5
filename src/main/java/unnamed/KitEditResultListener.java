/*
 * Reacts to a fragment result on a kit edit screen. Kind 0 posts a delayed dispatch that carries
 * the result bundle, and any other kind asks the presenter to edit the kit.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.presenters.contract.KitEditPresenter;
import com.alvatra.presenters.impl.KitEditPresenterImpl;
import com.alvatra.views.impl.fragments.KitEditFragment;

import kotlin.reflect.KProperty;

public final class KitEditResultListener implements FragmentResultListener {
    public final byte kind;
    public final KitEditFragment fragment;

    public KitEditResultListener(KitEditFragment kitEditFragment, byte kind) {
        this.kind = kind;
        this.fragment = kitEditFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        KitEditFragment kitEditFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The bundle is handed on through the fragment's handler after a 100 ms delay;
                // requestKey is not read.
                kitEditFragment.getHandler().postDelayed(new DispatchRunnable(kitEditFragment, bundle, (byte) 19), 100);
                return;
            default:
                ((KitEditPresenterImpl) kitEditFragment.requirePresenter()).editKit();
                return;
        }
    }
}
