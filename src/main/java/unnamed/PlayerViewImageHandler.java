/*
 * InvocationHandler for a dynamic proxy that reacts only to onImageAvailable. It takes the second
 * argument as a Bitmap and posts a DispatchRunnable3 with selector 4 for that bitmap on the
 * PlayerView's o. Every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewImageHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        int i = PlayerView.G;
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) objArr[1];
            PlayerView playerView = this.playerView;
            playerView.o.post(new DispatchRunnable3(playerView, bitmap, (byte) 4));
            return null;
        }
        return null;
    }
}
