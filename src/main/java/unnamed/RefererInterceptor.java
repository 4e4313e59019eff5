/*
 * An OkHttp interceptor that sets the Referer header of each outgoing request to the value given
 * at construction, replacing any existing Referer, and then passes the rebuilt request down the
 * chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RefererInterceptor implements Interceptor {
    public final String referer;

    public RefererInterceptor(final String referer) {
        this.referer = referer;
    }

    @Override
    public final Response intercept(final Interceptor.Chain realInterceptorChain) throws IOException {
        final Request.Builder builder = realInterceptorChain.request().newBuilder();
        builder.header("Referer", this.referer);
        return realInterceptorChain.proceed(builder.build());
    }
}
