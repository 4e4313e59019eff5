/*
 * Base for order screens; setOrder here is an empty hook that subclasses override to receive
 * orders.
 */
package zaldelin.com.zaldelin.ui.fragments.order;

import zaldelin.com.zaldelin.models.pojo.ZaldelinOrder;
import zaldelin.com.zaldelin.ui.BaseFragment;

public abstract class BaseOrderOverviewFragment extends BaseFragment {

    public void setOrder(ZaldelinOrder order) {
        //nothing do
    }
}
