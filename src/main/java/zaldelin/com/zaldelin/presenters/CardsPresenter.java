/*
 * Forwards card activation to CardDataModel and presents the result. Once create registers the
 * presenter on the default event bus, a CardContainer result hides the progress bar and shows a
 * confirmation with its item. A CardMessageContainer result hides the bar and shows an error alert
 * with its message. destroy unregisters the presenter.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.CardContainer;
import zaldelin.com.zaldelin.models.eventbus.CardMessageContainer;
import zaldelin.com.zaldelin.presenters.factories.CardDataModel;
import zaldelin.com.zaldelin.ui.fragments.CardsViewOps;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardsPresenter {

    private String mLogTag = getClass().getSimpleName();

    private CardDataModel mModel = new CardDataModel();
    private CardsViewOps mView;

    public void activate(String status) {
        mModel.activate(status);
    }

    public void setView(CardsViewOps mView) {
        this.mView = mView;
    }

    /**
     * This must run before activation results are posted, or the handlers below never receive
     * them.
     */
    public void create() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CardContainer container) {
        
        try {
            // The handlers run on the main thread. A null view means the result is dropped, and
            // exceptions from the view are logged rather than thrown.
            if (mView != null) {
                mView.hideProgressBar();
                mView.showConfirm(container.getItem());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CardMessageContainer container) {

        try {
            if (mView != null) {
                mView.hideProgressBar();
                mView.showErrorAlert(container.getMessage());
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }
}
