/*
 * Callback that sends exactly one event to the watcher view model on each call. Surface 0 sends
 * InviteFriendsToggle(true), and any other surface sends ButtonLambda.INSTANCE.
 */
package pro.obnedor.checker_node.ui.watcher;

import app.coroutines2.Unit;
import pi.Function0;

public final class WatcherPopupAction implements Function0 {
   public final int $surface;
   public final WatcherViewModel viewModel;

   public WatcherPopupAction(WatcherViewModel viewModel, int $surface) {
      this.$surface = $surface;
      this.viewModel = viewModel;
   }

   public final Object invoke() {
      if (this.$surface != 0) {
         this.viewModel.onEvent(ButtonLambda.INSTANCE);
      } else {
         this.viewModel.onEvent(new InviteFriendsToggle(true));
      }

      return Unit.INSTANCE;
   }
}
