/*
 * Wraps a stored CoroutineScope in a one-argument suspend function that returns that scope without
 * suspending. Calling invoke with a Continuation makes a fresh copy bound to that continuation
 * through create. It then runs the copy's invokeSuspend with the unit object, which checks the
 * incoming result and returns the scope. The index chooses a branch in each of the three methods,
 * but every branch, checked case by case, does the same work, so an instance behaves the same
 * whatever its index. The scope is set once in the constructor and carried into each copy that
 * create builds.
 */
package app.coroutines3;

import app.coroutines2.UnitObject;

import app.coroutines5.CoroutineSingletons;

import app.coroutines1.Continuation;

import app.coroutines4.SuspendLambda2;

import app.coroutines.Function1;

import app.results.CoroutineResultHelper;

import app.scopes.CoroutineScope;

public final class CoroutineLambda extends SuspendLambda2 implements Function1 {
    /**
     * Branch selector for create, invoke and invokeSuspend. create keeps it for 0 to 28 and turns
     * any other value into 29.
     */
    public final int index;
    /**
     * This is the lambda's result, returned by invokeSuspend. It is passed unchanged to every copy
     * create builds, so all copies return the same scope object.
     */
    public final CoroutineScope scope;

    /**
     * Only the scope and index are kept in this class; the continuation is handed to the
     * superclass.
     */
    public CoroutineLambda(CoroutineScope scope, Continuation continuation, int i) {
        // The 1 given to the superclass matches invoke taking exactly one argument, the
        // Continuation.
        super(1, continuation);
        this.index = i;
        this.scope = scope;
    }

    /**
     * Builds the copy that invoke runs, with the same scope and the given continuation. For
     * example, an instance with index 5 returns new CoroutineLambda(scope, continuation, 5). An
     * instance with index 40 or -1 returns a copy with index 29.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.index) {
            case 0:
                return new CoroutineLambda(this.scope, continuation, 0);
            case 1:
                return new CoroutineLambda(this.scope, continuation, 1);
            case 2:
                return new CoroutineLambda(this.scope, continuation, 2);
            case 3:
                return new CoroutineLambda(this.scope, continuation, 3);
            case 4:
                return new CoroutineLambda(this.scope, continuation, 4);
            case 5:
                return new CoroutineLambda(this.scope, continuation, 5);
            case 6:
                return new CoroutineLambda(this.scope, continuation, 6);
            case 7:
                return new CoroutineLambda(this.scope, continuation, 7);
            case 8:
                return new CoroutineLambda(this.scope, continuation, 8);
            case 9:
                return new CoroutineLambda(this.scope, continuation, 9);
            case 10:
                return new CoroutineLambda(this.scope, continuation, 10);
            case 11:
                return new CoroutineLambda(this.scope, continuation, 11);
            case 12:
                return new CoroutineLambda(this.scope, continuation, 12);
            case 13:
                return new CoroutineLambda(this.scope, continuation, 13);
            case 14:
                return new CoroutineLambda(this.scope, continuation, 14);
            case 15:
                return new CoroutineLambda(this.scope, continuation, 15);
            case 16:
                return new CoroutineLambda(this.scope, continuation, 16);
            case 17:
                return new CoroutineLambda(this.scope, continuation, 17);
            case 18:
                return new CoroutineLambda(this.scope, continuation, 18);
            case 19:
                return new CoroutineLambda(this.scope, continuation, 19);
            case 20:
                return new CoroutineLambda(this.scope, continuation, 20);
            case 21:
                return new CoroutineLambda(this.scope, continuation, 21);
            case 22:
                return new CoroutineLambda(this.scope, continuation, 22);
            case 23:
                return new CoroutineLambda(this.scope, continuation, 23);
            case 24:
                return new CoroutineLambda(this.scope, continuation, 24);
            case 25:
                return new CoroutineLambda(this.scope, continuation, 25);
            case 26:
                return new CoroutineLambda(this.scope, continuation, 26);
            case 27:
                return new CoroutineLambda(this.scope, continuation, 27);
            case 28:
                return new CoroutineLambda(this.scope, continuation, 28);
            // Any index not listed maps to 29. Since 29 is itself unlisted, calling create again
            // on such a copy gives 29 once more.
            default:
                return new CoroutineLambda(this.scope, continuation, 29);
        }
    }

    /**
     * obj must be a Continuation; anything else fails with ClassCastException in the cast before
     * create runs. The instance invoke is called on is not run itself: create returns a new
     * CoroutineLambda for each call. Each call therefore gets its own continuation, and the
     * original can be invoked again.
     */
    @Override // app.coroutines.Function1
    public final Object invoke(Object obj) {
        // The unit object is passed as the starting result to invokeSuspend, where throwOnFailure
        // receives it.
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.index) {
            case 0:
                // The cast back to CoroutineLambda holds because every branch of create constructs
                // that type.
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 1:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 2:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 3:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 4:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 5:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 6:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 7:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 8:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 9:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 10:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 11:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 12:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 13:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 14:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 15:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 16:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 17:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 18:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 19:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 20:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 21:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 22:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 23:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 24:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 25:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 26:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 27:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            case 28:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
            // Covers index 29 and any index create would remap. It does the same work as the
            // listed cases.
            default:
                return ((CoroutineLambda) create((Continuation) obj)).invokeSuspend(unitObject);
        }
    }

    /**
     * Returns the scope directly rather than a suspension marker, so a caller of invoke gets the
     * scope as a plain return value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The field is read once before the switch, so every branch returns the same scope.
        CoroutineScope coroutineScope = this.scope;
        switch (this.index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The result passed in goes through throwOnFailure before the scope is returned.
                // If that call throws, the exception leaves invokeSuspend and no scope is
                // returned.
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 20:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 26:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
            // Reached by index 29 and by any index outside 0 to 28 set directly through the
            // constructor rather than through create. The outcome matches every listed case.
            default:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                return coroutineScope;
        }
    }
}
