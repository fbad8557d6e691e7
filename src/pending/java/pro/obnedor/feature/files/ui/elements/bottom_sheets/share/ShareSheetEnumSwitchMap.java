/*
 * Fills an int table once at class load, sized to the ShareErrorType constant count, with 1 in
 * slot 0 and 2 in slot 1; any other slot stays 0.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.share;

public abstract class ShareSheetEnumSwitchMap {
    public static final int[] $SwitchMap$pro$obnedor$feature$files$ui$elements$bottom_sheets$share$ShareErrorType;

    static {
        int[] mapping = new int[ShareErrorType.values().length];
        // Each write has its own try, so a NoSuchFieldError skips only that write.
        try {
            ShareErrorType type = ShareErrorType.NOT_FOUND;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShareErrorType type = ShareErrorType.NOT_FOUND;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pro$obnedor$feature$files$ui$elements$bottom_sheets$share$ShareErrorType = mapping;
    }
}
