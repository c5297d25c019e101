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
    override fun invoke(item: a_2, l: l_2, i1: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (i1 and 0x51 == 0x10) {
            val composer = l as p_2
            if (composer.z()) {
                composer.M()
                return
            }
        }
        val columnModifier = androidx.compose.foundation.layout.a_2.j(c_2.a, 28)
        val horizontalAlignment = W.c_2.t
        val composer = l as p_2
        // Column layout node, emitted inline
        composer.R(-483455358)
        val measurePolicy = z_2.a(m_2.c, horizontalAlignment, composer)
        composer.R(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val constructor = q0.j_2.b
        val skippableContent = X_2.i(columnModifier)
        composer.U()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        r_2.P(composer, q0.j_2.f, measurePolicy)
        r_2.P(composer, q0.j_2.e, localMap)
        val setCompositeKeyHash = q0.j_2.g
        // The hash is written on insert, or when the stored value differs, not on every pass.
        if (composer.O || composer.H() != compositeKeyHash) {
            v.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        v.r(0, skippableContent, E0_2(composer), composer, 2058660585)
        // Shown when there are no videos, with the retry button below it.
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
            composer,
            6,
            0,
            65530
        )
        androidx.emoji2.text.n.g(composer, c_2.c(W.n.a, 12))
        // Remembered retry handler, created only once
        composer.R(-60570001)
        var onRetry = composer.H()
        // Built once because it captures only autoRefreshTrigger, which is fixed for this item.
        if (onRetry == k_2.a) {
            // Storing the current time makes each tap normally change the trigger value, even when
            // the previous one came from a retry.
            onRetry = { homeScreenSetAutoRefreshTrigger(autoRefreshTrigger, System.currentTimeMillis()) }
            composer.d0(onRetry)
        }
        composer.r(false)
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
            `ComposableSingletons$MainActivityKt`.`lambda-3`,
            composer,
            805306374,
            510
        )
        v.v(composer, false, true, false, false)
    }
}
