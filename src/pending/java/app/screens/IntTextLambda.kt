/*
 * Shows the integer in the second argument as text in the current LocalContentColor inside
 * animated content; for example 42 is drawn as "42".
 */
package app.screens

import app.animation2.AnimatedContentScope
import com.google.android.gms.internal.measurement.Text
import graphics.Color
import material.LocalContentColor
import runtime.Composer
import runtime.ComposerImpl

object IntTextLambda : (Any?, Any?, Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
		p1 as AnimatedContentScope
		val k = (p2 as Number).toInt()
		p3 as Composer
		(p4 as Number).toInt()
		val text = k.toString()
		val contentColor = LocalContentColor
		val composer = p3 as ComposerImpl
		Text(text, null, null, composer.consume(contentColor) as Color, 0, null, null, composer, 0, 118)
		return Unit
	}
}
