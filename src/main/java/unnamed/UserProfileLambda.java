/*
 * Wraps calls on a user profile fragment's presenter as a no-argument function. Modes 0 and 2 call
 * showCoupons and return Unit. Mode 1 and every other mode return isNewbie boxed as a Boolean.
 */
package unnamed;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.UserProfilePresenter;
import com.alvatra.presenters.impl.UserProfilePresenterImpl;
import com.alvatra.views.impl.fragments.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class UserProfileLambda implements Function0 {
   public final byte mode;
   public final UserProfileFragment fragment;

   public UserProfileLambda(UserProfileFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte b = this.mode;
      Unit unit = Unit.INSTANCE;
      // The presenter is fetched through the fragment on each call rather than stored, so each
      // call uses whatever presenter the fragment holds at that moment.
      BaseFragment fragment = this.fragment;
      switch (b) {
         case 0:
            ((UserProfilePresenterImpl) fragment.requirePresenter()).showCoupons();
            return unit;
         case 1:
            // isNewbie is read on each call, so the result follows later changes to it.
            return Boolean.valueOf(((UserProfilePresenterImpl) fragment.requirePresenter()).isNewbie());
         case 2:
            ((UserProfilePresenterImpl) fragment.requirePresenter()).showCoupons();
            return unit;
         // Modes 3 and up behave exactly like mode 1.
         default:
            return Boolean.valueOf(((UserProfilePresenterImpl) fragment.requirePresenter()).isNewbie());
      }
   }
}
