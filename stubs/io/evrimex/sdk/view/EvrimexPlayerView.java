// Stand-in for the video SDK's player view (no registry serves the SDK): shows an EvrimexVideoPlayer
// through a media3 PlayerView with its controls, and reports the fullscreen button. A tap (q) toggles
// the controls (r); w hides them.
package io.evrimex.sdk.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media3.ui.PlayerView;

import io.evrimex.sdk.player.EvrimexVideoPlayer;

import kotlin.jvm.functions.Function1;

public class EvrimexPlayerView extends FrameLayout {
    /** Read by the SDK's listeners before they use a view. */
    public static int y0;

    public final PlayerView playerView;
    public final TapHandler q;
    public int watermarkTextColor;

    public EvrimexPlayerView(Context context) {
        this(context, null);
    }

    public EvrimexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        q = new TapHandler(this);
    }

    public void setPlayer(EvrimexVideoPlayer player) {
        playerView.setPlayer(player == null ? null : player.c);
    }

    public void setOnFullscreenButtonCallback(Function1<? super Boolean, ?> callback) {
        playerView.setFullscreenButtonClickListener(isFullscreen -> callback.invoke(isFullscreen));
    }

    /** Colours the watermark text and the control buttons. */
    public static void q(EvrimexPlayerView view, int watermarkTextColor, int controlButtonColor, int controlButtonBackgroundColor) {
        view.watermarkTextColor = watermarkTextColor;
        tintButtons(view.playerView, ColorStateList.valueOf(controlButtonColor), ColorStateList.valueOf(controlButtonBackgroundColor));
    }

    private static void tintButtons(ViewGroup group, ColorStateList color, ColorStateList background) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageButton) {
                ((ImageButton) child).setImageTintList(color);
                child.setBackgroundTintList(background);
            } else if (child instanceof ViewGroup) {
                tintButtons((ViewGroup) child, color, background);
            }
        }
    }

    /** Shows the controls when hidden, hides them when shown. */
    public static void r(EvrimexPlayerView view) {
        if (view.playerView.isControllerFullyVisible()) {
            view.playerView.hideController();
        } else {
            view.playerView.showController();
        }
    }

    public static void w(EvrimexPlayerView view) {
        view.playerView.hideController();
    }

    /** Turns a tap on the view into r(view). */
    public static final class TapHandler extends GestureDetector.SimpleOnGestureListener {
        public final GestureDetector a;
        private final EvrimexPlayerView view;

        TapHandler(EvrimexPlayerView view) {
            this.view = view;
            this.a = new GestureDetector(view.getContext(), this);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            r(view);
            return true;
        }
    }
}
