/*
 * Static table that maps each of six SortValue choices to a nested ComparatorWrapper chain built
 * on a SortKeySelector. The table is created once, when the class initializes.
 */
package app.content;

import app.ui.CapacityHelper;
import compare.ComparatorWrapper;
import kotlin.Pair;
import sort.SortKeySelector;

import pro.obnedor.core.domain.model.SortValue;

/**
 * Abstract, so it is never instantiated; it only holds the static table.
 */
public abstract class SortOptions {

    /**
     * Declared as Object, so readers must cast it to whatever CapacityHelper.buildMap returns.
     * Recent, Oldest and both size choices get three wrapper layers, and the two name choices get
     * two. Selector arguments run from 9 to 14 in key order.
     */
    public static final Object sortOptions = CapacityHelper.buildMap(
        new Pair(
            SortValue.Recent,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new ComparatorWrapper(
                        new SortKeySelector(9), 15
                    ), 6
                ), 7
            )
        ),
        new Pair(
            SortValue.Oldest,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new ComparatorWrapper(
                        new SortKeySelector(10), 8
                    ), 9
                ), 10
            )
        ),
        new Pair(
            SortValue.NameAsc,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new SortKeySelector(11), 11
                ), 12
            )
        ),
        new Pair(
            SortValue.NameDesc,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new SortKeySelector(12), 16
                ), 13
            )
        ),
        new Pair(
            SortValue.SizeDesc,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new ComparatorWrapper(
                        new SortKeySelector(13), 17
                    ), 14
                ), 2
            )
        ),
        new Pair(
            SortValue.SizeAsc,
            new ComparatorWrapper(
                new ComparatorWrapper(
                    new ComparatorWrapper(
                        new SortKeySelector(14), 3
                    ), 4
                ), 5
            )
        )
    );
}
