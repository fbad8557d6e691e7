package app.support;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Holds no state, so all callers can share the single INSTANCE.
 */
public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {
    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

}
