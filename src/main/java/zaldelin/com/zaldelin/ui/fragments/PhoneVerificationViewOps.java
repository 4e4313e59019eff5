/*
 * Operations the phone-verification screen provides to its presenter: navigation, state refresh,
 * redraw, alerts, progress and toasts.
 */
package zaldelin.com.zaldelin.ui.fragments;

import android.content.DialogInterface;

public interface PhoneVerificationViewOps {
    void showNextFragment();

    void updateVerificationState();

    void updateUi();
    
    void showAlert(String message);

    void showAlert(String message, DialogInterface.OnClickListener listener);

    void showProgressBar();

    void hideProgressBar();

    void showToastWithMessage(String message);
}
