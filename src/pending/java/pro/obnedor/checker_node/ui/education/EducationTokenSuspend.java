/*
 * Saves a token through TokenStore when the TokenManager has no current token yet. invoke builds a
 * fresh copy through create with the given continuation and runs invokeSuspend at once. Nothing
 * suspends, so any save happens during that invoke call, and invoke returns Unit either way. The
 * manager, store and token are fixed at construction and carried into every copy.
 */
package pro.obnedor.checker_node.ui.education;

import app.coroutine2.TokenManager;
import app.coroutine2.TokenStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EducationTokenSuspend extends SuspendLambda implements Function2 {
    // Selects one of three variants; all of them perform the same token update.
    public final int index;
    /**
     * Captured references; currentToken is read from this manager when invokeSuspend runs, not
     * when the lambda is built.
     */
    public final TokenManager viewModel;
    public final TokenStore tokenStore;
    public final String token;

    public EducationTokenSuspend(TokenManager tokenManager, TokenStore tokenStore, String string, Continuation continuation, int n) {
        // Arity 2 covers invoke's scope and continuation parameters.
        super(2, continuation);
        this.index = n;
        this.viewModel = tokenManager;
        this.tokenStore = tokenStore;
        this.token = string;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.index) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                // Saving only when currentToken is null leaves an existing token in place; when it
                // is non-null the call does nothing and returns Unit.
                if (this.viewModel.currentToken == null) {
                    TokenStore.saveToken(this.tokenStore, this.token);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                if (this.viewModel.currentToken == null) {
                    TokenStore.saveToken(this.tokenStore, this.token);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                if (this.viewModel.currentToken == null) {
                    TokenStore.saveToken(this.tokenStore, this.token);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new EducationTokenSuspend(this.viewModel, this.tokenStore, this.token, continuation, 0);
            case 1:
                return new EducationTokenSuspend(this.viewModel, this.tokenStore, this.token, continuation, 1);
            default:
                return new EducationTokenSuspend(this.viewModel, this.tokenStore, this.token, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.index) {
            case 0: {
                // The copy runs, not this instance, so the receiver can be invoked again; the
                // copy's result is discarded and Unit is returned.
                EducationTokenSuspend suspend = (EducationTokenSuspend) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                suspend.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                EducationTokenSuspend suspend = (EducationTokenSuspend) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                suspend.invokeSuspend(unit);
                return unit;
            }
            default: {
                EducationTokenSuspend suspend = (EducationTokenSuspend) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                suspend.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
