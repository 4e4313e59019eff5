/*
 * Handles a loaded DocumentsPage for the documents list presenter, and the kind byte decides
 * whether the page starts over or continues. Kind 0 resets the page index to 0 and clears the
 * loaded items before passing the page to onPageLoaded, so a reload does not keep old items. Any
 * other kind increments the index and then passes the page on without clearing.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.DocumentsPage;
import com.alvatra.presenters.impl.DocumentsListPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocumentsPageHandler implements Function1<Object, Unit> {
    public final byte kind;
    public final DocumentsListPresenterImpl presenter;

    public DocumentsPageHandler(DocumentsListPresenterImpl presenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = presenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DocumentsListPresenterImpl presenter = this.presenter;
        DocumentsPage documentsPage = (DocumentsPage) obj;
        switch (kind) {
            case 0:
                // A null page throws NullPointerException here, before the presenter is touched.
                documentsPage.getClass();
                presenter.setPageIndex(0);
                presenter.getLoadedItems().clear();
                presenter.onPageLoaded(documentsPage);
                return unit;
            default:
                documentsPage.getClass();
                // The index is raised before onPageLoaded runs, so for example index 2 becomes 3
                // and onPageLoaded already sees 3.
                presenter.setPageIndex(presenter.getPageIndex() + 1);
                presenter.onPageLoaded(documentsPage);
                return unit;
        }
    }
}
