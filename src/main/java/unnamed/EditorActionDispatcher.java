/*
 * Keyboard editor-action listener shared by several screens; the id decides how target is cast and
 * which IME action counts. Each branch checks one action (send, search or done), runs that
 * screen's submit, navigation or keyboard step, and returns true. Any other action returns false,
 * so the text view keeps its default handling. The final branch always returns false, even after
 * it handles done.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding;
import com.alvatra.presenters.contract.AlertInputFilterPresenter;
import com.alvatra.presenters.contract.SystemSettingsPresenter;
import com.alvatra.presenters.impl.AlertInputFilterPresenterImpl;
import com.alvatra.presenters.impl.SystemSettingsPresenterImpl;
import com.alvatra.views.impl.adapters.singles.PhoneAdapter;
import com.alvatra.views.impl.adapters.singles.PhoneAdapterN;
import com.alvatra.views.impl.fragments.AddReviewFragment;
import com.alvatra.views.impl.fragments.AlertInputFilterFragment;
import com.alvatra.views.impl.fragments.ChangeMentorFragment;
import com.alvatra.views.impl.fragments.RefillFragment;
import com.alvatra.views.impl.fragments.SystemSettingsFragment;

import kotlin.text.StringsKt;

import telvoro.sbp.sdk.android.SbpRedirectFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
  public final byte id;
  /**
   * Cast per id: 0 AddReviewFragment, 1 AlertInputFilterFragment, 2 ChangeMentorFragment, 3
   * PhoneAdapter, 4 PhoneAdapterN, 5 RefillFragment, 6 SbpRedirectFragment, and any other value
   * SystemSettingsFragment. A mismatched id and target throws ClassCastException.
   */
  public final Object target;

  public EditorActionDispatcher(byte id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.widget.TextView.OnEditorActionListener
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    boolean handled = true;
    Object target = this.target;
    switch (this.id) {
      case 0: {
        AddReviewFragment fragment = (AddReviewFragment) target;
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          fragment.submitReview();
        } else {
          handled = false;
        }
        return handled;
      }
      case 1: {
        AlertInputFilterFragment fragment = (AlertInputFilterFragment) target;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          AlertInputFilterPresenter presenter = (AlertInputFilterPresenter) fragment.getPresenter();
          // The input is trimmed before it is stored, so "  shoes " becomes "shoes" and
          // whitespace-only input becomes an empty string.
          String text = StringsKt.trim(String.valueOf(fragment.getBinding().teInput.getText())).toString();
          AlertInputFilterPresenterImpl impl = (AlertInputFilterPresenterImpl) presenter;
          // The text is set on the presenter before back() is called, so it is already stored when
          // the navigation starts.
          impl.setText(text);
          impl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
        } else {
          handled = false;
        }
        return handled;
      }
      case 2: {
        ChangeMentorFragment fragment = (ChangeMentorFragment) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          fragment.validateAndSubmit();
        } else {
          handled = false;
        }
        return handled;
      }
      case 3: {
        PhoneAdapter adapter = (PhoneAdapter) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // The adapter's callback runs first, and only then is focus cleared from the phone
          // input.
          adapter.onDone.invoke();
          ((ItemPhoneWithCodeBinding) adapter.getBinding()).phoneInput.clearFocus();
        } else {
          handled = false;
        }
        return handled;
      }
      case 4: {
        PhoneAdapterN adapter = (PhoneAdapterN) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          // Same steps as the PhoneAdapter branch, but the callback is read through getOnNext().
          adapter.getOnNext().invoke();
          ((ItemPhoneWithCodeBinding) adapter.getBinding()).phoneInput.clearFocus();
        } else {
          handled = false;
        }
        return handled;
      }
      case 5: {
        RefillFragment fragment = (RefillFragment) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          fragment.submitRefill();
        } else {
          handled = false;
        }
        return handled;
      }
      case 6: {
        Fragment fragment = (SbpRedirectFragment) target;
        // The activity, window and view are each checked for null before
        // use, because a detached fragment or a destroyed view has none.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          Activity activity = fragment.getActivity();
          if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
              View view = fragment.getView();
              if (view != null) {
                // Hides only the on-screen keyboard, using a compat insets controller built from
                // the window and the fragment's view.
                new WindowInsetsControllerCompat(window, view).hide(androidx.core.view.WindowInsetsCompat.Type.ime());
              }
            }
          }
        } else {
          handled = false;
        }
        return handled;
      }
      default: {
        SystemSettingsFragment fragment = (SystemSettingsFragment) target;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          String value = String.valueOf(fragment.getBinding().valueInput.getText());
          // Blank or whitespace-only text is ignored, and so is text that is not a decimal int.
          Integer parsed = StringsKt.toIntOrNull(value);
          // For "25", setupRadius receives 25 and focus is cleared. For " 25" or "2.5",
          // toIntOrNull returns null, so nothing changes and focus stays.
          if (!StringsKt.isBlank(value) && parsed != null) {
            SystemSettingsPresenter presenter = (SystemSettingsPresenter) fragment.getPresenter();
            ((SystemSettingsPresenterImpl) presenter).setupRadius(parsed);
            fragment.getBinding().valueInput.clearFocus();
          }
        }
        // Returns false on every path, including after a valid value is applied, so the text view
        // still runs its default action handling.
        return false;
      }
    }
  }
}
