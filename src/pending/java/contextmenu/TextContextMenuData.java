/*
 * Holds a list of context-menu components, with a shared EMPTY built from EmptyItems.INSTANCE, and
 * prints them in a readable multi-line form.
 */
package contextmenu;

import app.ui.EmptyItems;

import java.util.List;

import pro.obnedor.checker_node.CheckerHelpers;

import formatting.ListFormatter;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyItems.INSTANCE);
    /**
     * Declared as Object, but toString casts it back to List, so it must hold a List; the
     * constructor's parameter type ensures this.
     */
    public final Object components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        // Components are joined with a newline and a tab, so each prints on its own indented line
        // after the prefix.
        return CheckerHelpers.concatWithChar(')', "TextContextMenuData(components=",
                ListFormatter.joinToString$default((List) components, "\n\t", null, 56));
    }
}
