/*
 * A context-menu entry that adds a text label, an int leading icon and a Function1 click callback
 * to the key kept by TextContextMenuEntry.
 */
package contextmenu;

import app.coroutines.ViewUtils;

import functions.Function1;

public final class TextContextMenuItem extends TextContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The printed form covers key, label in quotes and leadingIcon; onClick is not included.
        return ViewUtils.appendClosing(new StringBuilder("TextContextMenuItem(key=").append(key)
                .append(", label=\"").append(label)
                .append("\", leadingIcon="), leadingIcon, ')');
    }
}
