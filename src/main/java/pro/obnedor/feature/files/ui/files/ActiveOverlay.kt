/*
 * Only one overlay exists, so a when over it needs just that case.
 */
package pro.obnedor.feature.files.ui.files

/** The dialog or sheet the files tab shows over its list (LoadedState.activeOverlay). */
enum class ActiveOverlay {
    NEW_FOLDER_DIALOG
}
