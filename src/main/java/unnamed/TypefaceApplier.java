/*
 * Consumer that applies a delivered Typeface to the captured text view through the matching
 * AppCompat widget's static helper. Kind 0 uses AppCompatButton, kind 1 uses AppCompatEditText,
 * and any other kind uses AppCompatTextView. The view is cast to that widget type, so a kind that
 * does not match the view throws ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Consumer;

public final class TypefaceApplier implements Consumer {
    public final byte kind;
    public final TextView view;

    public TypefaceApplier(TextView textView, byte kind) {
        this.kind = kind;
        this.view = textView;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object typeface) {
        byte kind = this.kind;
        TextView textView = this.view;
        switch (kind) {
            case 0:
                AppCompatButton.a((AppCompatButton) textView, (Typeface) typeface);
                return;
            case 1:
                AppCompatEditText.a((AppCompatEditText) textView, (Typeface) typeface);
                return;
            default:
                AppCompatTextView.g((AppCompatTextView) textView, (Typeface) typeface);
                return;
        }
    }
}
