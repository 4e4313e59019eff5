/*
 * Handles a click by passing one boolean to the presenter's setupArchive and then the same boolean
 * to the fragment's setLoading. Mode 1 passes false to both calls; mode 0 and every other mode
 * pass true to both.
 */
package unnamed;

import android.view.View;

import com.alvatra.presenters.contract.WebinarsPresenter;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.impl.fragments.WebinarsFragment;

import kotlin.reflect.KProperty;

public final class WebinarsClickListener implements View.OnClickListener {
   public final byte mode;
   public final WebinarsFragment fragment;

   public WebinarsClickListener(WebinarsFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      byte b = this.mode;
      WebinarsFragment fragment = this.fragment;
      switch (b) {
         case 0:
            ((WebinarsPresenterImpl) fragment.requirePresenter()).setupArchive(true);
            // In every mode the presenter is updated before the fragment's loading state is set.
            fragment.setLoading(true);
            break;
         case 1:
            ((WebinarsPresenterImpl) fragment.requirePresenter()).setupArchive(false);
            fragment.setLoading(false);
            break;
         // Every mode other than 0 and 1 acts like mode 0.
         default:
            ((WebinarsPresenterImpl) fragment.requirePresenter()).setupArchive(true);
            fragment.setLoading(true);
            break;
      }
   }
}
