/*
 * Builds a table with one int slot per TaskType constant, sets slot 4 to 1 for SEND_PLATFORM, and
 * leaves every other slot at 0.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

public abstract class ShareTypeSwitchMap
{
    public static final int[] $SwitchMap$pro$obnedor$checker_node$ui$tasks$elements$share$TaskType;
    
    static 
    {
        int[] is = new int[TaskType.values().length];
        try {
            TaskType sendPlatform = TaskType.SEND_PLATFORM;
            // If TaskType has fewer than five constants, ArrayIndexOutOfBoundsException is thrown
            // here; only a NoSuchFieldError is caught below.
            is[4] = 1;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$pro$obnedor$checker_node$ui$tasks$elements$share$TaskType = is;
    }
}
