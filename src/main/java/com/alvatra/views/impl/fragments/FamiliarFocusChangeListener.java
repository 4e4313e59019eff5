/*
 * Reacts to focus changes on the consultant code field. Gaining focus clears the presenter's
 * pending flag. Losing focus resets the error state and then either submits the code for checking,
 * if it validates, or changes the field colours. Every step goes through requirePresenter, so a
 * presenter must be available whenever focus changes.
 */
package com.alvatra.views.impl.fragments;

import android.view.View;

import com.alvatra.arch.views.impl.utils.FormatUtilsKt;
import com.alvatra.presenters.contract.RegistrationPresenter;
import com.alvatra.presenters.impl.RegistrationPresenterImpl;
import com.alvatra.utils.FormUtils;

public final class FamiliarFocusChangeListener implements View.OnFocusChangeListener {
    public final RegistrationFragment.FamiliarConsultantAdapter adapter;
    public final RegistrationFragment fragment;

    public FamiliarFocusChangeListener(RegistrationFragment registrationFragment, RegistrationFragment.FamiliarConsultantAdapter familiarConsultantAdapter) {
        this.fragment = registrationFragment;
        this.adapter = familiarConsultantAdapter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        RegistrationFragment registrationFragment = this.fragment;
        // Only the gain-focus path touches the pending flag; the branch below handles focus loss.
        if (hasFocus) {
            ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).setConsultantPending(false);
        }
        if (!hasFocus) {
            RegistrationFragment.FamiliarConsultantAdapter familiarConsultantAdapter = this.adapter;
            // The error state is cleared before validation, so a failing code never leaves the
            // previous error visible from this path.
            FormUtils.Companion.setErrorState(familiarConsultantAdapter.getBinding().editText,
                    familiarConsultantAdapter.getBinding().errorText, false);
            // When the code validates, the entered text is stored and checkConsultant runs.
            // Otherwise only the input and label colours change.
            if (familiarConsultantAdapter.validate()) {
                ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).setConsultantFlow(true);
                // Order matters: the flow flag and the code are set before checkConsultant runs,
                // so the check sees the new code.
                RegistrationPresenter registrationPresenter = registrationFragment.requirePresenter();
                // String.valueOf turns null text into the string "null" rather than throwing.
                String string = String.valueOf(familiarConsultantAdapter.getBinding().editText.getText());
                ((RegistrationPresenterImpl) registrationPresenter).setConsultantCode(string);
                ((RegistrationPresenterImpl) registrationFragment.requirePresenter()).checkConsultant();
                return;
            }
            // Reached only when validation fails; both calls pass true to the colour helpers.
            FormatUtilsKt.setInputTextColor(familiarConsultantAdapter.getBinding().editText, true);
            FormatUtilsKt.setHintColor(familiarConsultantAdapter.getBinding().labelText, true);
        }
    }
}
