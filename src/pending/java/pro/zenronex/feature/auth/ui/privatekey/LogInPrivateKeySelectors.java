/*
 * Holds one Callback2, built at class load, that wraps LogInTopBarContent.INSTANCE.
 */
package pro.zenronex.feature.auth.ui.privatekey;

import composition.Callback2;

public abstract class LogInPrivateKeySelectors {
   public static final Callback2 selectors = new Callback2(1948821348, LogInTopBarContent.INSTANCE, false);
}
