/*
 * Lists six sort orders, with recency, name and size each in two directions. getEntries returns an
 * entries list built once from values() when the enum loads, alongside a shared Companion object.
 */
package pro.obnedor.core.domain.model;

import androidx.annotation.Keep;

import app.sort.SortValueCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Keep
public enum SortValue {
    Recent,
    Oldest,
    NameAsc,
    NameDesc,
    SizeDesc,
    SizeAsc;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final SortValueCompanion Companion = new SortValueCompanion();

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
