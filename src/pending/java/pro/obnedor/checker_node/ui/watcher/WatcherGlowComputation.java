/*
 * Derives a GlowState from the current values of a status holder and a settings holder each time
 * it is invoked. The surface number given to the constructor picks the setting that is read: 0
 * reads recommendedInviteFriends, and any other number reads recommendedNodeUpdate. The settings
 * value is cast to LoadedState, so it must hold that type whenever the status calls for a lookup.
 */
package pro.obnedor.checker_node.ui.watcher;

import pi.Function0;

public final class WatcherGlowComputation implements Function0 {
   public final int $surface;
   public final e1.z2_2 statusState;
   public final e1.b1_2 settingsState;

   public WatcherGlowComputation(e1.z2_2 statusState, e1.b1_2 settingsState, int $surface) {
      this.$surface = $surface;
      this.statusState = statusState;
      this.settingsState = settingsState;
   }

   // Only a status that is neither FORBIDDEN nor GLOWING is derived from the loaded settings;
   // otherwise FORBIDDEN is returned.
   public final Object invoke() {
      switch (this.$surface) {
         case 0: {
            e1.z2_2 status = this.statusState;
            Object value = status.getValue();
            GlowState glow = GlowState.FORBIDDEN;
            // For example, a status of NO_GLOWING with the flag true yields GLOWING, and with the
            // flag false it yields NO_GLOWING.
            if (value != glow) {
               Object current = status.getValue();
               GlowState glowing = GlowState.GLOWING;
               if (current != glowing) {
                  if (((LoadedState) this.settingsState.getValue()).recommendedInviteFriends) {
                     glow = glowing;
                  } else {
                     glow = GlowState.NO_GLOWING;
                  }
               }
            }
            return glow;
         }
         default: {
            e1.z2_2 status = this.statusState;
            Object value = status.getValue();
            GlowState glow = GlowState.FORBIDDEN;
            if (value != glow) {
               Object current = status.getValue();
               GlowState glowing = GlowState.GLOWING;
               if (current != glowing) {
                  // The rules are the same as for surface 0, but the result depends on the
                  // node-update recommendation instead.
                  if (((LoadedState) this.settingsState.getValue()).recommendedNodeUpdate) {
                     glow = glowing;
                  } else {
                     glow = GlowState.NO_GLOWING;
                  }
               }
            }
            return glow;
         }
      }
   }
}
