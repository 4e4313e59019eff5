package unnamed;

import com.alvatra.models.contract.data.database.SearchHistoryItem;
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind opens the results of the same captured item once it is stored, and the invoke
 * argument is ignored. The item is fixed
 * at construction.
 */
public final class SearchItemCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final ProductsSearchPresenterImpl presenter;
    public final SearchHistoryItem item;

    public SearchItemCallback(ProductsSearchPresenterImpl presenter, SearchHistoryItem item, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                presenter.openResults(item);
                return Unit.INSTANCE;
            }
            case 1: {
                presenter.openResults(item);
                return Unit.INSTANCE;
            }
            default: {
                presenter.openResults(item);
                return Unit.INSTANCE;
            }
        }
    }
}
