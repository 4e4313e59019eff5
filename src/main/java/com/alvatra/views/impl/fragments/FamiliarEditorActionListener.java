package com.alvatra.views.impl.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alvatra.modules.registration.databinding.ItemFamiliarRegistrationBinding;

public final class FamiliarEditorActionListener implements TextView.OnEditorActionListener {
    public final RegistrationFragment.FamiliarConsultantAdapter adapter;

    public FamiliarEditorActionListener(RegistrationFragment.FamiliarConsultantAdapter familiarConsultantAdapter) {
        this.adapter = familiarConsultantAdapter;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action 6 is EditorInfo.IME_ACTION_DONE. Both paths return false, leaving the default
        // editor handling in place.
        if (i == 6) {
            ((ItemFamiliarRegistrationBinding) this.adapter.getBinding()).editText.clearFocus();
            return false;
        }
        return false;
    }
}
