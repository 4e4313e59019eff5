package unnamed;

import android.view.View;

import com.alvatra.presenters.impl.AlertValidationEmailPresenterImpl;
import com.alvatra.views.impl.fragments.AlertValidationEmailFragment;

import kotlin.reflect.KProperty;

/**
 * Mode 0 hands confirmation to the presenter. Any other mode closes the alert directly, without
 * involving the presenter.
 */
public final class EmailValidationClickListener implements View.OnClickListener {
    public final byte mode;
    public final AlertValidationEmailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte mode = this.mode;
        AlertValidationEmailFragment alertValidationEmailFragment = this.fragment;
        switch (mode) {
            case 0:
                KProperty[] kPropertyArr = AlertValidationEmailFragment.bindingProperties;
                ((AlertValidationEmailPresenterImpl) alertValidationEmailFragment.requirePresenter()).onConfirmClick();
                return;
            default:
                KProperty[] kPropertyArr2 = AlertValidationEmailFragment.bindingProperties;
                alertValidationEmailFragment.closeAlert();
                return;
        }
    }

    public EmailValidationClickListener(AlertValidationEmailFragment alertValidationEmailFragment, byte mode) {
        this.mode = mode;
        this.fragment = alertValidationEmailFragment;
    }
}
