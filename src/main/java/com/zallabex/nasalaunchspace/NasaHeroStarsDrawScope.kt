/*
 * Paints a starfield and then a single glow onto the draw scope it receives.
 */
package com.zallabex.nasalaunchspace

import U2.i_2
import androidx.work.u_2
import b0.f_2
import e0.e_2

private class NasaHeroStarsDrawScope(
    private val stars: List<i_2<Float, Float, Float>>,
    private val starColor: Long,
    private val glowColor: Long,
) : (e_2) -> Unit {

    override fun invoke(drawScope: e_2) {
        // Each star is drawn in starColor with its k value, at a point built from f_2.d and f_2.b
        // of the size, scaled by its i and j values.
        stars.forEach { star ->
            e_2.j0(
                drawScope,
                starColor,
                star.k,
                u_2.f(
                    f_2.d(drawScope.b()) * star.i,
                    f_2.b(drawScope.b()) * star.j,
                ),
                null,
                0,
                120,
            )
        }
        // The glow is drawn last, on top of the stars; with f_2.d 1000 and f_2.b 500 its point is
        // built from 800 and 100.
        e_2.j0(
            drawScope,
            glowColor,
            f_2.c(drawScope.b()) * 0.45f,
            u_2.f(
                f_2.d(drawScope.b()) * 0.8f,
                f_2.b(drawScope.b()) * 0.2f,
            ),
            null,
            0,
            120,
        )
    }
}
