/*
 * Holds an immutable int width and height.
 */
package app.actions;

import functions.Function1;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height, Function1 integerConsumer) {
        this.width = width;
        this.height = height;
    }

}
