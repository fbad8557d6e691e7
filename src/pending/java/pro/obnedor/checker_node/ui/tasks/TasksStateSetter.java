/*
 * Collects flow values into a MutableState, and the variant decides what is written. Variants 0
 * and 1 store the value as a Function1, variant 2 stores it as a DialogRequest, and any other
 * variant ignores the value and stores true. emit returns the unit object directly and never
 * suspends.
 */
package pro.obnedor.checker_node.ui.tasks;

import app.coroutines2.UnitObject;

import coroutines.Continuation;

import app.events.DialogRequest;

import app.flow2.FlowCollector2;

import functions.Function1;

import runtime.MutableState;

public final class TasksStateSetter implements FlowCollector2 {
    public final MutableState state;
    public final int variant;

    public TasksStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
            case 1:
                // A value of any other type fails the cast before the state changes.
                this.state.setValue((Function1) value);
                return UnitObject.INSTANCE;
            case 2:
                this.state.setValue((DialogRequest) value);
                return UnitObject.INSTANCE;
            default:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
        }
    }
}
