package app.state;

import app.ui.dispatch.z_2;
import app.screens2.CompositionLocalDefaults;
import e1.f0_2;
import e1.g_2;
import e1.n_2;
import e1.o_2;
import e1.t_2;
import e1.u_2;

public abstract class StateHolders {
   public static final f0_2 defaultLocal;

   static {
      CompositionLocalDefaults defaults = new CompositionLocalDefaults(11);
      defaultLocal = new f0_2(defaults);
   }

   /**
    * Keeps one coroutine scope across calls. The EventHub is rebuilt only when the check on that
    * scope returns true or nothing is stored yet.
    */
   public static final EventHub rememberStateHolder(o_2 composerArg) {
      t_2 composer = (t_2)composerArg;
      composer.c0(792407210);
      Object scope = composer.Q();
      g_2 empty = n_2.a;
      // The scope is created only when the slot holds the empty marker. Later calls reuse the
      // stored one.
      if (scope == empty) {
         scope = u_2.o(composer);
         composer.n0(scope);
      }

      z_2 coroutineScope = (z_2)scope;
      composer.c0(1017000457);
      boolean changed = composer.g(coroutineScope);
      Object holder = composer.Q();
      if (changed || holder == empty) {
         holder = new EventHub(coroutineScope);
         composer.n0(holder);
      }

      EventHub result = (EventHub)holder;
      composer.q(false);
      composer.q(false);
      return result;
   }
}
