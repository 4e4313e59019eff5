/*
 * A one-argument Kotlin callback bound to a catalogs list fragment. Kind 0 handles a page
 * selection by index; any other kind handles a tapped Catalog by asking the presenter to open a
 * catalog.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Catalog;
import com.alvatra.presenters.impl.CatalogsListPresenterImpl;
import com.alvatra.views.impl.fragments.CatalogsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CatalogsListCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final CatalogsListFragment fragment;

    public CatalogsListCallback(CatalogsListFragment catalogsListFragment, byte b) {
        this.kind = b;
        this.fragment = catalogsListFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CatalogsListFragment catalogsListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 expects a boxed Integer index. The presenter stores it before
                // showCurrentCatalog runs.
                int intValue = ((Integer) obj).intValue();
                ((CatalogsListPresenterImpl) catalogsListFragment.getPresenter()).setPosition(intValue);
                catalogsListFragment.showCurrentCatalog();
                // The pager moves to the position read back from the presenter after setPosition,
                // not to the raw argument. If the presenter adjusts the index, the pager shows the
                // adjusted page.
                catalogsListFragment.getBinding().containerCatalogsList.viewPager2.setCurrentItem(((CatalogsListPresenterImpl) catalogsListFragment.getPresenter()).getPosition());
                return Unit.INSTANCE;
            default:
                Catalog catalog = (Catalog) obj;
                // getClass() only forces a NullPointerException for a null catalog; openCatalog
                // does not receive the catalog itself.
                catalog.getClass();
                ((CatalogsListPresenterImpl) catalogsListFragment.getPresenter()).openCatalog();
                return Unit.INSTANCE;
        }
    }
}
