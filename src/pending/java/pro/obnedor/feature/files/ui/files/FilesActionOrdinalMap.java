/*
 * Builds, once when the class loads, int tables indexed by enum ordinal in which each position
 * holds its index plus one. Only the ActiveOverlay table is published, in $EnumSwitchMapping$0.
 * Each write sits in its own try block that swallows NoSuchFieldError, so a failed constant lookup
 * skips that single entry instead of aborting the initializer.
 */
package pro.obnedor.feature.files.ui.files;

// Ordinal lookup tables used by switches over the files screen enums.
public abstract class FilesActionOrdinalMap {
    /**
     * Indexed by ActiveOverlay ordinal: entries 0 to 10 hold 1 to 11, so ordinal 4 reads 5. Any
     * ordinal above 10 keeps the array default of 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each array is sized by values().length, so each enum needs at least as many constants as
        // the highest index written here: 2 for FilesAction, 11 for ActiveOverlay, 3 for
        // AlertKind. A shorter enum throws ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch, so class initialization fails.
        int[] filesActionMap = new int[FilesAction.values().length];
        try {
            filesActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilesAction download = FilesAction.DOWNLOAD;
            filesActionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] overlayMap = new int[ActiveOverlay.values().length];
        try {
            overlayMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ActiveOverlay overlay = ActiveOverlay.NEW_FOLDER_DIALOG;
            overlayMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every overlay entry is written, and class
        // initialization finishes before any other thread can read it, so readers see the full
        // table.
        $EnumSwitchMapping$0 = overlayMap;
        int[] alertKindMap = new int[AlertKind.values().length];
        try {
            alertKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKind lowBalance = AlertKind.LOW_BALANCE;
            alertKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKind lowBalance = AlertKind.LOW_BALANCE;
            alertKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
