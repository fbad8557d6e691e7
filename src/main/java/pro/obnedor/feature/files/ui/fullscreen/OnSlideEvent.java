/*
 * Immutable event carrying the page index the full-screen viewer slid to, with value semantics
 * based on that index alone.
 */
package pro.obnedor.feature.files.ui.fullscreen;

public final class OnSlideEvent implements FullScreenEvent {
    public final int page;

    public OnSlideEvent(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnSlideEvent)) {
            return false;
        }
        OnSlideEvent other = (OnSlideEvent) o;
        // Only the page index is compared, so two events for page 3 are equal and also share a
        // hash code.
        return page == other.page;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(page);
    }

    @Override
    public final String toString() {
        return a0.c0_2.h(page, "OnSlideEvent(page=", ")");
    }
}
