package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.alvatra.modules.registration.databinding.ItemTurkishResidentBinding;
import com.alvatra.views.impl.adapters.singles.AccessibilityAdapter;
import com.alvatra.views.impl.adapters.singles.CartPromoAdapter;
import com.alvatra.views.impl.adapters.singles.SwitchAdapter;
import com.alvatra.views.impl.adapters.singles.TurkishResidentAdapterN;
import com.google.android.material.chip.Chip;

/**
 * Type selects the target: 0 AccessibilityAdapter, 1 CartPromoAdapter, 2 Chip, 3 SwitchAdapter,
 * anything else TurkishResidentAdapterN. Any other target type throws ClassCastException.
 */
public final class CheckedChangeHandler
implements CompoundButton.OnCheckedChangeListener {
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
                compoundButton.getClass();
                ((TurkishResidentAdapterN)object).showRequiredError(false);
                ((ItemTurkishResidentBinding)((TurkishResidentAdapterN)object).getBinding()).numberInput.setText("");
                ((ItemTurkishResidentBinding)((TurkishResidentAdapterN)object).getBinding()).numberLayout.setVisibility(checked ^ true ? 0 : 8);
                return;
            }
            case 3: {
                object = (SwitchAdapter)object;
                compoundButton.getClass();
                ((SwitchAdapter)object).checkListener.invoke(checked);
                return;
            }
            case 2: {
                object = (Chip)object;
                Rect rect = Chip.x;
                // j is told first, then i, and each only if set.
                if (((Chip)((Chip)object)).j != null) {
                    ((Chip)((Chip)object)).j.a((Chip)object, checked);
                }
                if (((Chip)((Chip)object)).i == null) return;
                ((Chip)((Chip)object)).i.onCheckedChanged(compoundButton, checked);
                return;
            }
            case 1: {
                object = (CartPromoAdapter)object;
                compoundButton.getClass();
                ((CartPromoAdapter)object).onPromoToggled.invoke(checked);
                return;
            }
            case 0: 
        }
        object = (AccessibilityAdapter)object;
        compoundButton.getClass();
        ((AccessibilityAdapter)object).filterCallback.invoke(checked);
    }
}
