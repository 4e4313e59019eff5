/*
 * Serves four actions of a consultant fragment through one Function0, with kind choosing the
 * action. Kind 0 builds a sentence from an underlined, clickable policy part, plain role text and
 * an underlined, clickable register part. Kind 1 focuses the code input and hides the keyboard,
 * kind 2 opens the policy, and any other kind opens the offer, the last two through the presenter.
 * Kind 0 uses new instances of this class with kinds 2 and 3 as click handlers, so tapping the
 * policy part runs kind 2 and tapping the register part falls to the default branch.
 */
package unnamed;

import android.text.SpannableString;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.utils.SpannableKt;
import com.alvatra.presenters.contract.UsConsultantPresenter;
import com.alvatra.presenters.impl.UsConsultantPresenterImpl;
import com.alvatra.views.impl.fragments.UsConsultantFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class UsConsultantActionLambda implements Function0 {

    public final UsConsultantFragment fragment;
    // Selects which action invoke runs.
    public final byte kind;

    public UsConsultantActionLambda(UsConsultantFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                UsConsultantFragment fragment = this.fragment;
                String policyText = fragment.getString(com.zaldelin.R.string.label_policy);
                // The policy label is underlined and gets a click handler that runs kind 2, which
                // opens the policy.
                SpannableString policyPart = SpannableKt.clickable(SpannableKt.underline(new SpannableString(policyText)), false, new UsConsultantActionLambda(fragment, (byte) 2));
                // The trailing space keeps the role text from running into the register link that
                // follows it.
                String roleText = fragment.getString(com.zaldelin.R.string.label_press_button_set_role_consultant) + " ";
                SpannableString result = SpannableKt.concatSpannable(policyPart, new SpannableString(roleText));
                // The period is part of the wrapped string, so it is underlined and clickable
                // along with the register text.
                String registerText = fragment.getString(com.zaldelin.R.string.label_press_button_register_four_no_points) + ".";
                SpannableString linked = SpannableKt.clickable(SpannableKt.underline(new SpannableString(registerText)), false, new UsConsultantActionLambda(fragment, (byte) 3));
                // The result reads, in order: policy link, role text, register link.
                return SpannableKt.concatSpannable(result, linked);
            case 1:
                UsConsultantFragment fragment1 = this.fragment;
                // The code field takes focus while the soft keyboard is hidden right after.
                fragment1.getBinding().codeInput.requestFocus();
                BaseActivity activity = fragment1.getBaseActivity();
                // getClass() throws NullPointerException here if getBaseActivity returned null,
                // before hideKeyboard is reached.
                activity.getClass();
                activity.hideKeyboard();
                return Unit.INSTANCE;
            case 2:
                UsConsultantFragment fragment2 = this.fragment;
                Object presenterObj = fragment2.requirePresenter();
                UsConsultantPresenter presenter = (UsConsultantPresenter) presenterObj;
                // openPolicy is reached only through the cast to UsConsultantPresenterImpl, so any
                // other presenter implementation throws ClassCastException.
                UsConsultantPresenterImpl impl = (UsConsultantPresenterImpl) presenter;
                impl.openPolicy();
                return Unit.INSTANCE;
            // Kind 3, built by kind 0 for the register link, lands here, as does any other value
            // not matched above.
            default:
                UsConsultantFragment fragment3 = this.fragment;
                Object presenterObj0 = fragment3.requirePresenter();
                UsConsultantPresenter presenter0 = (UsConsultantPresenter) presenterObj0;
                UsConsultantPresenterImpl impl0 = (UsConsultantPresenterImpl) presenter0;
                impl0.openOffer();
                return Unit.INSTANCE;
        }
    }
}
