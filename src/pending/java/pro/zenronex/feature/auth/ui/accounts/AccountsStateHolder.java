/*
 * Builds one SlotHolder at class load from an ActionDispatcher created with 22 and a
 * WebViewLambdaDispatcher created with 4, so every reader shares that instance.
 */
package pro.zenronex.feature.auth.ui.accounts;

import norneria.ActionDispatcher;

import app.util5.SlotHolder;

import pro.obnedor.feature_store_to_earn.ui.screens.webview.WebViewLambdaDispatcher;

public abstract class AccountsStateHolder {
   public static final SlotHolder stateFactory;

   static {
      ActionDispatcher actionDispatcher = new ActionDispatcher(22);
      WebViewLambdaDispatcher webViewDispatcher = new WebViewLambdaDispatcher(4);
      stateFactory = new SlotHolder(actionDispatcher, webViewDispatcher);
   }
}
