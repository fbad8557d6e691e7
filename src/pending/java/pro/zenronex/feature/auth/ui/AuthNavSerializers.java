package pro.zenronex.feature.auth.ui;

import app.nav.NavProvider;

import navtypes.NavTypeMap;

public abstract class AuthNavSerializers {
    public static final NavTypeMap destinationType;

    static {
        // Built once when the class loads, so every reader shares one NavTypeMap.
        NavProvider provider = new NavProvider(4);
        destinationType = new NavTypeMap(provider);
    }
}
