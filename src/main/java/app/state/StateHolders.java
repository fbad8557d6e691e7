/*
 * Supplies a static composition local for EventHub and a helper that remembers one EventHub per
 * call site. rememberStateHolder first remembers a coroutine scope tied to the composition, then
 * an EventHub built on that scope, inside two nested replace groups that are closed innermost
 * first.
 */
package app.state;

import kotlinx.coroutines.CoroutineScope;
import app.screens2.CompositionLocalDefaults;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class StateHolders {
   public static final ProvidableCompositionLocal<EventHub> defaultLocal;

   static {
      CompositionLocalDefaults defaults = new CompositionLocalDefaults(11);
      // A static local does not track reads, so providing a new value recomposes the whole
      // provided subtree.
      defaultLocal = CompositionLocalKt.staticCompositionLocalOf(defaults);
   }

   public static final EventHub rememberStateHolder(Composer composerArg) {
      Composer composer = composerArg;
      composer.startReplaceGroup(792407210);
      Object scope = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (scope == empty) {
         // Created only when the slot is empty; the wrapper cancels the scope when the composition
         // forgets it.
         scope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
         composer.updateRememberedValue(scope);
      }

      CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller)scope).getCoroutineScope();
      composer.startReplaceGroup(1017000457);
      boolean changed = composer.changed(coroutineScope);
      Object holder = composer.rememberedValue();
      // The hub is rebuilt whenever the remembered scope differs from the one seen in the last
      // composition.
      if (changed || holder == empty) {
         holder = new EventHub(coroutineScope);
         composer.updateRememberedValue(holder);
      }

      EventHub result = (EventHub)holder;
      composer.endReplaceGroup();
      composer.endReplaceGroup();
      return result;
   }
}
