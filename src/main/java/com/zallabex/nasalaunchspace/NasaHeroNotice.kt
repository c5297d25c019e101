/*
 * Shows the notice string in a Text with bodyMedium typography and a modifier from a_2.j with 12f.
 */
package com.zallabex.nasalaunchspace

import K.l_2
import K.p_2
import W.n
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

private class NasaHeroNotice(
    private val notice: String,
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // Masking with 11 keeps bits 1, 2 and 8; for example changed 2 gives 2, and then the Text
        // is drawn only if z() is false, otherwise M() runs.
        if ((changed and 11) != 2 || !(composer as p_2).z()) {
            Text(
                text = notice,
                modifier = androidx.compose.foundation.layout.a_2.j(n.a, 12f),
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            (composer as p_2).M()
        }
    }
}
