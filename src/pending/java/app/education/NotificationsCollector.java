/*
 * A suspend block run in a coroutine scope that, when enabled, starts two separate coroutines for
 * the two AnimatedFloat values and finishes without waiting for them. create copies the flag and
 * both animated values into a fresh instance and stores the scope in value. invoke calls create
 * and then invokeSuspend on the new instance, which reads value back as its CoroutineScope.
 */
package app.education;

import app.flow.FloatAnimationCoroutine;
import app.anim.AnimatedFloat;
import app.continuations.SuspendLambda2;
import app.coroutines.Continuation;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.functions.Function2;
import app.results.CoroutineResultHelper;
import app.ui.dispatch.CoroutineBuilders;
import app.ui.dispatch.CoroutineScope;

public final class NotificationsCollector extends SuspendLambda2 implements Function2 {

    public final boolean enabled;

    public final AnimatedFloat first;

    public final AnimatedFloat second;

    /**
     * Holds the CoroutineScope given to create; invokeSuspend casts it back, so create must run
     * first.
     */
    public Object value;

    public NotificationsCollector(boolean enabled, AnimatedFloat first, AnimatedFloat second, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AnimatedFloat animatedFloat = this.first;
        AnimatedFloat animatedFloat2 = this.second;
        NotificationsCollector notificationsCollector = new NotificationsCollector(this.enabled, animatedFloat, animatedFloat2, continuation);
        notificationsCollector.value = value;
        return notificationsCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NotificationsCollector notificationsCollector = (NotificationsCollector) create((CoroutineScope) o, (Continuation) o1);
        UnitObject unitObject = UnitObject.INSTANCE;
        notificationsCollector.invokeSuspend(unitObject);
        return unitObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any launch happens.
        CoroutineResultHelper.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // With enabled false, nothing is launched and the block finishes at once. Otherwise, one
        // FloatAnimationCoroutine is launched per AnimatedFloat, with kinds 1 and 2, and neither
        // is awaited.
        if (this.enabled) {
            CoroutineBuilders.launch(coroutineScope, null, null, new FloatAnimationCoroutine(this.first, null, 1), 3);
            CoroutineBuilders.launch(coroutineScope, null, null, new FloatAnimationCoroutine(this.second, null, 2), 3);
        }
        return UnitObject.INSTANCE;
    }
}
