/*
 * Holds one static Callback2 built from a number, CloseCircleButton.instance and false.
 */
package app.gardalor;

import callbacks.Callback2;

public abstract class StatisticsRequests {
    public static final Callback2 statisticsRequest = new Callback2(86632230, CloseCircleButton.instance, false);
}
