/*
 * Item content for an empty list: a column with a message, a call with 12 on W.n.a, and a retry
 * button whose lambda writes System.currentTimeMillis() into autoRefreshTrigger through
 * homeScreenSetAutoRefreshTrigger. The column is assembled by hand from a measure policy, the
 * constructor q0.j_2.b and fields of q0.j_2, then closed by v.v after the button.
 */
package com.zallabex.nasalaunchspace

import K.E0_2
import K.c0_2
import K.k_2
import K.l_2
import K.p_2
import K.r_2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.work.v

import o0.X_2

import x.m_2
import x.z_2

internal class HomeScreenRefreshItem(
    private val autoRefreshTrigger: c0_2<Long>,
) : (a_2, l_2, Int) -> Unit {
    override fun invoke(item: a_2, composer: l_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x51 == 0x10) {
            val composerImpl = composer as p_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        val columnModifier = androidx.compose.foundation.layout.a_2.j(c_2.a, 28)
        val horizontalAlignment = W.c_2.t
        val composerImpl = composer as p_2
        // Column layout node, emitted inline
        composerImpl.R(-483455358)
        // The policy is built from m_2.c and the alignment above, and later goes to r_2.P with
        // q0.j_2.f.
        val measurePolicy = z_2.a(m_2.c, horizontalAlignment, composerImpl)
        composerImpl.R(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val constructor = q0.j_2.b
        val skippableContent = X_2.i(columnModifier)
        composerImpl.U()
        // The same O flag later also forces the v.q call for the key hash.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.g0()
        }
        r_2.P(composerImpl, q0.j_2.f, measurePolicy)
        r_2.P(composerImpl, q0.j_2.e, localMap)
        val setCompositeKeyHash = q0.j_2.g
        // v.q runs when O is set or when H differs from compositeKeyHash, so an unchanged hash
        // with O clear skips it.
        if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
            v.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // skippableContent, derived from columnModifier, reaches v.r with the composer wrapped in
        // E0_2 before the text and button are emitted.
        v.r(0, skippableContent, E0_2(composerImpl), composerImpl, 2058660585)
        Text(
            "No videos available right now.",
            null,
            MaterialTheme.colorScheme.onSurfaceVariant,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            MaterialTheme.typography.bodyMedium,
            composerImpl,
            6,
            0,
            65530
        )
        androidx.emoji2.text.n.g(composerImpl, c_2.c(W.n.a, 12))
        // Remembered retry handler, created only once
        composerImpl.R(-60570001)
        var onRetry = composerImpl.H()
        if (onRetry == k_2.a) {
            // Each tap stores the current time, so taps 1500 ms apart write values 1500 apart, and
            // the trigger changes unless two taps share a millisecond.
            onRetry = { homeScreenSetAutoRefreshTrigger(autoRefreshTrigger, System.currentTimeMillis()) }
            composerImpl.d0(onRetry)
        }
        composerImpl.r(false)
        Button(
            onRetry as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$MainActivityKt`.lambda_3,
            composerImpl,
            805306374,
            510
        )
        // v.v runs only after the last child, with the flags false, true, false, false.
        v.v(composerImpl, false, true, false, false)
    }
}
