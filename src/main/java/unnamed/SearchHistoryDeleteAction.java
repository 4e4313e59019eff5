package unnamed;

import com.alvatra.models.contract.data.database.SearchHistoryItem;
import com.alvatra.presenters.impl.ProductsSearchPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every kind deletes the same captured item, and the invoke argument is ignored. The item is fixed
 * at construction.
 */
public final class SearchHistoryDeleteAction implements Function1 {
    public final byte kind;
    public final ProductsSearchPresenterImpl presenter;
    public final SearchHistoryItem item;

    public SearchHistoryDeleteAction(ProductsSearchPresenterImpl presenter, SearchHistoryItem item, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                presenter.deleteSearchHistoryItem(item);
                return Unit.INSTANCE;
            }
            case 1: {
                presenter.deleteSearchHistoryItem(item);
                return Unit.INSTANCE;
            }
            default: {
                presenter.deleteSearchHistoryItem(item);
                return Unit.INSTANCE;
            }
        }
    }
}
