/*
 * Zero-argument getter that reads one value from a shared StateFlowSlot. It chooses between the
 * slot's currentValue() and a direct read of its stateFlow, based on the kind fixed at
 * construction. The class holds no state beyond its two final fields.
 */
package app.ui.animation;

import app.anim.StateFlowSlot;

import functions.Function0;

public final class StateGetter implements Function0 {
  public final int kind;
  public final StateFlowSlot state;


  public StateGetter(StateFlowSlot state3, int kind) {
    this.kind = kind;
    state = state3;
  }

  @Override
  public final Object invoke() {
    // The split flips at 10. Kinds 0 to 9 use currentValue() when even and stateFlow when odd.
    // Kinds 10 to 28 use stateFlow when even and currentValue() when odd. Any other kind uses
    // currentValue(). So kinds 9 and 10 both read stateFlow, while kind 11 reads currentValue().
    switch (this.kind) {
      case 0:
        return this.state.currentValue();
      case 1:
        return this.state.stateFlow.getValue();
      case 2:
        return this.state.currentValue();
      case 3:
        return this.state.stateFlow.getValue();
      case 4:
        return this.state.currentValue();
      case 5:
        return this.state.stateFlow.getValue();
      case 6:
        return this.state.currentValue();
      case 7:
        return this.state.stateFlow.getValue();
      case 8:
        return this.state.currentValue();
      case 9:
        return this.state.stateFlow.getValue();
      case 10:
        return this.state.stateFlow.getValue();
      case 11:
        return this.state.currentValue();
      case 12:
        return this.state.stateFlow.getValue();
      case 13:
        return this.state.currentValue();
      case 14:
        return this.state.stateFlow.getValue();
      case 15:
        return this.state.currentValue();
      case 16:
        return this.state.stateFlow.getValue();
      case 17:
        return this.state.currentValue();
      case 18:
        return this.state.stateFlow.getValue();
      case 19:
        return this.state.currentValue();
      case 20:
        return this.state.stateFlow.getValue();
      case 21:
        return this.state.currentValue();
      case 22:
        return this.state.stateFlow.getValue();
      case 23:
        return this.state.currentValue();
      case 24:
        return this.state.stateFlow.getValue();
      case 25:
        return this.state.currentValue();
      case 26:
        return this.state.stateFlow.getValue();
      case 27:
        return this.state.currentValue();
      case 28:
        return this.state.stateFlow.getValue();
      default:
        return this.state.currentValue();
    }
  }
}
