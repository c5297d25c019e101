/*
 * Renders a back-arrow IconButton that calls onBack when clicked, with "Back" as the icon's
 * content description.
 */
package com.zallabex.nasalaunchspace

import K.l_2
import K.p_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

private class WatchScreenBackButton(
    private val onBack: () -> Unit,
) : (l_2, Int) -> Unit {

    override fun invoke(composer: l_2, changed: Int) {
        // With changed 2 the masked value is 2, so the button is emitted only when z() is false;
        // otherwise M() is called instead.
        if ((changed and 11) != 2 || !(composer as p_2).z()) {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
        } else {
            (composer as p_2).M()
        }
    }
}
