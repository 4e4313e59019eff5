/*
 * Receives activity results for the add-review fragment and hands the picked media to its
 * presenter, with the byte mode fixed at construction deciding how the result object is read. Mode
 * 0 and the default branch handle capture results: a Boolean success paired with a uri and a file
 * path the fragment saved beforehand, which are read once and cleared here. Modes 1 and 2 take a
 * list of uris for photos and files. Modes 3 and 4 take one nullable video uri. Modes 2 and 4
 * first try to take persistable read permission on each uri and carry on if that fails.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.alvatra.presenters.impl.AddReviewXmlPresenterImpl;
import com.alvatra.views.impl.fragments.AddReviewFragment;
import com.lorlador.icekick.property.NullableSavedProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

public final class AddReviewResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; any value other than 0 to 4 falls to the default
     * file-capture branch.
     */
    public final byte mode;
    public final AddReviewFragment fragment;

    public AddReviewResultCallback(AddReviewFragment addReviewFragment, byte b) {
        this.mode = b;
        this.fragment = addReviewFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AddReviewFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // The saved video uri and path are read once and then cleared
                NullableSavedProperty pendingVideoPath = fragment.pendingVideoPath;
                Boolean success = (Boolean) obj;
                NullableSavedProperty pendingVideoUri = fragment.pendingVideoUri;
                String uriString = (String) pendingVideoUri.b;
                Uri uri;
                if (uriString != null) {
                    uri = Uri.parse(uriString);
                } else {
                    uri = null;
                }
                String value = (String) pendingVideoPath.b;
                // Both saved properties are cleared before the outcome is checked, so a later
                // result cannot pick up this uri or path whether the capture succeeded or not.
                pendingVideoUri.b = null;
                pendingVideoPath.b = null;
                // Only a successful capture with a known uri is passed on, together with its saved
                // path. Otherwise the file at the saved path, if there is one, is deleted, e.g.
                // success=false with a path set removes that file.
                if (success && uri != null) {
                    ((AddReviewXmlPresenterImpl) fragment.requirePresenter()).addPickedVideo(value, CollectionsKt.listOf(uri.toString()));
                    return;
                } else if (value != null) {
                    new File(value).delete();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                List uris = (List) obj;
                AddReviewXmlPresenterImpl addReviewXmlPresenterImpl = (AddReviewXmlPresenterImpl) fragment.requirePresenter();
                // The list is presized to the uri count (10 when the size is unknown), and each
                // uri is added in its string form.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                for (Uri uri : (Iterable<Uri>) uris) {
                    arrayList.add(uri.toString());
                }
                addReviewXmlPresenterImpl.addPickedPhotos(arrayList);
                return;
            }
            case 2: {
                List uris2 = (List) obj;
                for (Uri uri2 : (Iterable<Uri>) uris2) {
                    try {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. A failure is wrapped in
                        // a discarded Result.Failure, so one uri that cannot be persisted does not
                        // stop the rest.
                        fragment.requireContext().getContentResolver().takePersistableUriPermission(uri2, 1);
                    } catch (Throwable th) {
                        new Result.Failure(th);
                    }
                }
                // Every uri is added afterwards, whether or not its permission was taken, each
                // with a null local path.
                for (Uri uri3 : (Iterable<Uri>) uris2) {
                    AddReviewXmlPresenterImpl addReviewXmlPresenterImpl2 = (AddReviewXmlPresenterImpl) fragment.requirePresenter();
                    String uri4 = uri3.toString();
                    addReviewXmlPresenterImpl2.addPickedFile(uri4, null);
                }
                return;
            }
            case 3: {
                Uri uri5 = (Uri) obj;
                if (uri5 != null) {
                    ((AddReviewXmlPresenterImpl) fragment.requirePresenter()).addPickedVideo(null, CollectionsKt.listOf(uri5.toString()));
                    return;
                }
                return;
            }
            case 4: {
                Uri uri6 = (Uri) obj;
                if (uri6 != null) {
                    try {
                        // Same read permission attempt as for files; a failure still lets the
                        // video be added below.
                        fragment.requireContext().getContentResolver().takePersistableUriPermission(uri6, 1);
                    } catch (Throwable th2) {
                        new Result.Failure(th2);
                    }
                    ((AddReviewXmlPresenterImpl) fragment.requirePresenter()).addPickedVideo(null, CollectionsKt.listOf(uri6.toString()));
                    return;
                }
                return;
            }
            default: {
                // The saved file uri and path are read once and then cleared
                NullableSavedProperty pendingFilePath = fragment.pendingFilePath;
                Boolean success2 = (Boolean) obj;
                NullableSavedProperty pendingFileUri = fragment.pendingFileUri;
                String uriString2 = (String) pendingFileUri.b;
                Uri uri7;
                if (uriString2 != null) {
                    uri7 = Uri.parse(uriString2);
                } else {
                    uri7 = null;
                }
                String value2 = (String) pendingFilePath.b;
                pendingFileUri.b = null;
                pendingFilePath.b = null;
                // Same rule as the video capture branch, but the uri and saved path go to
                // addPickedFile.
                if (success2 && uri7 != null) {
                    String uri8 = uri7.toString();
                    ((AddReviewXmlPresenterImpl) fragment.requirePresenter()).addPickedFile(uri8, value2);
                    return;
                } else if (value2 != null) {
                    new File(value2).delete();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
