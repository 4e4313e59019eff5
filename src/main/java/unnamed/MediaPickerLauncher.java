/*
 * A no-argument callback that starts one of four launchers held by an AddReviewFragment, chosen by
 * the kind byte set at construction. Kinds 0 and 2 launch pickVisualMediaLauncher and
 * pickMediaLauncher with a PickVisualMediaRequest limited to video or to images. Kind 1 and any
 * other kind launch openDocumentLauncher or pickDocumentsLauncher with a fixed array of MIME
 * types.
 */
package unnamed;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alvatra.views.impl.fragments.AddReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPickerLauncher implements Function0<Unit> {
    public final byte kind;
    public final AddReviewFragment fragment;

    public MediaPickerLauncher(AddReviewFragment addReviewFragment, byte kind) {
        this.kind = kind;
        this.fragment = addReviewFragment;
    }

    @Override
    public final Unit invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AddReviewFragment addReviewFragment = this.fragment;
        // Kinds 1 and 3 pass String arrays rather than a PickVisualMediaRequest, so those two
        // launchers take MIME-type arrays as input.
        switch (kind) {
            case 0:
                addReviewFragment.pickVisualMediaLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
                return unit;
            case 1:
                // Only these three video MIME types are offered; adding a format means extending
                // this array.
                addReviewFragment.openDocumentLauncher.launch(new String[]{"video/mp4", "video/quicktime", "video/webm"});
                return unit;
            case 2:
                addReviewFragment.pickMediaLauncher.launch(new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return unit;
            default:
                addReviewFragment.pickDocumentsLauncher.launch(new String[]{"image/jpeg", "image/png"});
                return unit;
        }
    }
}
