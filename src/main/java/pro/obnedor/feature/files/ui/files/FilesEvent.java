/*
 * Empty interface; SetMultiselect implements it, so its instances are typed as files events.
 */
package pro.obnedor.feature.files.ui.files;

public interface FilesEvent {}
