/*
 * Keyboard action handler for the two price inputs of a product filter fragment: variant 0 serves
 * the from-price field, and any other variant serves the till-price field.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alvatra.views.impl.fragments.ProductFilterPricesFragment;

import kotlin.reflect.KProperty;

public final class ProductFilterEditorActionListener implements TextView.OnEditorActionListener {
    public final byte variant;
    public final ProductFilterPricesFragment fragment;

    public ProductFilterEditorActionListener(ProductFilterPricesFragment productFilterPricesFragment, byte b) {
        this.variant = b;
        this.fragment = productFilterPricesFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        switch (this.variant) {
            case 0:
                // Action 6 is EditorInfo.IME_ACTION_DONE. The keyboard is hidden, the field loses
                // focus, applyRangeFromInputs runs, and true marks the action as consumed. Any
                // other action returns false, so default handling runs.
                if (i == 6) {
                    this.fragment.getBaseActivity().hideKeyboard();
                    this.fragment.getBinding().etFromPriceFilter.clearFocus();
                    this.fragment.applyRangeFromInputs();
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                if (i == 6) {
                    this.fragment.getBaseActivity().hideKeyboard();
                    this.fragment.getBinding().etTillPriceFilter.clearFocus();
                    this.fragment.applyRangeFromInputs();
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }
}
