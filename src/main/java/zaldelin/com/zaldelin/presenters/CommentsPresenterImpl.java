/*
 * Fetches the comments for one item id and hands them to the comments fragment. getComments
 * registers on the event bus, builds the request from CommentsDataModel.getRequest and starts the
 * fetch. The CommentsListContainer subscriber then passes the list to the view if it is still
 * attached.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.eventbus.CommentsListContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.CommentsDataModel;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.product.CommentsFragment;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentsPresenterImpl extends BasePresenter<CommentsFragment> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommentsListContainer commentsContainer) {
        try {
            if (getView() != null) {
                getView().setComments(commentsContainer.getList());
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void getComments(String id) {
        // Registration comes before the fetch, so the subscriber is in place when the list is
        // posted.
        registerEventBus();
        SimpleRequestBuilderImpl commentsRequestBuilder = CommentsDataModel.getRequest(id);
        CommentsDataModel model = new CommentsDataModel(commentsRequestBuilder.build());
        model.getComments();
    }
}
