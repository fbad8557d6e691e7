/*
 * A context-menu entry that adds an Android TextClassification and an int index to the key kept by
 * TextContextMenuEntry.
 */
package contextmenu;

import app.coroutines.ViewUtils;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuRemoteActionItem extends TextContextMenuEntry {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuRemoteActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // The classification is printed through its own toString, so the output length depends on
        // that object.
        return ViewUtils.appendClosing(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(key)
                .append(", textClassification=").append(textClassification)
                .append(", index="), index, ')');
    }
}
