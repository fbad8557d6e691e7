/*
 * Supplies three fixed composable slot lambdas chosen by kind: a 92-high spacer for lazy list
 * items, a top bar titled with the trash string, and a vertically centered divider in the theme
 * background color. Each branch reads the changed bitmask in p3 and skips drawing only when the
 * masked bits equal the expected value and the composer reports skipping.
 */
package app.screens

import common.TopBar
import layout.RowScope
import layout.Spacer
import layout.height
import lists.LazyItemScope
import material.Divider
import pro.obnedor.storage.R
import resources.stringResource
import runtime.Composer
import runtime.ComposerImpl
import app.theme.MelraZoColors
import theme.LocalCheckerNodeColors
import app.chars.Alignment
import app.chars.Modifier

class ScreenSlotLambda(
	val kind: Int
) : (Any?, Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (kind) {
			ITEM -> {
				p1 as LazyItemScope
				p2 as Composer
				val changed = (p3 as Number).toInt()
				// For example, changed 16 masks to 16 and may skip, while 17 masks to 17 and is
				// redrawn.
				if ((changed and 0x11) == 16 && (p2 as ComposerImpl).skipping) {
					p2.skipToGroupEnd()
				} else {
					Spacer(p2, height(Modifier, 92f))
				}
				return Unit
			}
			TOP_BAR -> {
				p1 as RowScope
				p2 as Composer
				val changed = (p3 as Number).toInt()
				if ((changed and 0x11) == 16 && (p2 as ComposerImpl).skipping) {
					p2.skipToGroupEnd()
				} else {
					TopBar(0, 0L, p2, stringResource(R.string.trash, p2), null)
				}
				return Unit
			}
			else -> {
				val scope = p1 as RowScope
				p2 as Composer
				var changed = (p3 as Number).toInt()
				// The scope's own change bit is only computed when the caller left it unset.
				if ((changed and 6) == 0) {
					changed = changed or (if ((p2 as ComposerImpl).changed(scope)) 4 else 2)
				}
				// Starting from changed 16, an unchanged scope adds 2 to give 18, which may skip;
				// a changed scope adds 4 to give 20, which masks to 16 and is redrawn.
				if ((changed and 0x13) == 18 && (p2 as ComposerImpl).skipping) {
					p2.skipToGroupEnd()
				} else {
					val modifier = scope.align(Modifier, Alignment.CenterVertically)
					val colors = LocalCheckerNodeColors
					Divider(1, 48, 0, ((p2 as ComposerImpl).consume(colors) as MelraZoColors).background, p2, modifier)
				}
				return Unit
			}
		}
	}

	companion object {
		const val ITEM = 0
		const val TOP_BAR = 1
		const val SEARCH_TOP_BAR = 2

		@JvmField
		val itemSpacer = ScreenSlotLambda(ITEM)

		@JvmField
		val trashTopBarTitle = ScreenSlotLambda(TOP_BAR)

		@JvmField
		val searchTopBarDivider = ScreenSlotLambda(SEARCH_TOP_BAR)
	}
}
