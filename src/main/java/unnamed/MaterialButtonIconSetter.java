/*
 * Holds a button and a drawable and sets the drawable as the button's icon when run, so the icon
 * change can be handed to anything that runs a Runnable. Both switch branches do the same thing,
 * so the function code has no effect on the result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

/**
 * A Runnable that sets a MaterialButton's icon.
 */
public final class MaterialButtonIconSetter implements Runnable {
    private static final byte FUNCTION_0 = 0;
    private final byte function;

    private final MaterialButton button;
    private final Drawable icon;

    public MaterialButtonIconSetter(final MaterialButton button, final Drawable icon,
                                    final byte function) {
        this.function = function;
        this.button = button;
        this.icon = icon;
    }

    @Override
    public void run() {
        switch (function) {
            case FUNCTION_0 -> {
                int[] stateSet = MaterialButton.i0;
                button.setIcon(icon);
            }
            default -> {
                int[] stateSet = MaterialButton.i0;
                button.setIcon(icon);
            }
        }
    }
}
