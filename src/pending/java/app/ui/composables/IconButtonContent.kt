/*
 * Draws the ic_24_question_mark_grey drawable through a1.a1_2.a with the stored tint, unless the
 * masked changed bits equal 16 and F() returns true.
 */
package app.ui.composables

import pro.obnedor.storage.R

/** Question mark icon shown inside a transparent circle button. */
class IconButtonContent(@JvmField val tint: Long) : pi.f_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as e0.t_2
        val composer = p2 as e1.o_2
        val changed = (p3 as Number).toInt()
        // Mask 0x11 keeps bits 0 and 4. For example, changed 16 can skip, while 17 draws.
        if ((changed and 0x11) == 16 && (composer as e1.t_2).F()) {
            composer.W()
        } else {
            a1.a1_2.a(
                g9.f_2.R(R.drawable.ic_24_question_mark_grey, 0, composer),
                null, null, tint, composer, 56, 4,
            )
        }
        return bi.i0_2.a
    }
}
