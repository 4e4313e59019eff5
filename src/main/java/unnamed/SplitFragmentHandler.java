/*
 * Passes split screen callbacks to its presenter, with a type byte choosing the callback. Type 0
 * takes an Order and asks the presenter to show a bottom sheet for it. Any other type takes a
 * SplitType and asks the presenter to load the split named by it. Both reach the presenter through
 * the fragment's requirePresenter, which must yield a SplitPresenterImpl, and both return Unit.
 */
package unnamed;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.Order;
import com.alvatra.models.contract.data.screenhelper.SplitType;
import com.alvatra.presenters.contract.SplitPresenter;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.views.impl.fragments.SplitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SplitFragmentHandler implements Function1<Object, Unit> {
    public final byte type;
    public final SplitFragment fragment;

    public SplitFragmentHandler(SplitFragment splitFragment, byte type) {
        this.type = type;
        this.fragment = splitFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        SplitPresenterImpl splitPresenterImpl;
        Unit unit = Unit.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                Order order = (Order) obj;
                // getClass makes a null argument throw a NullPointerException before the presenter
                // is reached.
                order.getClass();
                splitPresenterImpl = (SplitPresenterImpl) fragment.requirePresenter();
                splitPresenterImpl.showBottomSheet(order);
                return unit;
            default:
                SplitType splitType = (SplitType) obj;
                splitType.getClass();
                SplitPresenter splitPresenter = (SplitPresenter) fragment.requirePresenter();
                // The presenter receives the value's name() string, not the SplitType itself, so
                // renaming a SplitType value changes the string that is passed.
                String splitName = splitType.name();
                splitPresenterImpl = (SplitPresenterImpl) splitPresenter;
                splitPresenterImpl.getSplit(splitName);
                return unit;
        }
    }
}
