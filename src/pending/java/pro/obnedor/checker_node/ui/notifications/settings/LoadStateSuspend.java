/*
 * Coroutine lambda with two variants, chosen by the class id, that each combine a LoadResult, a
 * Throwable and a third value into a screen state. d creates a fresh instance of the same variant
 * bound to the same view model, copies its first three arguments into L$0 to L$2 and runs
 * invokeSuspend on that instance. Variant 0 builds notification settings states from
 * NotificationsData and an optional Boolean. Variant 1 builds learn task states from TasksData and
 * a list of links. invokeSuspend reads the fields d sets, so it expects an instance prepared by d.
 */
package pro.obnedor.checker_node.ui.notifications.settings;

import app.notifications.NotificationsData;
import app.coroutines2.i0_2;
import app.ui.o_2;
import app.tasks3.LearnTask;
import app.tasks3.TasksData;
import app.content.b0_2;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnEarnErrorState;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskData;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTaskStatus;
import pro.obnedor.checker_node.ui.tasks.learnearn.LearnTasksViewModel;
import state.LoadResult;
import y8.p_2;

import java.util.ArrayList;
import java.util.List;

public final class LoadStateSuspend extends hi.j implements pi.g_2 {
    /**
     * L$0 to L$2 hold the load result, the error and the third argument that d copies in before
     * invokeSuspend reads them.
     */
    public LoadResult L$0;
    public Throwable L$1;
    public Object L$2;
    public final /* synthetic */ int $r8$classId;
    public final b0_2 $viewModel;

    public /* synthetic */ LoadStateSuspend(b0_2 viewModel, fi.d_2 continuation, int i) {
        super(4, continuation);
        this.$r8$classId = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.$r8$classId;
        LoadResult loadResult = (LoadResult) obj;
        Throwable throwable = (Throwable) obj2;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj3;
                fi.d_2 continuation = (fi.d_2) obj4;
                // Variant 0 requires a WNNotifSettingsViewModel; any other view model fails this
                // cast with ClassCastException.
                LoadStateSuspend loadStateSuspend = new LoadStateSuspend((WNNotifSettingsViewModel) this.$viewModel, continuation, 0);
                loadStateSuspend.L$0 = loadResult;
                loadStateSuspend.L$1 = throwable;
                loadStateSuspend.L$2 = bool;
                // The new instance runs with i0_2.a as its input, so the fields of this object
                // stay untouched.
                return loadStateSuspend.invokeSuspend(i0_2.a);
            default:
                List list = (List) obj3;
                fi.d_2 continuation2 = (fi.d_2) obj4;
                // Variant 1 requires a LearnTasksViewModel; any other view model fails this cast
                // with ClassCastException.
                LoadStateSuspend loadStateSuspend2 = new LoadStateSuspend((LearnTasksViewModel) this.$viewModel, continuation2, 1);
                loadStateSuspend2.L$0 = loadResult;
                loadStateSuspend2.L$1 = throwable;
                loadStateSuspend2.L$2 = list;
                return loadStateSuspend2.invokeSuspend(i0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        if (i == 0) {
            gi.a_2 coroutineSingletons = gi.a_2.COROUTINE_SUSPENDED;
            p_2.f0(obj);
            LoadResult loadResult = this.L$0;
            Throwable throwable = this.L$1;
            Boolean bool = (Boolean) this.L$2;
            // A null loadResult throws NullPointerException at this read.
            Object value = loadResult.value;
            Object state;
            // A present value wins over an error: with both a value and a throwable, a LoadedState
            // is still returned. For example, bool false with activityEnabled true gives
            // LoadedState(isLoading, false).
            if (value != null) {
                boolean isLoading = loadResult.isLoading;
                // a pending switch value wins over the loaded one
                boolean isActivated = bool != null ? bool.booleanValue() : ((NotificationsData) value).activityEnabled;
                state = new LoadedState(isLoading, isActivated);
            } else {
                // Without a value, a null throwable yields Coordinates.INSTANCE and any throwable
                // yields ErrorState.INSTANCE.
                state = throwable == null ? Coordinates.INSTANCE : ErrorState.INSTANCE;
            }
            return state;
        } else {
            gi.a_2 coroutineSingletons2 = gi.a_2.COROUTINE_SUSPENDED;
            p_2.f0(obj);
            LoadResult loadResult2 = this.L$0;
            Throwable throwable2 = this.L$1;
            List list2 = (List) this.L$2;
            TasksData tasksData2 = (TasksData) loadResult2.value;
            boolean isLoading2 = loadResult2.isLoading;
            // Present data takes precedence over an error. Only missing data together with a
            // throwable yields LearnEarnErrorState, which carries the load flag.
            if (tasksData2 == null && throwable2 != null) {
                return new LearnEarnErrorState(isLoading2);
            }
            // Missing data with no error returns null instead of a state.
            if (tasksData2 == null) {
                return null;
            }
            Iterable<LearnTask> iterable = tasksData2.learnTasks;
            ArrayList arrayList2 = new ArrayList(o_2.o0(iterable, 10));
            for (LearnTask learnTask2 : iterable) {
                // The status checks run in order: completed beats a link found in list2, which
                // beats the timing rules. With readyInMs equal to the current time, the strict
                // comparison fails and the task is READY_TO_CHECK.
                String str2 = learnTask2.name;
                // a task whose ready time is still ahead counts as started
                LearnTaskStatus learnTaskStatus = learnTask2.completed ? LearnTaskStatus.COMPLETED
                        : list2.contains(learnTask2.link) ? LearnTaskStatus.LOADING
                        : learnTask2.readyInMs == null ? LearnTaskStatus.INIT
                        : learnTask2.readyInMs.longValue() > System.currentTimeMillis() ? LearnTaskStatus.STARTED
                        : LearnTaskStatus.READY_TO_CHECK;
                String str3 = learnTask2.link;
                String str4 = learnTask2.image;
                Long readyInMs = learnTask2.readyInMs;
                // Each task maps to one LearnTaskData in source order, copying name, link, image,
                // readyInMs and category alongside the computed status.
                arrayList2.add(new LearnTaskData(str2, learnTaskStatus, str3, str4, readyInMs, learnTask2.category));
            }
            // The learnearn LoadedState is fully qualified because this package defines its own
            // LoadedState.
            return new pro.obnedor.checker_node.ui.tasks.learnearn.LoadedState(arrayList2, isLoading2);
        }
    }
}
