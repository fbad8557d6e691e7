package app.support;

import java.security.cert.X509Certificate;
import javax.net.ssl.SSLSession;
import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Holds no state, so all callers can share the single INSTANCE.
 */
public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {
    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

    // The HTTP client checks the hostname itself, with its own verifier, once the handshake is done.
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return true;
    }

}
