/*
 * Collects private-key strings from a flow and navigates to a LogInByPrivateKey destination
 * carrying each one.
 */
package pro.zenronex.feature.auth.ui.password;

import continuation.Continuation;

import pro.zenronex.feature.auth.ui.AuthDestinations;

import navigation.Navigator;

import app.flow2.FlowCollector2;

import app.coroutines2.UnitObject;

public final class AccountPasswordSubmitHandler implements FlowCollector2 {
    public final Navigator navigator;

    public AccountPasswordSubmitHandler(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // A non-String emission throws ClassCastException here, before any navigation happens.
        String privateKey = (String) o;
        AuthDestinations.LogInByPrivateKey destination = new AuthDestinations.LogInByPrivateKey(privateKey);
        Navigator.navigate(navigator, destination);
        // Returns Unit at once, so the continuation is never used and the collector never
        // suspends.
        return UnitObject.INSTANCE;
    }
}
