/*
 * Draws the video pause icon when the second argument is true and the play icon otherwise, passing
 * both through a1_2.a with the composer taken from the third argument.
 */
package kn

import app.flow.a1_2

import e1.o_2

import app.core.drawablePainter

import pro.obnedor.storage.R

import app.animation2.l_2

import z1.t_2

object PlayPauseContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as l_2
        val isPlaying = p2 as Boolean
        val composer = p3 as o_2
        (p4 as Number).toInt()

        a1_2.a(
            drawablePainter(if (isPlaying) R.drawable.ic_video_pause else R.drawable.ic_video_play, 0, composer),
            null,
            null,
            t_2.c,
            composer,
            3128,
            4
        )

        return Unit
    }
}
