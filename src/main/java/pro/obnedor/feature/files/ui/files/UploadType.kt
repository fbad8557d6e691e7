/*
 * Tags an upload with the picker it came from; the files tab sends FILE.
 */
package pro.obnedor.feature.files.ui.files

/** Where the files to upload were picked: the photo picker or the file picker. */
enum class UploadType {
    PHOTO,
    FILE
}
