/*
 * A suspend lambda that asks a FocusTarget for focus when it runs in a coroutine scope. invoke
 * builds a fresh copy through create and runs that copy's body at once. invokeSuspend rethrows a
 * failed resume result and then calls FocusTarget.request. The step value picks one of four
 * branches, and every branch does the same work, so step only travels into each copy.
 */
package app.screens;

import focus.FocusTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ActionCoroutine extends SuspendLambda implements Function2 {

    public final int step;
    public final FocusTarget controller;

    public ActionCoroutine(final FocusTarget target, final Continuation completion, int i) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, completion);
        this.step = i;
        this.controller = target;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Any step outside 0 to 2 maps to 3, so a lambda built with step 7 yields a copy with step
        // 3. The copy holds the same controller reference.
        switch (step) {
            case 0:
                return new ActionCoroutine(controller, completion, 0);
            case 1:
                return new ActionCoroutine(controller, completion, 1);
            case 2:
                return new ActionCoroutine(controller, completion, 2);
            default:
                return new ActionCoroutine(controller, completion, 3);
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The body never suspends, so the result of invokeSuspend is dropped and Unit is returned
        // directly. The scope argument only reaches create, which ignores it.
        final int step = this.step;
        final CoroutineScope p12 = (CoroutineScope) p1;
        final Continuation p22 = (Continuation) p2;
        switch (step) {
            case 0:
                final ActionCoroutine fragmentComponent$1 = (ActionCoroutine) create(p12, p22);
                final Unit unitObject = Unit.INSTANCE;
                fragmentComponent$1.invokeSuspend(unitObject);
                return unitObject;
            case 1:
                final ActionCoroutine component$1 = (ActionCoroutine) create(p12, p22);
                final Unit unitObject3 = Unit.INSTANCE;
                component$1.invokeSuspend(unitObject3);
                return unitObject3;
            case 2:
                final ActionCoroutine fragmentComponent$2 = (ActionCoroutine) create(p12, p22);
                final Unit unitObject2 = Unit.INSTANCE;
                fragmentComponent$2.invokeSuspend(unitObject2);
                return unitObject2;
            default:
                final ActionCoroutine component$2 = (ActionCoroutine) create(p12, p22);
                final Unit unitObject4 = Unit.INSTANCE;
                component$2.invokeSuspend(unitObject4);
                return unitObject4;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final int step = this.step;
        Unit unitObject = Unit.INSTANCE;
        FocusTarget controller = this.controller;
        switch (step) {
            case 0:
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the coroutine was resumed with a failure, before focus is
                // requested.
                ResultKt.throwOnFailure($result);
                // There is no suspension point, so a single pass finishes the lambda.
                FocusTarget.request(controller);
                return unitObject;
            case 1:
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                FocusTarget.request(controller);
                return unitObject;
            case 2:
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                FocusTarget.request(controller);
                return unitObject;
            default:
                final CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                FocusTarget.request(controller);
                return unitObject;
        }
    }
}
