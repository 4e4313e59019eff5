/*
 * A menu item click handler. It wraps the classification's intent in an activity PendingIntent,
 * hands that to TextClassificationHelperApi28.a, and returns true to mark the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;

    public TextClassificationMenuListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.classification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String text = this.classification.getText();
        // The request code is the text's hashCode, or 0 when getText returns null, so two
        // classifications with equal text share a request code.
        TextClassificationHelperApi28.a(PendingIntent.getActivity(this.context, text != null ? text.hashCode() : 0, this.classification.getIntent(), 201326592));
        return true;
    }
}
