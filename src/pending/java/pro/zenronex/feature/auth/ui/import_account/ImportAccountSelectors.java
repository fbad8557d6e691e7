/*
 * Holds one Callback2, built at class load, that wraps ImportAccountTopBar.instance.
 */
package pro.zenronex.feature.auth.ui.import_account;

import composition.Callback2;

public abstract class ImportAccountSelectors {
   public static final Callback2 selectors = new Callback2(411461470, ImportAccountTopBar.instance, false);
}
