/*
 * Forwards a compound button's checked-state change to the target object given at construction,
 * cast according to the byte type. Type 0 passes the new value to the accessibility adapter's
 * filter callback, type 1 to the cart-promo adapter's toggle callback and type 3 to the switch
 * adapter's check listener. Type 2 returns at once. Any other type treats the target as a
 * Turkish-resident adapter and resets its number field.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

import com.alvatra.modules.registration.databinding.ItemTurkishResidentBinding;
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter;
import com.alvatra.views.impl.adapters.singles.CartPromoAdapter;
import com.alvatra.views.impl.adapters.singles.SwitchAdapter;
import com.alvatra.views.impl.adapters.singles.TurkishResidentAdapterN;
import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler
implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the cast applied to target, so target's runtime class must match it or the first
     * change throws ClassCastException.
     */
    public final byte type;
    public final Object target;

    public CheckedChangeHandler(byte type, Object object) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Object object = this.target;
        switch (this.type) {
            default: {
                object = (TurkishResidentAdapterN)object;
                // On every change the required-field error and the number text are cleared, and
                // the number field is shown only while the button is unchecked: checking the
                // button hides and empties the field, and unchecking it shows the field empty.
                compoundButton.getClass();
                ((TurkishResidentAdapterN)object).showRequiredError(false);
                ((ItemTurkishResidentBinding)((TurkishResidentAdapterN)object).getBinding()).numberInput.setText("");
                ((ItemTurkishResidentBinding)((TurkishResidentAdapterN)object).getBinding()).numberLayout.setVisibility(checked ^ true ? View.VISIBLE : View.GONE);
                return;
            }
            case 3: {
                object = (SwitchAdapter)object;
                compoundButton.getClass();
                ((SwitchAdapter)object).getCheckListener().invoke(checked);
                return;
            }
            case 2: {
                object = (Chip)object;
                // Material Chip's own dispatch to its internal and user listeners: both are private
                // Chip fields, and the Chip runs this itself (nothing builds this kind).
                return;
            }
            case 1: {
                object = (CartPromoAdapter)object;
                compoundButton.getClass();
                ((CartPromoAdapter)object).getOnPromoToggled().invoke(checked);
                return;
            }
            case 0: 
        }
        object = (AccessibilityAdapter)object;
        compoundButton.getClass();
        ((AccessibilityAdapter)object).getFilterStateCallback().invoke(checked);
    }
}
