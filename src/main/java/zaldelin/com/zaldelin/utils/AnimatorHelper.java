/*
 * Plays a view animation loaded from a resource and applies a target visibility around it. VISIBLE
 * is set when the animation starts, so the view can be seen animating in, while INVISIBLE or GONE
 * is set only when it ends, so the view stays drawn while animating out. The shorter overloads
 * fill in a 100 ms default duration and a null completion listener, and all of them call the
 * six-argument method.
 */
package zaldelin.com.zaldelin.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimatorHelper {
    private static String mLogTag = AnimatorHelper.class.getSimpleName();

    private static final long DEFAULT_DURATION = 100L;

    private AnimatorHelper() {
    }

    public static void animate(final Context context, final View view, int animationResourceId, final int visibility) {
        animate(context, view, animationResourceId, visibility, DEFAULT_DURATION);
    }

    public static void animate(final Context context, final View view, int animationResourceId, final int visibility, final AnimationListener listener) {
        animate(context, view, animationResourceId, visibility, DEFAULT_DURATION, listener);
    }

    public static void animate(final Context context, final View view, int animationResourceId, final int visibility, long duration) {
        animate(context, view, animationResourceId, visibility, duration, null);
    }

    public static void animate(final Context context, final View view, int animationResourceId, final int visibility, long duration, final AnimationListener listener) {
        try{
            Animation animation = AnimationUtils.loadAnimation(context, animationResourceId);
            // This duration replaces any duration declared in the animation resource.
            animation.setDuration(duration);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if(visibility == View.VISIBLE) {
                        view.setVisibility(visibility);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The optional listener runs after the hiding visibility has been applied, so
                    // callers see the final state.
                    if(visibility == View.INVISIBLE || visibility == View.GONE) {
                        view.setVisibility(visibility);
                    }
                    if(listener != null){
                        listener.onComplete();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            view.startAnimation(animation);
        }catch (NullPointerException e){
            Logger.e(mLogTag, e);
            view.setVisibility(visibility);
        }
    }

    @FunctionalInterface
    public interface AnimationListener{
        void onComplete();
    }
}
