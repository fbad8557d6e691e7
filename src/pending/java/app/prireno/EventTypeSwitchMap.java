/*
 * Builds, once at class load, a table that turns a TaskPlatform index into a small case number for
 * switch statements. Each slot is filled in its own try block, and the finished platform table is
 * published through the single static array.
 */
package app.prireno;

import rewards.TaskPlatform;
import app.rewards2.TaskType;

/** Ordinal lookup table used by switches over {@link TaskPlatform}. */
public abstract class EventTypeSwitchMap {

    /**
     * Indexed by TaskPlatform position; filled slots hold 1 to 11, for example index 5 maps to 1
     * and index 0 to 2, and any slot not written stays 0.
     */
    public static final int[] EventTypeSwitchMap0;

    static {
        int[] typeOrdinals = new int[TaskType.values().length];
        try {
            typeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskType type = TaskType.SUBSCRIPTION;
            typeOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskType type = TaskType.SUBSCRIPTION;
            typeOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Sized to the number of TaskPlatform constants; the writes reach index 10, so fewer than
        // 11 constants would throw ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // handlers do not catch.
        int[] platformOrdinals = new int[TaskPlatform.values().length];
        try {
            platformOrdinals[5] = 1;
        } catch (NoSuchFieldError ignored) {}
        // A missing enum constant at run time raises NoSuchFieldError on this reference; catching
        // it leaves only that slot at 0 while later slots still fill.
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[3] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[8] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[6] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[9] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskPlatform platform = TaskPlatform.DISCORD;
            platformOrdinals[10] = 11;
        } catch (NoSuchFieldError ignored) {}
        EventTypeSwitchMap0 = platformOrdinals;
    }
}
