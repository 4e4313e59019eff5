package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds a Referer header with the fixed value to every request passed through this interceptor.
 */
public final class RefererInterceptor implements Interceptor {
    public final String referer;

    public RefererInterceptor(final String referer) {
        this.referer = referer;
    }

    @Override
    public final Response a(final RealInterceptorChain realInterceptorChain) {
        final Request.Builder builder = realInterceptorChain.e.b();
        builder.b("Referer", this.referer);
        // The modified copy goes down the chain, and the incoming request object is not reused.
        return realInterceptorChain.b(new Request(builder));
    }
}
