/*
 * Fetches the consultant's current data and the list of periods for the business screen. Each
 * comes through its own request model and is delivered by the event bus. getCurrentConsData and
 * getPeriods register this presenter and start their fetch. The two subscribers then pass the
 * results to the view on the main thread, or show its empty state.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.ConsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.PeriodsContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.ConsultantGetDataModel;
import zaldelin.com.zaldelin.presenters.factories.MobilePeriodModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.mybusiness.MyBusinessFragment;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsDataPresenter extends BasePresenter<MyBusinessFragment> {

    private String mLogTag = ConsDataPresenter.class.getSimpleName();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(ConsDataContainer container){
        try {
            if (getView() != null) {
                // A missing item shows the empty state instead of consultant data.
                if(container.getItem()!=null) {
                    getView().setConsData(container.getItem());
                }else{
                    getView().showEmpty();
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(PeriodsContainer container){
        try {
            if (getView() != null) {
                // Only the item is checked for null. The list is passed on as received, together
                // with the item.
                if(container.getItem()!=null) {
                    getView().setPeriods(container.getList(),container.getItem());
                }else{
                    getView().showEmpty();
                }
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void getCurrentConsData(){
        // Neither request method unregisters afterwards, so both subscribers keep receiving
        // results for as long as this presenter stays registered.
        registerEventBus();
        SimpleRequestBuilderImpl request = ConsultantGetDataModel.getRequest();
        ConsultantGetDataModel model = new ConsultantGetDataModel(request.build());
        model.getDataViaEventBus();
    }

    public void getPeriods(){
        registerEventBus();
        SimpleRequestBuilderImpl request = MobilePeriodModel.getRequest();
        MobilePeriodModel model = new MobilePeriodModel(request.build());
        model.getDataViaEventBus();
    }
}
