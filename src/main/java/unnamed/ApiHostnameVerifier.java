/*
 * Verifies HTTPS hostnames by rejecting a null hostname or session and otherwise handing both to
 * the platform's default HttpsURLConnection verifier.
 */
package unnamed;

import com.alvatra.ApiBuilder;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ApiHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        ApiBuilder apiBuilder = ApiBuilder.INSTANCE;
        if (hostname == null || session == null) {
            return false;
        }
        // Delegate to the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
