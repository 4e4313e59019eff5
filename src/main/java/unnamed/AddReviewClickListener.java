/*
 * Handles clicks on the add-review screen, using the kind byte fixed at construction to pick the
 * action. Kind 0 submits the review through the fragment.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.presenters.contract.AddReviewXmlPresenter;
import com.alvatra.views.impl.fragments.AddReviewFragment;

public final class AddReviewClickListener implements View.OnClickListener {
   public final byte kind;
   public final AddReviewFragment fragment;

   public AddReviewClickListener(AddReviewFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AddReviewFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            fragment.submitReview();
            return;
         // Any kind other than 0 lands here. The fragment's presenter is cast to BasePresenterImpl
         // and told to navigate home.
         default:
            ((BasePresenterImpl)(AddReviewXmlPresenter)fragment.getPresenter()).navigateHome();
      }
   }
}
