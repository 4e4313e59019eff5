/*
 * Gathers six callbacks of a document form presenter into one Function1, with the type tag
 * choosing which one handles the incoming value. The cases queue a prepared scan file, map a file
 * error to a toast, load document details into presenter state, and handle a save response, a save
 * error and one more gate response. Each case writes the presenter's fields directly and then
 * refreshes its view through a cast to DocumentFormFragment, so that view must be that fragment
 * whenever these run.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.DocumentAttachment;
import com.alvatra.models.contract.data.gate.DocumentDetails;
import com.alvatra.models.contract.data.gate.GateResponse;
import com.alvatra.models.contract.data.screenhelper.DocumentFormMode;
import com.alvatra.presenters.impl.DocumentFormPresenterImpl;
import com.alvatra.utils.DocumentFileFormatException;
import com.alvatra.utils.DocumentFileReadException;
import com.alvatra.utils.DocumentFileUtils;
import com.alvatra.utils.PreparedAttachment;
import com.alvatra.views.contract.DocumentFormView;
import com.alvatra.views.impl.fragments.DocumentFormFragment;
import com.alvatra.views.impl.fragments.HeaderFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class DocumentFormCallback implements Function1 {
    public final byte type;
    public final DocumentFormPresenterImpl presenter;

    public DocumentFormCallback(DocumentFormPresenterImpl documentFormPresenterImpl, byte type) {
        this.type = type;
        this.presenter = documentFormPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        boolean z = true;
        String str = "";
        Unit unit = Unit.INSTANCE;
        Integer num = null;
        DocumentFormPresenterImpl documentFormPresenterImpl = this.presenter;
        switch (b) {
            case 0:
                PreparedAttachment preparedFile = (DocumentFileUtils.PreparedFile) obj;
                preparedFile.getClass();
                // Saved and pending attachments count together: 3 saved plus 1 pending gives 4,
                // under 5, so the file is queued, while 3 plus 2 gives 5 and the file is refused.
                int size = documentFormPresenterImpl.attachments.size();
                // at most five attachments in total
                if (((ArrayList) documentFormPresenterImpl.getNewAttachments()).size() + size < 5) {
                    ((ArrayList) documentFormPresenterImpl.getNewAttachments()).add(preparedFile);
                } else {
                    // A refused file is released here, as it is added to no list.
                    preparedFile.release();
                }
                ((DocumentFormFragment) (DocumentFormView) documentFormPresenterImpl.getView()).updateScanList();
                DocumentFormView view = (DocumentFormView) documentFormPresenterImpl.getView();
                boolean hasChanges = documentFormPresenterImpl.hasChanges();
                ((DocumentFormFragment) view).setSaveEnabled(hasChanges);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Only the two document-file error types are recognized: a format error picks the
                // format message, a read error picks the generic error label, and any other error
                // leaves num null.
                if (th instanceof DocumentFileFormatException) {
                    num = Integer.valueOf(com.zaldelin.R.string.message_document_scan_error_format);
                } else if (th instanceof DocumentFileReadException) {
                    num = Integer.valueOf(com.zaldelin.R.string.label_error);
                }
                // The Boolean result says whether this callback handled the error; an unrecognized
                // error returns false with no UI change.
                if (num == null) {
                    z = false;
                } else {
                    documentFormPresenterImpl.getNavigationPresenter().setProgressVisible(false, true);
                    documentFormPresenterImpl.getNavigationPresenter().showToast(documentFormPresenterImpl.getString(num), null, com.zaldelin.R.drawable.ic_warning_sign, null, true, true);
                }
                return Boolean.valueOf(z);
            case 2:
                DocumentDetails documentDetails = (DocumentDetails) obj;
                documentDetails.getClass();
                documentFormPresenterImpl.details = documentDetails;
                List<DocumentAttachment> attachment = documentDetails.getAttachment();
                // A null attachment list becomes empty, so attachments is never null after
                // loading. It is also a fresh copy, so later additions are not shared with the
                // details object.
                Collection collection = (Collection) (attachment == null ? EmptyList.INSTANCE : attachment);
                documentFormPresenterImpl.attachments = new ArrayList<>(collection);
                documentFormPresenterImpl.setKind(documentDetails.getType());
                documentFormPresenterImpl.setCountry(documentDetails.getCountry());
                // citizenshipMissing is true exactly when the details carry no citizenship
                // country.
                documentFormPresenterImpl.citizenshipMissing = documentDetails.getCitizenshipCountry() == null;
                // The serial and number are joined with no separator, and a null serial counts as
                // empty: serial AB with number 123 gives AB123, while no serial gives 123.
                StringBuilder sb = new StringBuilder();
                String serial = documentDetails.getSerial();
                if (serial != null) {
                    str = serial;
                }
                sb.append(str);
                sb.append(documentDetails.getNumber());
                documentFormPresenterImpl.lastSerialNumber = sb.toString();
                DocumentFormMode documentFormMode;
                if (documentDetails.getChecked()) {
                    documentFormMode = DocumentFormMode.READ_ONLY;
                } else {
                    documentFormMode = DocumentFormMode.EDIT;
                }
                documentFormMode.getClass();
                documentFormPresenterImpl.mode = documentFormMode;
                documentFormPresenterImpl.updateHeader();
                // Only edit mode switches the header's edit control on; read-only mode leaves it
                // as it was rather than turning it off.
                if (documentFormPresenterImpl.mode == DocumentFormMode.EDIT) {
                    BaseActivity baseActivity = ((BaseFragment) (DocumentFormView) documentFormPresenterImpl.getView()).getBaseActivity();
                    baseActivity.getClass();
                    ((HeaderFragment) baseActivity.getHeader()).setEditEnabled(true);
                }
                ((DocumentFormFragment) (DocumentFormView) documentFormPresenterImpl.getView()).render();
                return unit;
            case 3:
                GateResponse gateResponse = (GateResponse) obj;
                gateResponse.getClass();
                // The save job, saving flag and upload dialog are reset before the response is
                // inspected, so they reset on success and failure alike.
                documentFormPresenterImpl.saveJob = null;
                documentFormPresenterImpl.isSaving = false;
                ((DocumentFormFragment) (DocumentFormView) documentFormPresenterImpl.getView()).updateUploadDialog(false);
                if (gateResponse.isSuccess()) {
                    // On success the pending scans are cleared, the screen navigates back with a
                    // no-op callback, and a saved message is shown.
                    documentFormPresenterImpl.clearScans();
                    documentFormPresenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                    documentFormPresenterImpl.getNavigationPresenter().showToast(documentFormPresenterImpl.getString(com.zaldelin.R.string.message_document_saved), null, null, null, true, true);
                } else {
                    // A failed response shows its own message, or an empty string when it has
                    // none.
                    String message = gateResponse.getMessage();
                    documentFormPresenterImpl.getNavigationPresenter().showToast(message == null ? "" : message, null, com.zaldelin.R.drawable.ic_exclamation_sign, null, true, true);
                }
                return unit;
            case 4:
                ((Throwable) obj).getClass();
                documentFormPresenterImpl.saveJob = null;
                documentFormPresenterImpl.isSaving = false;
                ((DocumentFormFragment) (DocumentFormView) documentFormPresenterImpl.getView()).updateUploadDialog(false);
                return Boolean.FALSE;
            default:
                // Unlike the save response, this one leaves save state and scans alone and shows
                // no toast on success.
                GateResponse gateResponse2 = (GateResponse) obj;
                gateResponse2.getClass();
                if (gateResponse2.isSuccess()) {
                    documentFormPresenterImpl.getNavigationPresenter().back(100L, false, () -> Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                } else {
                    String message2 = gateResponse2.getMessage();
                    documentFormPresenterImpl.getNavigationPresenter().showToast(message2 == null ? "" : message2, null, com.zaldelin.R.drawable.ic_exclamation_sign, null, true, true);
                }
                return unit;
        }
    }
}
