/*
 * Public Downloads, Pictures and Movies paths, read once at class initialization, plus a
 * flag-driven name prefix.
 */
package app.content;

import android.os.Environment;

import app.ui.common.ComposeHelpers;

public abstract class StoragePaths {

    /**
     * String.valueOf turns a null directory into the text null instead of throwing.
     */
    public static final String downloadsDir = String.valueOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    public static final String picturesDir = String.valueOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));

    public static final String moviesDir = String.valueOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));

    /**
     * A null flag counts as false and gives an empty prefix; true gives Dev with a trailing space.
     */
    public static String getDevPrefix() {
        Boolean cachedFlag = ComposeHelpers.cachedFlag;
        boolean isDev = cachedFlag != null ? cachedFlag.booleanValue() : false;
        return isDev ? "Dev " : "";
    }
}
