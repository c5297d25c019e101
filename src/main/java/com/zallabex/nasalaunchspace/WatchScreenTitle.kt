/*
 * Shows the title on one line and ends it with an ellipsis when it does not fit.
 */
package com.zallabex.nasalaunchspace

import K.l_2
import K.p_2
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow

private class WatchScreenTitle(
    private val title: String,
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // When changed masked with 11 is 2 and z() is true, M() runs instead of the Text.
        if ((changed and 11) != 2 || !(composer as p_2).z()) {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            (composer as p_2).M()
        }
    }
}
