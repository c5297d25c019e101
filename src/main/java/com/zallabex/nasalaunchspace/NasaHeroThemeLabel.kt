/*
 * Shows themeLabel as bold-weight labelMedium text in the tertiary colour, with a modifier from
 * a_2.k using 10f and 6f.
 */
package com.zallabex.nasalaunchspace

import K.l_2
import K.p_2
import W.n
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

private class NasaHeroThemeLabel(
    private val themeLabel: String,
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // The Text is emitted unless changed masked with 11 equals 2 and z() is true; in that case
        // only M() is called and nothing is drawn.
        if ((changed and 11) != 2 || !(composer as p_2).z()) {
            Text(
                text = themeLabel,
                modifier = androidx.compose.foundation.layout.a_2.k(n.a, 10f, 6f),
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = C0.l_2.m,
                style = MaterialTheme.typography.labelMedium,
            )
        } else {
            (composer as p_2).M()
        }
    }
}
