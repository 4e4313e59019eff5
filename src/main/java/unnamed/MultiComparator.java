/*
 * Packs three comparators into one class, with kind selecting the ordering and payload holding
 * what it needs. Kind 0 compares by an ordered array of selector functions, and kind 1 orders the
 * buttons of a toggle group by state and position. Any other kind delegates to a two-argument
 * TaggedLambda whose Number result is the comparison.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MultiComparator implements Comparator {
    public final byte kind;

    public final Object payload;

    public MultiComparator(final byte kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int compare(final Object left, final Object right) {
        switch (this.kind) {
            case 0: {
                // Selectors are tried in array order, and the first non-zero result decides; an
                // empty array, or equal values for every selector, returns 0. compareValues puts
                // null before any non-null value.
                for (final Function1 function1 : (Function1[])this.payload) {
                    final int result = ComparisonsKt.compareValues((Comparable)function1.invoke(left), (Comparable)function1.invoke(right));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
            case 1: {
                final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.payload;
                final MaterialButton materialButton = (MaterialButton)left;
                final MaterialButton materialButton2 = (MaterialButton)right;
                // false sorts before true. Unchecked buttons come first, then unpressed before
                // pressed.
                int result = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (result != 0) {
                    return result;
                }
                result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                if (result != 0) {
                    return result;
                }
                // Ties fall back to child position in the group; a button that is not a child gets
                // -1 from indexOfChild and sorts before all children.
                return Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
            }
            default: {
                return ((Number)((TaggedLambda)this.payload).invoke(left, right)).intValue();
            }
        }
    }
}
