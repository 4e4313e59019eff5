/*
 * Click listener for a PDF invoice screen. Kind 0 navigates back through the base activity, and
 * any other kind asks the presenter to share the PDF.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.PDFPresenter;
import com.alvatra.presenters.impl.BasePDFPresenterImpl;
import com.alvatra.views.impl.fragments.PDFInvoiceFragment;

import kotlin.reflect.KProperty;

public final class PdfInvoiceClickListener implements View.OnClickListener {
    public final byte kind;
    public final PDFInvoiceFragment fragment;

    public PdfInvoiceClickListener(PDFInvoiceFragment pdfInvoiceFragment, byte kind) {
        this.kind = kind;
        this.fragment = pdfInvoiceFragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                BaseActivity baseActivity = baseFragment.getBaseActivity();
                // Passes 100 as the delay argument, false, a no-op callback that returns Unit, and
                // the Other back-button type.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                ((BasePDFPresenterImpl) ((PDFPresenter) baseFragment.requirePresenter())).sharePdf();
                return;
        }
    }
}
