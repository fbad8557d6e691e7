/*
 * Suspend lambda with two behaviors chosen by kind, both acting on a shared GlowNode. Each run
 * first copies itself through create, with the CoroutineScope as receiver. It then launches child
 * coroutines in that scope without waiting for them. Kind 0 starts two GlowStateCoroutine jobs.
 * Kind 1 picks GlowRampCoroutine and GlowStateCoroutine variants from the node's direction, then
 * sets the direction to Down.
 */
package app.glow;

import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.tasks2.UnexpectedStateException;
import app.ui.dispatch.CoroutineBuilders;
import app.ui.dispatch.CoroutineScope;

import fi.Continuation;

import hi.SuspendLambda2;

import pi.Function2;

import q3.DensityScope;

import t2.UiRefresher;

import y8.CoroutineResultHelper;

public final class DeviceSyncCoroutine extends SuspendLambda2 implements Function2 {
  /**
   * Set by create to the scope passed to invoke; invokeSuspend reads it as the CoroutineScope to
   * launch into.
   */
  public Object receiver;

  public final int kind;

  public final GlowNode controller;

  public DeviceSyncCoroutine(final GlowNode controller, final Continuation continuation, final int kind) {
    super(2, continuation);
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    // Both branches build a fresh instance with the same controller and kind, so one lambda can be
    // invoked many times without runs sharing a receiver.
    if (this.kind != 0) {
      final DeviceSyncCoroutine coroutine = new DeviceSyncCoroutine(this.controller, continuation, 1);
      coroutine.receiver = value;
      return coroutine;
    } else {
      final DeviceSyncCoroutine coroutine = new DeviceSyncCoroutine(this.controller, continuation, 0);
      coroutine.receiver = value;
      return coroutine;
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation completion = (Continuation) continuation;
    if (this.kind != 0) {
      DeviceSyncCoroutine coroutine = (DeviceSyncCoroutine) create(coroutineScope, completion);
      UnitObject unit = UnitObject.INSTANCE;
      coroutine.invokeSuspend(unit);
      // Kind 1 discards invokeSuspend's result and returns Unit; kind 0 returns whatever
      // invokeSuspend returns, which is the second launch's result.
      return unit;
    } else {
      return ((DeviceSyncCoroutine) create(coroutineScope, completion)).invokeSuspend(UnitObject.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    if (this.kind != 0) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResultHelper.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.receiver;
      DensityScope density = UiRefresher.resolveDensity(this.controller).density;
      int ordinal = this.controller.direction.ordinal();
      // Ordinal 0 launches ramp kind 1 and state kind 8; ordinal 1 launches ramp kind 2 and state
      // kind 9. Any other ordinal throws before launching anything or changing direction.
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new UnexpectedStateException(0);
         }
         CoroutineBuilders.launch$default(scope, null, null, new GlowRampCoroutine(this.controller, density, null, 2), 3);
         CoroutineBuilders.launch$default(scope, null, null, new GlowStateCoroutine(this.controller, null, 9), 3);
      } else {
         CoroutineBuilders.launch$default(scope, null, null, new GlowRampCoroutine(this.controller, density, null, 1), 3);
         CoroutineBuilders.launch$default(scope, null, null, new GlowStateCoroutine(this.controller, null, 8), 3);
      }

      // Set right after the launches without waiting for them, so the next kind-1 run takes the
      // branch for Down's ordinal.
      this.controller.direction = GlowDirection.Down;
      return UnitObject.INSTANCE;
   } else {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResultHelper.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.receiver;
      CoroutineBuilders.launch$default(scope, null, null, new GlowStateCoroutine(this.controller, null, 5), 3);
      // Both children start in the same scope and run independently; the first is not awaited
      // before the second starts.
      return CoroutineBuilders.launch$default(scope, null, null, new GlowStateCoroutine(this.controller, null, 6), 3);
   }
  }
}
