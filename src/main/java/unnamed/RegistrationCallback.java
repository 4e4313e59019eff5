/*
 * Handles events from the registration form for a RegistrationFragment, and the kind byte picks
 * the event. Most kinds just move focus to the form container and hide the keyboard. Kind 2 asks
 * the presenter to open a document, and kind 3 does the focus and keyboard step and then passes
 * the chosen gender to the presenter.
 */
package unnamed;

import com.alvatra.models.contract.data.GenderState;
import com.alvatra.presenters.contract.RegistrationPresenter;
import com.alvatra.presenters.impl.RegistrationPresenterImpl;
import com.alvatra.views.impl.fragments.RegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class RegistrationCallback implements Function1<Object, Unit> {

    // Selects which registration form event is handled.
    public final byte kind;
    public final RegistrationFragment fragment;

    public RegistrationCallback(RegistrationFragment registrationFragment, byte b) {
        kind = b;
        fragment = registrationFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        RegistrationFragment registrationFragment = fragment;
        switch (b) {
            case 0:
                // The argument's value is not used here, but it must not be null, or getClass
                // throws NullPointerException.
                object.getClass();
                // Moving focus to the container takes it away from the input field before the
                // keyboard is hidden.
                registrationFragment.getBinding().container.requestFocus();
                registrationFragment.getBaseActivity().hideKeyboard();
                return unit;
            case 1:
                object.getClass();
                registrationFragment.getBinding().container.requestFocus();
                registrationFragment.getBaseActivity().hideKeyboard();
                return unit;
            case 2:
                // For this kind the argument must be a String, or the cast throws
                // ClassCastException.
                String document = (String) object;
                document.getClass();
                ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).openDocument(document);
                return unit;
            case 3:
                GenderState genderState = (GenderState) object;
                genderState.getClass();
                registrationFragment.getBinding().container.requestFocus();
                // The keyboard is hidden before the gender is stored, the same order as in the
                // other focus-clearing kinds.
                registrationFragment.getBaseActivity().hideKeyboard();
                ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).setGender(genderState);
                return unit;
            default:
                object.getClass();
                registrationFragment.getBinding().container.requestFocus();
                registrationFragment.getBaseActivity().hideKeyboard();
                return unit;
        }
    }
}
