/*
 * Empty interface with no members, usable only as a type tag.
 */
package pro.obnedor.feature.files.ui.files;

public interface FilesMarker {}
