/*
 * Presenter for the series list. It starts a load through SeriesDataModel, and the result arrives
 * as a SeriesDataContainer on the main thread. If a view is still attached, the list is shown
 * there and the progress bar is hidden.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.SeriesDataContainer;
import zaldelin.com.zaldelin.presenters.factories.SeriesDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.series.SeriesListFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesListPresenterImpl extends BasePresenter<SeriesListFragmentView> {

    @Override
    public void onCreate(SeriesListFragmentView view) {
        super.onCreate(view);
    }

    public void getSeries() {

        // Returns nothing; the series arrive later through eventBus(SeriesDataContainer).
        new SeriesDataModel(SeriesDataModel.getRequest().build()).getDataViaEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(SeriesDataContainer container) {

        try {
            // Without a view the result is dropped.
            if (this.getView() != null) {
                this.getView().setSeries(container.getList());
                this.getView().hideProgressBar();
            }

        } catch (Exception error) {
            Logger.e(TAG, error);
        }

    }
}
