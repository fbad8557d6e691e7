/*
 * Builds a lookup table from SortValue ordinals to the case numbers 1 through 6 that a switch over
 * SortValue can branch on.
 */
package ui;

import pro.obnedor.core.domain.model.SortValue;

public abstract class SortValueMapping {
    // Maps each SortValue ordinal to its switch case index.
    public static final int[] $SwitchMap$pro$obnedor$core$domain$model$SortValue;

    static {
        // The array is sized by the enum's length at run time, so every ordinal fits; a constant
        // not listed below keeps the value 0.
        int[] mapping = new int[SortValue.values().length];
        // Each assignment sits in its own try, so a constant missing from SortValue at run time
        // (NoSuchFieldError) skips only its own entry and the others are still set.
        try {
            mapping[SortValue.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortValue.Oldest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortValue.NameAsc.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortValue.NameDesc.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortValue.SizeDesc.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SortValue.SizeAsc.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pro$obnedor$core$domain$model$SortValue = mapping;
    }
}
