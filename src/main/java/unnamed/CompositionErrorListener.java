/*
 * Handles a failed Lottie composition load by sorting the throwable into two outcomes. Network,
 * socket and TLS failures are only logged through Logger.c, and any other throwable is passed to
 * Errors.illegalState as a parse failure.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // The error arrives typed as Object, so a value that is not a Throwable throws
        // ClassCastException here.
        Throwable exception = (Throwable) obj;
        CompositionErrorListener compositionErrorListener = LottieAnimationView.q;
        Matrix matrix = Utils.a;
        // All seven checked types are I/O or connection failures. Only these skip the illegalState
        // call, so a malformed composition file always takes the first branch.
        if (!(exception instanceof SocketException) && !(exception instanceof ClosedChannelException) && !(exception instanceof InterruptedIOException) && !(exception instanceof ProtocolException) && !(exception instanceof SSLException) && !(exception instanceof UnknownHostException) && !(exception instanceof UnknownServiceException)) {
            Errors.illegalState("Unable to parse composition", exception);
            return;
        }
        Logger.c("Unable to load composition.", exception);
    }
}
