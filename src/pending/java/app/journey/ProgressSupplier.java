/*
 * Zero-argument supplier of page numbers read from a shared ProgressState, where kind picks the
 * computation on every invoke. Kind 0 unboxes the pageState value. Kinds 1 and 2 and any value
 * outside 0 to 4 return pageIndex(). Kind 3 returns the drag target while dragging and the offsets
 * index otherwise. Kind 4 works out a page to settle on and returns what setPage gives back; it is
 * the only kind that calls setPage. Each result is returned as a boxed Integer.
 */
package app.journey;

import functions.Function0;
import pager.OffsetState;
import pager.ProgressState;
import pager.Thresholds;
import runtime.FloatState;
import runtime.IntState;

// Reads page values from ProgressState; kind selects which one
public final class ProgressSupplier implements Function0 {
    public final int kind;
    public final ProgressState progressState;

    public ProgressSupplier(ProgressState progressState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Current value of the page state
                ProgressState ps = this.progressState;
                // pageState stores its value as an Object, so it is unboxed through Number; a
                // non-numeric value would throw ClassCastException here.
                int result = ((Number) ps.pageState.getValue()).intValue();
                return result;
            }
            case 1: {
                ProgressState ps = this.progressState;
                int result = ps.pageIndex();
                return result;
            }
            case 2: {
                ProgressState ps = this.progressState;
                int result = ps.pageIndex();
                return result;
            }
            case 3: {
                // While dragging read the target page, else the offsets index
                ProgressState ps = this.progressState;
                boolean isDragging = ps.dragging.isDragging();
                if (isDragging) {
                    int result = ps.target.value();
                    return result;
                } else {
                    // offsets.index is declared as Object and cast to IntState, so it must hold an
                    // IntState whenever this path runs.
                    OffsetState offsets = ps.offsets;
                    Object indexObj = offsets.index;
                    IntState indexState = (IntState) indexObj;
                    int result = indexState.value();
                    return result;
                }
            }
            case 4: {
                // Picks the page to settle on and passes it to setPage()
                ProgressState ps = this.progressState;
                // A lastIndex of -1 sends the dragging case on to the offset-threshold test; any
                // other value is used directly as the page.
                IntState lastIndex = ps.lastIndex;
                boolean isDragging = ps.dragging.isDragging();

                int resultPage;
                // When not dragging, the result is the offsets index, the same value kind 3
                // returns in that state.
                if (!isDragging) {
                    OffsetState offsets = ps.offsets;
                    Object indexObj = offsets.index;
                    IntState indexState = (IntState) indexObj;
                    resultPage = indexState.value();
                } else {
                    int lastVal = lastIndex.value();
                    if (lastVal != -1) {
                        resultPage = lastVal;
                    } else {
                        OffsetState offsets = ps.offsets;
                        Object offsetObj = offsets.offset;
                        FloatState offsetState = (FloatState) offsetObj;
                        float offsetVal = offsetState.value();

                        float absOffset = Math.abs(offsetVal);

                        // The pixel threshold is the smaller of Thresholds.DEFAULT converted by
                        // layout.toPixels and half the width, and dividing it by width gives a
                        // fraction to compare with the offset. For example, width 1000 with a
                        // conversion to 56 px gives min(56, 500) = 56 and a threshold of 0.056, so
                        // an offset of -0.1 counts as past it. With width 0 the minimum is 0, and
                        // 0/0 is NaN, so the comparison is false and the offsets index is used.
                        float minThreshold = Math.min(ps.layout.toPixels(Thresholds.DEFAULT), ps.width() / 2.0f);

                        float threshold = minThreshold / ps.width();
                        float absThreshold = Math.abs(threshold);

                        // An offset exactly equal to the threshold also counts as past it. With
                        // currentPage 3, the branch yields 4 when reversed is true and 3 when it
                        // is false.
                        if (absOffset >= absThreshold) {
                            // Past the threshold: move on from the current page when reversed
                            Object reversedObj = ps.reversed.getValue();
                            boolean isReversed = ((Boolean) reversedObj).booleanValue();
                            int currentPageVal = ps.currentPage;
                            if (isReversed) {
                                resultPage = currentPageVal + 1;
                            } else {
                                resultPage = currentPageVal;
                            }
                        } else {
                            // Below the threshold, the offsets index is chosen, just as when not
                            // dragging.
                            OffsetState offsetsForIndex = ps.offsets;
                            Object indexObj = offsetsForIndex.index;
                            IntState indexState = (IntState) indexObj;
                            resultPage = indexState.value();
                        }
                    }
                }

                // The returned value is whatever setPage reports, which need not equal resultPage.
                int result = ps.setPage(resultPage);
                return result;
            }
            default: {
                ProgressState ps = this.progressState;
                int result = ps.pageIndex();
                return result;
            }
        }
    }
}
