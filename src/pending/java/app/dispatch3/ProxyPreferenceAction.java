/*
 * Serves two interfaces with one object, and owner's type depends on which is called. apply, as a
 * Transformer, treats owner as a JsonRpc2_0Rx and routes by kind. savePreference, as a Saver,
 * treats owner as a Context and stores the enabled flag under "proxy_retention".
 */
package app.dispatch3;

public final class ProxyPreferenceAction implements util.function.Transformer, listeners.Saver {
    // 0 applies JsonRpc2_0Rx.e, anything else JsonRpc2_0Rx.j
    public final int kind;
    // a JsonRpc2_0Rx for apply, a Context for savePreference
    public final Object owner;
    public final boolean enabled;

    public ProxyPreferenceAction(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return org.web3j.protocol.rx.JsonRpc2_0Rx.e((org.web3j.protocol.rx.JsonRpc2_0Rx) owner, enabled, (String) value);
            default:
                return org.web3j.protocol.rx.JsonRpc2_0Rx.j((org.web3j.protocol.rx.JsonRpc2_0Rx) owner, enabled, (org.web3j.protocol.core.DefaultBlockParameterNumber) value);
        }
    }

    @Override
    public void savePreference(Object value) {
        android.content.Context context = (android.content.Context) owner;
        // The cast passes only for null or a Void, and its result is unused.
        Void unused = (Void) value;
        android.content.SharedPreferences.Editor editor = android.support.v4.media.session.a_2.R(context).edit();
        editor.putBoolean("proxy_retention", enabled);
        // apply, unlike commit, returns without waiting for the disk write.
        editor.apply();
    }
}
