package app.ui.indication;

import android.os.Build;

import semantics.SemanticsPropertyKey;

/**
 * Ключ семантики позиции лупы и проверка её поддержки платформой.
 */
public abstract class MagnifierSupport
{
    public static final SemanticsPropertyKey positionKey = new SemanticsPropertyKey("MagnifierPositionInRoot");

    /**
     * True on Android P (API 28) and newer; older versions return false.
     */
    public static boolean isSupported()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
