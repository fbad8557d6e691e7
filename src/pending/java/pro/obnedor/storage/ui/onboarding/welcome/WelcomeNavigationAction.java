/*
 * A no-argument action, fixed at construction by an index and a callback. Each call to invoke
 * sends the value chosen by index to onNavigate and returns i0_2.a. Nothing is cached or
 * debounced, so repeated calls send the same value again each time. Indexes 15 and 16 share one
 * value, and any index outside 0 to 17 falls to the default.
 */
package pro.obnedor.storage.ui.onboarding.welcome;

import app.coroutines2.i0_2;

import pi.Function0;
import pi.Function1;

import pro.obnedor.core.navigation.destinations.MelraZoDestinations;
import pro.obnedor.feature.files.ui.files.d0_2;
import pro.obnedor.feature.files.ui.files.o0_2;
import pro.obnedor.feature.files.ui.files.u1_2;
import pro.obnedor.feature.files.ui.fullscreen.h0_2;
import pro.obnedor.feature.files.ui.fullscreen.k0_2;
import pro.zenronex.feature.auth.ui.accounts.i_2;
import pro.zenronex.feature.auth.ui.accounts.j;
import pro.zenronex.feature.auth.ui.password.CheckPasswordEvent;
import pro.zenronex.feature.auth.ui.password.CopyAccountIdEvent;

import app.autobackup.screen.o_2;
import app.autobackup.screen.p_2;
import app.autobackup.screen.q_2;

// Each index sends one fixed destination or event to the navigation callback
public final class WelcomeNavigationAction implements Function0 {
   /**
    * Receives the chosen value on every invoke; this class never checks its result.
    */
   public final Function1 onNavigate;
   /**
    * Read on each invoke but never changed after construction, so every call takes the same case.
    */
   public final int index;

   public WelcomeNavigationAction(int index, Function1 onNavigate) {
      this.index = index;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object invoke() {
      Object result;
      // For example, index 0 sends CreateAccountClicked, index 9 sends
      // MelraZoDestinations.PrireNo, and index 12 sends u1_2.DOWNLOAD.
      switch (this.index) {
         case 0:
            this.onNavigate.invoke(CreateAccountClicked.INSTANCE);
            result = i0_2.a;
            break;
         case 1:
            this.onNavigate.invoke(ImportAccountClicked.INSTANCE);
            result = i0_2.a;
            break;
         case 2:
            this.onNavigate.invoke(i_2.a);
            result = i0_2.a;
            break;
         case 3:
            this.onNavigate.invoke(j.a);
            result = i0_2.a;
            break;
         case 4:
            this.onNavigate.invoke(pro.zenronex.feature.auth.ui.changepassword.e_2.a);
            result = i0_2.a;
            break;
         case 5:
            this.onNavigate.invoke(pro.zenronex.feature.auth.ui.create_account.f_2.a);
            result = i0_2.a;
            break;
         case 6:
            this.onNavigate.invoke(CopyAccountIdEvent.a);
            result = i0_2.a;
            break;
         case 7:
            this.onNavigate.invoke(CheckPasswordEvent.a);
            result = i0_2.a;
            break;
         case 8:
            this.onNavigate.invoke(pro.zenronex.feature.auth.ui.privatekey.d_2.a);
            result = i0_2.a;
            break;
         case 9:
            this.onNavigate.invoke(MelraZoDestinations.PrireNo.INSTANCE);
            result = i0_2.a;
            break;
         case 10:
            this.onNavigate.invoke(o0_2.a);
            result = i0_2.a;
            break;
         case 11:
            this.onNavigate.invoke(d0_2.a);
            result = i0_2.a;
            break;
         case 12:
            this.onNavigate.invoke(u1_2.DOWNLOAD);
            result = i0_2.a;
            break;
         case 13:
            this.onNavigate.invoke(p_2.a);
            result = i0_2.a;
            break;
         case 14:
            this.onNavigate.invoke(o_2.a);
            result = i0_2.a;
            break;
         case 15:
         // Case 15 falls through into case 16, so both indexes send q_2.a.
         case 16:
            this.onNavigate.invoke(q_2.a);
            result = i0_2.a;
            break;
         case 17:
            this.onNavigate.invoke(k0_2.a);
            result = i0_2.a;
            break;
         // Catches every other index, such as 18 or -1, and sends h0_2.a instead of failing.
         default:
            this.onNavigate.invoke(h0_2.a);
            result = i0_2.a;
      }

      // Every branch sets the same i0_2.a, so callers get an identical return value for any index.
      return result;
   }
}
