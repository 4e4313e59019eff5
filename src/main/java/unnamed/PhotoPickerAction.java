/*
 * Starts one of two pickers for a DocumentFormFragment: type 0 opens the system photo picker, and
 * any other value opens the document opener. Each is started through an ActivityResultLauncher the
 * fragment already holds.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alvatra.utils.DocumentFileUtils;
import com.alvatra.views.impl.fragments.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoPickerAction implements Function0 {
    public final byte type;
    public final DocumentFormFragment fragment;

    public PhotoPickerAction(DocumentFormFragment documentFormFragment, byte type) {
        this.type = type;
        this.fragment = documentFormFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        DocumentFormFragment documentFormFragment = this.fragment;
        switch (type) {
            case 0:
                ActivityResultLauncher activityResultLauncher = documentFormFragment.pickMediaLauncher;
                PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
                // Restricts the picker to images, so videos are not offered.
                builder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                activityResultLauncher.launch(builder.build());
                return unit;
            default:
                // The document opener receives the MIME type array from DocumentFileUtils, which
                // limits the files it lists. The picked result comes back to that launcher's
                // callback, not to this method.
                documentFormFragment.openDocumentLauncher.launch(DocumentFileUtils.MIME_TYPES);
                return unit;
        }
    }
}
