/*
 * Coroutine body that opens the file onboarding destination only when the session repository has
 * not yet recorded the "file onboarding showed" key. When the key is missing, it records the key
 * first and then navigates, so a repeat run against the same repository returns early. The view
 * model's accountService must be a SessionRepositoryImpl, or the casts throw ClassCastException.
 */
package pro.obnedor.feature.files.ui.files;

import app.ui.dispatch.CoroutineScope;
import app.coroutines2.Unit;
import fi.Continuation;
import app.coroutines5.CoroutineSingletons;
import hi.SuspendLambda;
import pi.Function2;
import pro.obnedor.core.navigation.destinations.FilesDestinations;
import app.session.SessionRepositoryImpl;

public final class OnboardingCoroutine extends SuspendLambda implements Function2 {
    public final u7.z_2 $navigator;
    public final FilesNewViewModel $viewModel;

    /**
     * The arity 2 given to the superclass matches the two-argument invoke below: the scope and the
     * continuation.
     */
    public OnboardingCoroutine(FilesNewViewModel filesNewViewModel, u7.z_2 navigator, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = filesNewViewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OnboardingCoroutine(this.$viewModel, this.$navigator, continuation);
    }

    @Override // pi.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend contains no suspension point here, so this call finishes all the work
        // before returning Unit.
        OnboardingCoroutine coroutine = (OnboardingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y8.p_2.f0(obj);
        FilesNewViewModel filesNewViewModel = this.$viewModel;
        // If the key is already recorded, nothing is written and no navigation occurs.
        if (((SessionRepositoryImpl) filesNewViewModel.accountService).hasShowedOnBoarding("file onboarding showed")) {
            return Unit.INSTANCE;
        }
        ((SessionRepositoryImpl) filesNewViewModel.accountService).addShowedOnBoarding("file onboarding showed");
        u7.n_2.c(this.$navigator, FilesDestinations.FileOnboarding.INSTANCE);
        return Unit.INSTANCE;
    }
}
