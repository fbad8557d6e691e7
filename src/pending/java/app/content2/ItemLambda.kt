/*
 * Serves as item content for lazy lists and as an animated feature label. It chooses its body by
 * kind and looks up the shown element in list by index. Kinds 0 to 2 merge the caller's changed
 * flags with fresh comparisons of the item scope and index, then either compose the item inside a
 * replaceable group or skip to the group end. Each kind casts its element to a different type
 * (VersionSummary, KeySource, Feature), so list must hold elements of the type matching kind or
 * the cast throws.
 */
package app.content2

import app.animation2.AnimatedContentScope
import app.melrazo.KeySource
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import app.content4.Feature
import app.fonts.FontFamilyType
import app.functions.ComposableLambda4
import app.lazy.LazyItemScope
import app.navigation.TreeNavigator
import app.nodeviews.KeySourceItem
import app.textstyle2.TextStyleLambda
import app.util7.ProgressIndicator

class ItemLambda(val list: List<*>, val kind: Int) : ComposableLambda4 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val items = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                // Bits the caller left unset are filled in from the composer. For example, changed
                // 0 with a changed scope adds 4, and an unchanged index adds 16, giving changed3
                // 20.
                val changed2 = if (changed and 6 == 0) changed or (if (composer.changed(items)) 4 else 2) else changed
                val changed3 = if (changed and 48 == 0) {
                    changed2 or if (composer.changed(index)) 32 else 16
                } else {
                    changed2
                }
                // Tracing changed3 20: 20 and 147 is 16, which differs from 146, so the item
                // composes. Only when the masked value equals 146 may shouldExecute let the item
                // be skipped.
                if (composer.shouldExecute(changed3 and 1, changed3 and 147 != 146)) {
                    val item = list[index] as VersionSummary
                    composer.startReplaceableGroup(1892617892)
                    // The first argument is passed as null and the element is passed as a
                    // VersionSummary.
                    TreeNavigator.showVersionSummary(null, item, composer, 0)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val items = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                val changed2 = if (changed and 6 == 0) changed or (if (composer.changed(items)) 4 else 2) else changed
                val changed3 = if (changed and 48 == 0) {
                    changed2 or if (composer.changed(index)) 32 else 16
                } else {
                    changed2
                }
                if (composer.shouldExecute(changed3 and 1, changed3 and 147 != 146)) {
                    val item = list[index] as KeySource
                    // Kinds 1 and 2 both take KeySource elements but draw them differently: with
                    // ProgressIndicator here and with KeySourceItem in kind 2.
                    composer.startReplaceableGroup(-868129693)
                    ProgressIndicator(item, composer, 0)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val items = p0 as LazyItemScope
                val index = (p1 as Number).toInt()
                val composer = p2 as ComposerImpl
                val changed = (p3 as Number).toInt()
                val changed2 = if (changed and 6 == 0) changed or (if (composer.changed(items)) 4 else 2) else changed
                val changed3 = if (changed and 48 == 0) {
                    changed2 or if (composer.changed(index)) 32 else 16
                } else {
                    changed2
                }
                if (composer.shouldExecute(changed3 and 1, changed3 and 147 != 146)) {
                    val item = list[index] as KeySource
                    composer.startReplaceableGroup(-1365273095)
                    KeySourceItem(item, composer, 0)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch has no changed-flag check and composes each time it is invoked.
                val targetState = p0 as AnimatedContentScope
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The element is read from list twice, once for its text and once for its color.
                // An index outside list throws IndexOutOfBoundsException.
                val item = list[index] as Feature
                val text = item.text
                TreeNavigator.FeatureText(24576, 2, (list[index] as Feature).color, composer, FontFamilyType.label, text, TextStyleLambda(3), null)
                return Unit
            }
        }
    }
}
