/*
 * Composable wrapper that captures a URL string and ten callbacks and, when invoked with a
 * Composer, forwards all eleven to ScopedFlowBuilder.WebViewScreen. The constructor stores each
 * argument under its matching field, and invoke passes them on in the constructor's order, not in
 * the order the fields are declared.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.webview;

import app.coroutines2.Unit;

import e1.Composer;
import e1.u_2;

import pi.Function0;
import pi.Function1;
import pi.Function2;

import app.support.ScopedFlowBuilder;

public final class WebViewScreenLambda implements Function2 {
   public final String $instantUrl;
   public final Function0 $instantTitle;
   public final Function1 $errorState;
   public final Function0 $loadUrl;
   public final Function0 $stuffToForegroundVisibleStuffExtractors;
   public final Function1 $checksumTasker;
   public final Function1 $onRetry;
   public final Function0 $noop;
   public final Function1 $preview;
   public final Function0 $navController;
   public final Function0 $id;

   /**
    * The trailing int is not stored; only the first eleven arguments reach WebViewScreen.
    */
   public WebViewScreenLambda(String instantUrl, Function0 instantTitle, Function0 loadUrl, Function1 preview, Function1 errorState, Function0 navController, Function0 id, Function0 stuffToForegroundVisibleStuffExtractors, Function1 checksumTasker, Function1 onRetry, Function0 noop, int i) {
      this.$instantUrl = instantUrl;
      this.$instantTitle = instantTitle;
      this.$loadUrl = loadUrl;
      this.$preview = preview;
      this.$errorState = errorState;
      this.$navController = navController;
      this.$id = id;
      this.$stuffToForegroundVisibleStuffExtractors = stuffToForegroundVisibleStuffExtractors;
      this.$checksumTasker = checksumTasker;
      this.$onRetry = onRetry;
      this.$noop = noop;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // The incoming flag argument p2 is not read; the flags passed on are the value returned by
      // u_2.J(1).
      int updatedFlags = u_2.J(1);
      ScopedFlowBuilder.WebViewScreen(this.$instantUrl, this.$instantTitle, this.$loadUrl, this.$preview, this.$errorState, this.$navController, this.$id, this.$stuffToForegroundVisibleStuffExtractors, this.$checksumTasker, this.$onRetry, this.$noop, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
