/*
 * Wraps a SliderModel; setProgress passes the given float to sliderState.i and 0 to deltaState.i.
 */
package app.ui.lambdas;

public final class ProgressController {
    public final SliderModel state;

    public ProgressController(SliderModel sliderModel) {
        this.state = sliderModel;
    }

    public static void setProgress(ProgressController progressController, float f) {
        SliderModel sliderModel = progressController.state;
        sliderModel.sliderState.i(f);
        sliderModel.deltaState.i(0.0f);
    }
}
