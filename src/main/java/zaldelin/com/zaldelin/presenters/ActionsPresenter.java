/*
 * Forwards order commands to two separate models. remove goes to the delete model and unapprove
 * goes to the unapprove model; the class keeps no checks or state of its own.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.presenters.factories.OrderActionDeleteModel;
import zaldelin.com.zaldelin.presenters.factories.OrderActionUnapproveModel;

public class ActionsPresenter {

    private OrderActionDeleteModel mModelDelete = new OrderActionDeleteModel();
    private OrderActionUnapproveModel mModelUnapprove = new OrderActionUnapproveModel();

    public void remove(ZaldelinOrder order) {
        mModelDelete.remove(order);
    }

    public void unapprove(ZaldelinOrder order) {
        mModelUnapprove.unapprove(order);
    }
}
