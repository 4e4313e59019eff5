/*
 * Callbacks for a PDF presenter, chosen by the byte given at construction. Code 0 reports a failed
 * file download: it hides progress and shows an unknown error built from a list that holds an
 * integer and an optional user. Any other code receives a page index and clears that slot in the
 * presenter's page bitmap list.
 */
package unnamed;

import android.graphics.Bitmap;

import com.alvatra.BaseApp;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.contract.BaseView;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.ErrorType;
import com.alvatra.presenters.impl.BasePDFPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfDownloadFailureHandler implements Function1<Object, Unit> {
    public final byte classId;
    public final BasePDFPresenterImpl presenter;

    public PdfDownloadFailureHandler(BasePDFPresenterImpl basePDFPresenterImpl, byte b) {
        this.classId = b;
        this.presenter = basePDFPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                // The first element is unboxed to int, so it must be a non-null Integer. The
                // second may be any object, and anything that is not a User is treated as absent.
                int number = (Integer) CommonHelpers.getNonNull(0, list);
                Object obj2 = list.get(1);
                User user = obj2 instanceof User ? (User) obj2 : null;
                BasePDFPresenterImpl basePDFPresenterImpl = this.presenter;
                // Progress is hidden before the error is shown, so the dialog never appears over a
                // spinner.
                basePDFPresenterImpl.getNavigationPresenter().setProgressVisible(false, true);
                BaseView view = basePDFPresenterImpl.getView();
                Exception exception = new Exception("File download failed");
                BaseApp.Companion.getInstance();
                // The update advice flag is true only when the first element exceeds 716. The user
                // number is passed when a User was found, otherwise null.
                BaseView.showError(view, true, ErrorType.UNKNOWN_ERROR, exception, number > 716, user != null ? user.getNumber() : null);
                break;
            default:
                int index = (Integer) obj;
                ArrayList arrayList = this.presenter.getPageBitmaps();
                if (arrayList != null) {
                    // set puts null in the slot instead of removing it, so later pages keep their
                    // indices; an index outside the list throws IndexOutOfBoundsException, and
                    // nothing happens when there is no bitmap list.
                    Bitmap bitmap = (Bitmap) arrayList.set(index, null);
                }
                break;
        }
        return unit;
    }
}
