/*
 * Click handler for an AlertPromoCodeFragment, with the action chosen by the kind byte. Kind 1
 * reads the promo code input and strips leading and trailing characters whose code is at most that
 * of a space. If nothing is left, it shows a prompt through updateInputState. Otherwise it clears
 * the input state and passes the code to the presenter's activatePromoCode. Kinds 0, 2 and any
 * other value all navigate back through the fragment's BaseActivity with identical arguments.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.AlertPromoCodePresenter;
import com.alvatra.presenters.impl.AlertPromoCodePresenterImpl;
import com.alvatra.views.impl.fragments.AlertPromoCodeFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final byte kind;
    public final AlertPromoCodeFragment fragment;

    public PromoCodeClickListener(AlertPromoCodeFragment alertPromoCodeFragment, byte kind) {
        this.kind = kind;
        this.fragment = alertPromoCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AlertPromoCodeFragment alertPromoCodeFragment = this.fragment;
                // getClass() throws NullPointerException here if getBaseActivity returns null,
                // before back is reached. back receives a callback that does nothing but return
                // Unit.
                BaseActivity activity = alertPromoCodeFragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            case 1: {
                AlertPromoCodeFragment alertPromoCodeFragment = this.fragment;
                String promoCode;
                // A null getText() gives an empty code and leads to the prompt branch.
                if (alertPromoCodeFragment.getBinding().promoCodeInput.getText() != null) {
                    String text = String.valueOf(alertPromoCodeFragment.getBinding().promoCodeInput.getText());
                    // start and end are inclusive indices. For empty text, end is -1, so the loop
                    // never runs and subSequence(0, 0) is empty.
                    int end = text.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // trims characters up to ' ' from both ends
                    while (start <= end) {
                        // The loop advances start past blanks first, then walks end back. For
                        // example, "  ab " gives start 2 and end 3, which yields "ab". "   "
                        // pushes start to 3, past end 2, which yields an empty code.
                        boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    promoCode = text.subSequence(start, end + 1).toString();
                } else {
                    promoCode = "";
                }
                // All-blank input also ends up empty, so it too shows the prompt and never reaches
                // the presenter.
                if (promoCode.length() == 0) {
                    alertPromoCodeFragment.updateInputState(alertPromoCodeFragment.getString(R.string.label_enter_promo_code), true);
                    return;
                } else {
                    // The cast assumes the presenter is an AlertPromoCodePresenterImpl; any other
                    // implementation throws ClassCastException.
                    alertPromoCodeFragment.updateInputState(null, false);
                    ((AlertPromoCodePresenterImpl) alertPromoCodeFragment.requirePresenter()).activatePromoCode(promoCode);
                    return;
                }
            }
            case 2: {
                AlertPromoCodeFragment alertPromoCodeFragment = this.fragment;
                BaseActivity activity = alertPromoCodeFragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
            default: {
                AlertPromoCodeFragment alertPromoCodeFragment = this.fragment;
                BaseActivity activity = alertPromoCodeFragment.getBaseActivity();
                activity.getClass();
                activity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
