/*
 * Empty marker interface for trash-screen events such as SelectAllEvent.
 */
package pro.obnedor.feature.files.ui.trash;

public interface TrashEvent {
    }
