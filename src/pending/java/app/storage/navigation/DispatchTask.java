/*
 * Wraps one consumer call with a fixed int so it can be passed around as a callback with no
 * arguments. The kind decides whether the int is sent boxed or wrapped in an event.
 */
package app.storage.navigation;

import functions.Function0;
import functions.Function1;

import app.coroutines2.UnitObject;

import pro.obnedor.feature.files.ui.storage_beta.feedback.OnRemoveImage;

public final class DispatchTask implements Function0 {
    public final Function1 consumer;
    public final int kind;
    public final int value;

    public DispatchTask(int value, int kind, Function1 function1) {
        this.kind = kind;
        this.consumer = function1;
        this.value = value;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // kind 1 wraps the value in an OnRemoveImage event, the other kinds pass it on as is
        switch (kind) {
            case 0:
                // Kinds 0, 2 and any other value behave the same way, sending the boxed Integer.
                this.consumer.invoke(Integer.valueOf(this.value));
                break;
            case 1:
                this.consumer.invoke(new OnRemoveImage(this.value));
                break;
            case 2:
                this.consumer.invoke(Integer.valueOf(this.value));
                break;
            default:
                this.consumer.invoke(Integer.valueOf(this.value));
                break;
        }
        // Returns the Unit singleton so the task fits a Function0 that returns nothing useful.
        return UnitObject.INSTANCE;
    }
}
