/*
 * A no-argument callback with two uses. Kind 0 submits a search field: when its flag is set, it
 * clears focus, trims the text held in a MutableState, passes that text to onAction and empties
 * the field. Kind 1 reports a shared task, sending either a link event or a submit without a link,
 * depending on its flag.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import focus.FocusController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import pro.obnedor.checker_node.ui.tasks.elements.share.LoadedState;
import pro.obnedor.checker_node.ui.tasks.elements.share.OnSendLink;
import pro.obnedor.checker_node.ui.tasks.elements.share.OnSubmitWithoutLink;
import pro.obnedor.checker_node.ui.tasks.elements.share.ShareTaskData;

public final class SearchActionLambda implements Function0 {

    public final int kind;
    /**
     * In kind 1 this holds the constructor's isNewTask.
     */
    public final boolean isSearchEmpty;
    public final Function1 onAction;
    public final Object first;
    public final Object second;

    public SearchActionLambda(final boolean isNewTask, final Function1 activationResult, final LoadedState newTaskData, final ShareTaskData onTaskCreated) {
        this.kind = 1;
        this.isSearchEmpty = isNewTask;
        this.onAction = activationResult;
        this.first = newTaskData;
        this.second = onTaskCreated;
    }

    public SearchActionLambda(final boolean searchState, final FocusController formState, final Function1 onAction, final MutableState focusRequester) {
        this.kind = 0;
        this.isSearchEmpty = searchState;
        this.first = formState;
        this.onAction = onAction;
        this.second = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    final boolean q = isSearchEmpty;
                    final FocusController searchTextFieldFocusRequester = (FocusController) this.first;
                    final Function1 activationResult = this.onAction;
                    final MutableState focusRequester = (MutableState) this.second;
                    // When the flag is false, the call does nothing.
                    if (q) {
                        FocusController.clearFocus(searchTextFieldFocusRequester);
                        // The text is trimmed before dispatch, so "  abc " is sent as "abc". It is
                        // read before the field is reset, so the handler always gets the typed
                        // text.
                        final String value = StringsKt.trim((String) focusRequester.getValue()).toString();
                        activationResult.invoke(value);
                        // The field is reset only after the handler returns, so if onAction
                        // throws, the text stays.
                        focusRequester.setValue("");
                    }
                    break;
                }
            default:
                {
                    final boolean isNewTask = isSearchEmpty;
                    final LoadedState url = (LoadedState) this.first;
                    final ShareTaskData files = (ShareTaskData) this.second;
                    final Function1 onTaskCreated = onAction;
                    // True sends OnSendLink with the loaded state's linkText and the task data;
                    // false sends OnSubmitWithoutLink with the data only.
                    if (isNewTask) {
                        onTaskCreated.invoke(new OnSendLink(url.linkText, files));
                    }
                    else {
                        onTaskCreated.invoke(new OnSubmitWithoutLink(files));
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
