/*
 * Click handler that forwards one watcher event to the given action, and which event depends on
 * the constructor used. The (action, provider) constructor sets surface 0 and sends a
 * DismissPopupEvent built from provider.a. The (provider, action) constructor sets surface 1 and
 * sends an OpenLinkEvent built from provider.h. Each call returns Unit.
 */
package pro.obnedor.checker_node.ui.watcher;

import app.coroutines2.Unit;
import pi.Function0;
import pi.Function1;

public final class WatcherNavigationAction implements Function0 {
   public final int $surface;
   public final Function1 action;
   public final zk.a_2 provider;

   public WatcherNavigationAction(Function1 action, zk.a_2 provider) {
      this.$surface = 0;
      this.action = action;
      this.provider = provider;
   }

   public final Object invoke() {
      switch (this.$surface) {
         case 0: {
            // Dismisses the popup by its id.
            DismissPopupEvent event = new DismissPopupEvent(this.provider.a);
            this.action.invoke(event);
            return Unit.INSTANCE;
         }
         default: {
            String url = this.provider.h;
            // No event is sent when provider.h is null.
            if (url != null) {
               this.action.invoke(new OpenLinkEvent(url));
            }
            return Unit.INSTANCE;
         }
      }
   }

   public WatcherNavigationAction(zk.a_2 provider, Function1 action) {
      this.$surface = 1;
      this.provider = provider;
      this.action = action;
   }
}
