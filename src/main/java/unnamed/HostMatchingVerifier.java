/*
 * Accepts a TLS hostname only when it equals the captured URL's host and the platform's default
 * verifier also accepts it for the session.
 */
package unnamed;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostMatchingVerifier implements HostnameVerifier {
    public final URL url;

    public HostMatchingVerifier(URL url) {
        this.url = url;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // String.equals is exact and case-sensitive, and a mismatch rejects before the default
        // verifier runs.
        return hostname.equals(this.url.getHost())
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
