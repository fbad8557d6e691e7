/*
 * Suspend-lambda step that turns one triple of awards data, loading flag and error into an awards
 * screen state. d builds a fresh instance per call, copies the three values into its fields and
 * runs invokeSuspend directly, which reads them back.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards;

import app.coroutines2.i0_2;

import y8.p_2;

// Combines the latest data, loading flag and error into a screen state.
public final class AwardsStateTransform extends hi.j implements pi.g_2 {
    public tk.c_2 collector;
    public boolean loading;
    public Throwable error;

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        AwardsStateTransform awardsStateTransform = new AwardsStateTransform(4, (fi.d_2) obj4);
        awardsStateTransform.collector = (tk.c_2) obj;
        awardsStateTransform.loading = ((Boolean) obj2).booleanValue();
        awardsStateTransform.error = (Throwable) obj3;
        return awardsStateTransform.invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
        p_2.f0(obj);
        tk.c_2 betaAchievementsData = this.collector;
        boolean isLoading = this.loading;
        Throwable throwable = this.error;
        // Data takes precedence over an error: with both present the result is LoadedState and the
        // error is dropped.
        if (betaAchievementsData != null) {
            return new LoadedState(isLoading, betaAchievementsData);
        }
        if (throwable != null) {
            return new ErrorState(isLoading);
        }
        // With neither data nor an error, the result is null rather than a state object.
        return null;
    }

    public AwardsStateTransform(int i, fi.d_2 continuation) {
        super(i, continuation);
    }
}
