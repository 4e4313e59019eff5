/*
 * Builds the personal-data consent text as one SpannableString and also provides the click
 * handlers placed inside it. The mode 0 instance concatenates four parts in order: the policy
 * label in guillemets, the confirmation label, a space, and the registration label. It attaches
 * new instances with modes 1 and 2 as the click handlers of the two underlined parts. Those
 * handlers send the click to the fragment's presenter.
 */
package unnamed;

import android.text.SpannableString;

import com.alvatra.arch.views.impl.utils.SpannableKt;
import com.alvatra.presenters.contract.PersonalDataPresenter;
import com.alvatra.presenters.impl.PersonalDataPresenterImpl;
import com.alvatra.views.impl.fragments.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Mode 0 builds the consent text; modes 1 and 2 handle clicks on its links.
public final class PersonalDataActions implements Function0 {
    /**
     * Any value other than 0 or 1 behaves like 2 and opens the offer.
     */
    public final byte mode;
    public final PersonalDataFragment fragment;

    public PersonalDataActions(PersonalDataFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PersonalDataFragment fragment = this.fragment;
        switch (mode) {
            case 0:
            {
                // The guillemets are joined to the policy label before underlining and making it
                // clickable, so the quote marks are part of the tappable link.
                SpannableString leftGuillemet = new SpannableString("«");
                String policyLabel = fragment.getString(com.zaldelin.R.string.label_policy);
                // getClass() throws a NullPointerException if getString returned null.
                policyLabel.getClass();
                SpannableString policySpan = SpannableKt.clickable(SpannableKt.underline(SpannableKt.concatSpannable(SpannableKt.concatSpannable(leftGuillemet, new SpannableString(policyLabel)), new SpannableString("»"))), false, new PersonalDataActions(fragment, (byte) 1));
                String confirmLabel = fragment.getString(com.zaldelin.R.string.label_press_button_confirm);
                confirmLabel.getClass();
                // The confirmation label and the trailing space get no click handler; only the
                // policy span and the registration span are clickable.
                SpannableString confirmSpan = SpannableKt.concatSpannable(SpannableKt.concatSpannable(policySpan, new SpannableString(confirmLabel)), new SpannableString(" "));
                String registerLabel = fragment.getString(com.zaldelin.R.string.label_press_button_register_four);
                registerLabel.getClass();
                // The registration span is wired to mode 2, so tapping it opens the offer through
                // the presenter.
                return SpannableKt.concatSpannable(confirmSpan, SpannableKt.clickable(SpannableKt.underline(new SpannableString(registerLabel)), false, new PersonalDataActions(fragment, (byte) 2)));
            }
            case 1:
            {
                ((PersonalDataPresenterImpl) fragment.requirePresenter()).openPolicy();
                return unit;
            }
            default:
            {
                ((PersonalDataPresenterImpl) fragment.requirePresenter()).openOffer();
                return unit;
            }
        }
    }
}
