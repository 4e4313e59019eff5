/*
 * A five-argument callback that relays a quantity change from an item row to a presenter: the art
 * search result screen's for kind 0, the cart's for any other kind. The untyped arguments arrive
 * in the order String, Long, Integer, String, String. Each is cast, and all three strings are
 * null-checked before the presenter is called.
 */
package unnamed;

import com.alvatra.presenters.impl.BaseArtSearchResultPresenterImpl;
import com.alvatra.presenters.impl.CartPresenterImpl;
import com.alvatra.views.impl.fragments.ArtSearchResultFragment;
import com.alvatra.views.impl.fragments.BaseExpertFragment;
import com.alvatra.views.impl.fragments.CartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty;

public final class FragmentPresenterCallback implements Function5 {
    public final byte kind;
    public final BaseExpertFragment fragment;

    public FragmentPresenterCallback(BaseExpertFragment baseExpertFragment, byte b) {
        this.kind = b;
        this.fragment = baseExpertFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (this.kind) {
            case 0:
                ArtSearchResultFragment artSearchResultFragment = (ArtSearchResultFragment) this.fragment;
                String text = (String) p1;
                ((Long) p2).longValue();
                int intValue = ((Integer) p3).intValue();
                String secondText = (String) p4;
                String thirdText = (String) p5;
                text.getClass();
                secondText.getClass();
                thirdText.getClass();
                ((BaseArtSearchResultPresenterImpl) artSearchResultFragment.getPresenter()).updateQuantity(intValue, text);
                return Unit.INSTANCE;
            default:
                CartFragment cartFragment = (CartFragment) this.fragment;
                String cartText = (String) p1;
                // The cart branch keeps the long value and passes all five values in a different
                // order: quantity first, then the three strings, then the long.
                long longValue = ((Long) p2).longValue();
                int cartIntValue = ((Integer) p3).intValue();
                String cartSecondText = (String) p4;
                String cartThirdText = (String) p5;
                // Any null string throws NullPointerException here, before the cart presenter is
                // reached.
                cartText.getClass();
                cartSecondText.getClass();
                cartThirdText.getClass();
                ((CartPresenterImpl) cartFragment.getPresenter()).setCartItemQuantity(cartIntValue, cartText, cartSecondText, cartThirdText, longValue);
                return Unit.INSTANCE;
        }
    }
}
