/*
 * Loads, when run as a Callable, the Lottie composition for one resource of a given animation
 * view. The view's m flag decides whether a key from k is passed along with the resource or null
 * is passed instead.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionCallable(LottieAnimationView animationView, int resId) {
        this.animationView = animationView;
        this.resId = resId;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.animationView;
        int resId = this.resId;
        // With the flag set, the composition is loaded under a cache key.
        if (view.m) {
            // The context is read once so that both the key and the load use the same one.
            Context context = view.getContext();
            return LottieCompositionFactory.f(context, resId, LottieCompositionFactory.k(context, resId));
        }
        // With the flag clear, null goes in place of the key.
        return LottieCompositionFactory.f(view.getContext(), resId, null);
    }
}
