/*
 * Contract for motion specs: speed, time counter, composable render, progress and label state;
 * DEFAULT is the shared NoOpSpec.
 */
package app.animation;

import app.compose.Composer;
import app.compose.FloatState;
import app.compose.ObservableState;
import app.compose.TimeCounter;

public interface MotionSpec {
    NoOpSpec DEFAULT = NoOpSpec.instance;

    double speed();

    TimeCounter velocity();

    void render(int mask, Composer composer);

    FloatState getProgress();

    ObservableState getLabel();
}
