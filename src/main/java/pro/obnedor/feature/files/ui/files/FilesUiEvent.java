/*
 * Empty abstract base type; FilesStateCollector holds one as the state it gives FilesScreen.
 */
package pro.obnedor.feature.files.ui.files;

public abstract class FilesUiEvent {}
