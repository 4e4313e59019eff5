/*
 * Acts as the touch listener for several screens, with kind choosing how target is cast and what
 * each touch does. A false return leaves the event to the view's own handling, and true marks it
 * consumed. The target must be of the type its kind expects, or the cast throws ClassCastException
 * on the first touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.adapters.singles.TopBannersHeader;
import com.alvatra.views.impl.fragments.AddReviewFragment;
import com.alvatra.views.impl.fragments.BottomSheetFragment;
import com.alvatra.views.impl.fragments.UserLoginFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.evrimex.sdk.view.EvrimexPlayerView;

import kotlin.reflect.KProperty;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public FragmentTouchListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Runs for every touch event, moves included, and hides the keyboard through the
            // fragment's activity.
            case 0: {
                AddReviewFragment addReviewFragment = (AddReviewFragment) target;
                BaseActivity activity = addReviewFragment.getBaseActivity();
                activity.hideKeyboard();
                return false;
            }
            case 1: {
                // Hides any toast on each touch and still lets the view handle the event normally.
                BaseActivity baseActivity = (BaseActivity) target;
                baseActivity.hideToast(false, null);
                return false;
            }
            case 2: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) target;
                // The sheet is hidden only when it is neither hidden nor settling. The touch is
                // consumed either way.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                return true;
            }
            case 3: {
                EvrimexPlayerView evrimexPlayerView = (EvrimexPlayerView) target;
                int playerValue = EvrimexPlayerView.y0;
                // The event goes to q.a unchanged and is then consumed, so the view's own
                // onTouchEvent is not called for it.
                evrimexPlayerView.q.a.onTouchEvent(motionEvent);
                return true;
            }
            // onLoaded gets true only for ACTION_UP and false for every other action. performClick
            // runs for each event, and its result is returned.
            case 4:
                ((TopBannersHeader) target).onLoaded.invoke(Boolean.valueOf(motionEvent.getAction() == MotionEvent.ACTION_UP));
                return view.performClick();
            // Any kind above 4 treats target as a UserLoginFragment and hides the keyboard, as
            // case 0 does.
            default: {
                UserLoginFragment userLoginFragment = (UserLoginFragment) target;
                BaseActivity activity = userLoginFragment.getBaseActivity();
                activity.hideKeyboard();
                return false;
            }
        }
    }
}
