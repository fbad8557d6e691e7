/*
 * Holds a Globals instance and defaultTheme, both set once at class load from
 * ContractRegistry.second.
 */
package app.core2;

import app.content.Network2;
import app.events.ContractRegistry;

public final class Globals {

    public static final Globals instance;

    public static final Network2 defaultTheme;

    static {
        instance = new Globals();
        defaultTheme = ContractRegistry.second;
    }
}
