/*
 * Holds one shared three-argument item body, wrapped by lambda_5 in
 * ComposableSingletons$MainActivityKt, that draws the heading "Latest videos" in the theme's
 * titleMedium style. It passes C0.l_2.m as the font weight and uses the modifier from a_2.k(n.a,
 * 16, 6).
 */
package com.zallabex.nasalaunchspace;

import K.l_2;
import K.p_2;

import W.n;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import h3.f_2;

import i3.i_2;
import i3.j_2;

import x0.z_2;

final class ComposableSingletons$MainActivityKt$10 extends j_2 implements f_2 {
    /**
     * The only instance; lambda_5 wraps it, and it keeps no state between calls.
     */
    public static final ComposableSingletons$MainActivityKt$10 INSTANCE = new ComposableSingletons$MainActivityKt$10();

    /**
     * Draws the header text unless changed & 81 equals 16 (changed = 16 or 18 match, changed = 17
     * does not) and z() returns true, in which case only M() runs.
     */
    public final void invoke(androidx.compose.foundation.lazy.a_2 $this$item, l_2 composer, int changed) {
        i_2.e($this$item, "$this$item");
        if ((changed & 81) == 16) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // The style is read from the current theme on every call, so the heading follows theme
        // changes.
        z_2 titleMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
        TextKt.Text__4IGK_g("Latest videos", androidx.compose.foundation.layout.a_2.k(n.a, 16, 6), 0L, 0L, null, C0.l_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 196662, 0, 65500);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts and forwards to the typed invoke. A third argument that is not a Number throws
        // ClassCastException.
        invoke((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$10() {
        // Passes 3 to j_2, which matches the three parameters of the typed invoke.
        super(3);
    }
}
