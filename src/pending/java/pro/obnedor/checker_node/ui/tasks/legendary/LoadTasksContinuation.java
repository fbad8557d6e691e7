/*
 * Suspend lambda that turns one snapshot of task data, load error, paging cursor and highlighted
 * id into a state for the legendary task list. Each invoke builds a fresh instance that holds the
 * four inputs and runs invokeSuspend at once, so nothing carries over between calls. The result is
 * an ErrorState when only an error is present, null when there is neither data nor error, and
 * otherwise a Loaded that holds the mapped tasks.
 */
package pro.obnedor.checker_node.ui.tasks.legendary;

import app.coroutines2.UnitObject;

import coroutines.Continuation;

import functions.SuspendFunctionRef;

import app.coroutines5.CoroutineSingletons;

import results.CoroutineResultHelper;

import state.TasksResult;

import suspending.SuspendLambda2;

import app.tasks3.EpicTask;

import app.tasks3.TasksData;

import java.util.ArrayList;
import java.util.Map;

public final class LoadTasksContinuation extends SuspendLambda2 implements SuspendFunctionRef {

    public final LegendaryTasksViewModel viewModel;
    public TasksResult data;
    public Throwable error;
    public Long cursor;
    public Long highlightId;

    public LoadTasksContinuation(LegendaryTasksViewModel legendaryTasksViewModel, Continuation continuation) {
        // The arity of 5 covers the four inputs plus the continuation.
        super(5, continuation);
        this.viewModel = legendaryTasksViewModel;
    }

    @Override
    public final Object invoke(Object dataArg, Object errorArg, Object cursorArg, Object highlightIdArg, Object continuationArg) {
        LoadTasksContinuation loadTasksContinuation = new LoadTasksContinuation(this.viewModel, (Continuation) continuationArg);
        loadTasksContinuation.data = (TasksResult) dataArg;
        loadTasksContinuation.error = (Throwable) errorArg;
        loadTasksContinuation.cursor = (Long) cursorArg;
        loadTasksContinuation.highlightId = (Long) highlightIdArg;
        return loadTasksContinuation.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EpicTaskData epicTaskData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any field is read.
        CoroutineResultHelper.throwOnFailure(result);
        TasksResult tasksResult = this.data;
        Throwable error = this.error;
        Long cursor = this.cursor;
        Long highlightId = this.highlightId;
        TasksData tasksData = (TasksData) tasksResult.tasksData;
        boolean loading = tasksResult.loading;
        // Data takes priority, so when tasksData is present any error is ignored and the list is
        // still built.
        if (tasksData == null && error != null) {
            return new ErrorState(loading);
        }
        // With neither data nor error the result is null rather than a state.
        if (tasksData == null) {
            return null;
        }
        Iterable iterable = (Iterable) tasksData.legendaryTasks;
        ArrayList arrayList = new ArrayList();
        for (EpicTask epicTask : (Iterable<EpicTask>) iterable) {
            long taskId = epicTask.id;
            // A null highlightId leaves every task unhighlighted.
            boolean highlighted = highlightId != null && taskId == highlightId.longValue();
            // The long id is boxed to a Long to match the map's keys. Only ids that have a
            // featuredTasks entry, 0 to 4, are kept, so a task with id 7 is left out of the list.
            EpicTaskRes epicTaskRes = (EpicTaskRes) ((Map) EpicTasks.featuredTasks).get(epicTask.id);
            if (epicTaskRes != null) {
                String name = epicTask.name;
                long id = epicTask.id;
                int image = epicTaskRes.image;
                int text = epicTaskRes.text;
                String formatReward = EpicTasks.formatReward(epicTask.reward);
                long reward = epicTask.reward;
                boolean completed = epicTask.completed;
                boolean claimable = epicTask.claimable;
                String completionForm = epicTask.completionForm;
                String category = epicTask.category;
                epicTaskData = new EpicTaskData(highlighted, name, id, image, text, formatReward, reward, completionForm, category, completed, claimable);
            } else {
                epicTaskData = null;
            }
            if (epicTaskData != null) {
                arrayList.add(epicTaskData);
            }
        }
        // The list keeps the order of tasksData.legendaryTasks minus the dropped tasks, and
        // loading and cursor pass through unchanged.
        return new Loaded(loading, cursor, arrayList);
    }
}
