/*
 * On the keyboard's Done action, removes focus from the consultant code field so that any
 * focus-loss handling on that field runs.
 */
package com.alvatra.views.impl.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alvatra.modules.registration.databinding.ItemFamiliarRegistrationBinding;

public final class FamiliarEditorActionListener implements TextView.OnEditorActionListener {
    public final RegistrationFragment.FamiliarConsultantAdapter adapter;

    public FamiliarEditorActionListener(RegistrationFragment.FamiliarConsultantAdapter familiarConsultantAdapter) {
        this.adapter = familiarConsultantAdapter;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Both paths return false, leaving the default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((ItemFamiliarRegistrationBinding) this.adapter.getBinding()).editText.clearFocus();
            // Returning false leaves the action unconsumed, so the system's own handling of Done
            // still applies.
            return false;
        }
        return false;
    }
}
