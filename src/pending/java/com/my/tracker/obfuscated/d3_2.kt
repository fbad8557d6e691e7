/*
 * Bundles many unrelated orderings behind one Comparator, picked by the integer given at
 * construction. Each branch casts both operands to the type it expects, so mixing in another type
 * throws ClassCastException. Branch 4 builds its own instances of branches 8 and 9 to compare
 * lists by their best element. Several branches sort in descending order by swapping the operands.
 */
package com.my.tracker.obfuscated

import android.net.wifi.ScanResult
import comparison.ComparatorBuilder
import comparison.ComparisonChain
import comparison.SortOrder
import crashreport.CrashReportParser
import crashshield.CrashReporter
import errorreport.ErrorReport
import indexing.Indexed
import indexing.IndexedEntry
import logging.LoggingState
import measures.Measure
import media.MediaFormat2
import network.NetworkSample
import app.coroutines2.DailyTaskPopupState
import priorities.Priority
import records.SortRecord
import timing.Duration2
import timing.Wrapper
import tracks.Bucket
import tracks.Rank
import tracks.Score
import tracks.SortCandidate
import tracks.SortDefaults
import views.ViewState
import java.util.Collections
import java.util.Comparator

// One comparator class for several orderings; the value of a selects which one is used.
class d3_2(@JvmField val a: Int) : Comparator<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any, o2: Any): Int {
        // Any value of a without its own branch falls to else, which treats both operands as
        // SortRecord.
        when (a) {

            0 -> {
                // The whole ordering of scan results is delegated to v_2.b.
                return v_2.b(o1 as ScanResult, o2 as ScanResult)
            }

            1 -> {
                val s2 = o2 as NetworkSample
                val s1 = o1 as NetworkSample
                return compareValues(s1.position, s2.position)
            }

            2 -> {
                val f = o1 as MediaFormat2
                val f2 = o2 as MediaFormat2
                // The operands are swapped so that heavier formats come first. For example, if o1
                // weighs 5 and o2 weighs 3, the result is 3 - 5 = -2, and o1 sorts first.
                return f2.weight - f.weight
            }

            3 -> {
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                val primaryEntry1 = (o1 as List<*>)[0] as Bucket
                val primaryEntry2 = (o2 as List<*>)[0] as Bucket
                return Integer.compare(primaryEntry1.order, primaryEntry2.order)
            }

            4 -> {
                val list1 = o1 as List<SortCandidate>
                val list2 = o2 as List<SortCandidate>
                // The result chains three comparisons in this order: the best candidate of each
                // list under ordering 8, then list size, then the best candidate under ordering 9.
                // Collections.max throws NoSuchElementException on an empty list.
                return ComparatorBuilder.fromResult(SortCandidate.compareCandidates(
                    Collections.max(list1, d3_2(8)),
                    Collections.max(list2, d3_2(8))
                )).compareInts(list1.size, list2.size).compareWith(
                    Collections.max(list1, d3_2(9)),
                    Collections.max(list2, d3_2(9)),
                    d3_2(9)
                ).result()
            }

            5 -> {
                // Each list is reduced to its highest Score. maxBy uses the element itself as the
                // key, so Score must be Comparable.
                return ((o1 as List<*>).maxBy { it as Score } as Score)
                    .compareScore((o2 as List<*>).maxBy { it as Score } as Score)
            }

            6 -> {
                val rank1 = (o1 as List<*>)[0] as Rank
                val rank2 = (o2 as List<*>)[0] as Rank
                return rank1.compareRank(rank2)
            }

            7 -> {
                val i1 = o1 as Int
                val i2 = o2 as Int
                // -1 ranks below every other value, and two -1 values are equal. For example, (-1,
                // 7) gives -1, (7, -1) gives 1, and (3, 7) gives 3 - 7 = -4.
                return if (i1 == -1) if (i2 == -1) 0 else -1 else if (i2 == -1) 1 else i1 - i2
            }

            8 -> {
                val candidate1 = o1 as SortCandidate
                val candidate2 = o2 as SortCandidate
                return SortCandidate.compareCandidates(candidate1, candidate2)
            }

            9 -> {
                val candidate1 = o1 as SortCandidate
                val candidate2 = o2 as SortCandidate
                val track1 = candidate1.withinLimits
                var order: SortOrder
                // The direction for both value comparisons depends on candidate1 alone. If it is
                // within limits and supported, the default ordering is used; otherwise its inverse
                // is used. As a result, compare(x, y) and compare(y, x) can use different
                // directions.
                order = if (track1 && candidate1.supported)
                    SortDefaults.ordering
                else
                    SortDefaults.ordering.inverted()
                return ComparisonChain.initial.compareWith(
                    candidate1.primaryValue, candidate2.primaryValue, order
                ).compareWith(candidate1.secondaryValue, candidate2.secondaryValue, order).result()
            }

            10 -> {
                val state1 = o1 as DailyTaskPopupState
                val state2 = o2 as DailyTaskPopupState
                // Sorts by span length (end minus start), shorter first. For example, a span from
                // 10 to 30 (length 20) against one from 5 to 15 (length 10) gives 20 - 10 = 10, so
                // the second sorts first.
                return (state1.end as Number).toInt() - (state1.start as Number).toInt() -
                    ((state2.end as Number).toInt() - (state2.start as Number).toInt())
            }

            11 -> {
                val measure1 = o1 as Measure
                val measure2 = o2 as Measure
                return measure1.id - measure2.id
            }

            12 -> {
                val measure1 = o1 as Measure
                val measure2 = o2 as Measure
                return measure1.value.compareTo(measure2.value)
            }

            13 -> {
                val b1 = o1 as ByteArray
                val b2 = o2 as ByteArray
                // Arrays of different lengths are ordered by length alone. Equal-length arrays are
                // compared byte by byte as signed values, so 0x80 (-128) sorts before 0x01.
                return if (b1.size == b2.size) {
                    for (i in b1.indices) {
                        val b1i = b1[i]
                        val b2i = b2[i]
                        if (b1i != b2i) return b1i - b2i
                    }
                    0
                } else b1.size - b2.size
            }

            14 -> {
                val priority1 = o1 as Priority
                val priority2 = o2 as Priority
                // The operands are swapped so that the higher level comes first.
                return priority2.level.compareTo(priority1.level)
            }

            15 -> {
                val e1 = o1 as IndexedEntry
                val e2 = o2 as IndexedEntry
                // The operands are swapped so that the larger position comes first.
                return e2.position.compareTo(e1.position)
            }

            16 -> {
                val e1 = o1 as Indexed
                val e2 = o2 as Indexed
                return e1.index.compareTo(e2.index)
            }

            17 -> {
                val o1 = o1 as CrashReportParser
                val o2 = o2 as CrashReportParser
                // While crash reporting has LoggingState disabled, every pair compares as equal.
                // Any Throwable raised while reading the timestamps goes to CrashReporter and also
                // yields 0.
                return if (CrashReporter.isDisabled(LoggingState::class.java)) {
                    0
                } else try {
                    val ts1 = o1.timestamp
                    val ts2 = o2.timestamp
                    // Newer timestamps come first. A null on o1 is checked first, so the result is
                    // -1 even when both are null; a null on o2 alone gives 1.
                    if (ts1 == null) -1 else if (ts2 == null) 1 else ts2.compareTo(ts1)
                } catch (t: Throwable) {
                    CrashReporter.handleThrowable(t, LoggingState::class.java)
                    0
                }
            }

            18 -> {
                val o1 = o1 as CrashReportParser
                val o2 = o2 as CrashReportParser
                val ts1 = o1.timestamp
                val ts2 = o2.timestamp
                // The same ordering as branch 17, but without the crash-reporting guard or the
                // catch.
                return if (ts1 == null) -1 else if (ts2 == null) 1 else ts2.compareTo(ts1)
            }

            19 -> {
                val o1 = o1 as ErrorReport
                val o2 = o2 as ErrorReport
                val ts1 = o1.timestamp
                val ts2 = o2.timestamp
                return if (ts1 == null) -1 else if (ts2 == null) 1 else ts2.compareTo(ts1)
            }

            20 -> {
                val w1 = o1 as Wrapper
                val w2 = o2 as Wrapper
                return w1.content.rank.compareTo(w2.content.rank)
            }

            21 -> {
                val m1 = o1 as Duration2
                val m2 = o2 as Duration2
                return java.lang.Long.compare(m1.length, m2.length)
            }

            22 -> {
                val model1 = o1 as ViewState
                val model2 = o2 as ViewState
                val aspect1 = model1.layer.state.depth
                val aspect2 = model2.layer.state.depth
                // Equal depths fall back to drawOrder. Otherwise Float.compare orders by ascending
                // depth, placing NaN after every other value and -0.0 before 0.0.
                if (aspect1 == aspect2) {
                    return compareValues(model1.drawOrder(), model2.drawOrder())
                }
                return java.lang.Float.compare(aspect1, aspect2)
            }

            23 -> {
                val s1 = o1 as SortRecord
                val s2 = o2 as SortRecord
                // Rank descending, then key and detail ascending, each reached only on a tie.
                var i = Integer.compare(s2.rank, s1.rank)
                if (i == 0) {
                    i = s1.key.compareTo(s2.key)
                    if (i == 0) {
                        i = s1.detail.compareTo(s2.detail)
                    }
                }
                return i
            }

            else -> {
                val s1 = o1 as SortRecord
                val s2 = o2 as SortRecord
                // Unlike branch 23, all three keys sort descending: score, then key, then detail.
                var i = Integer.compare(s2.score, s1.score)
                if (i == 0) {
                    i = s2.key.compareTo(s1.key)
                    if (i == 0) {
                        i = s2.detail.compareTo(s1.detail)
                    }
                }
                return i
            }
        }
    }
}
