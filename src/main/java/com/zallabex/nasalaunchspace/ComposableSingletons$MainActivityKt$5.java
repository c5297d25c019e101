/*
 * Holds one shared two-argument body, wrapped by lambda_13, that draws "LIVE" in the theme's error
 * color with labelMedium, font weight C0.l_2.n and the modifier from a_2.k(n.a, 10, 5). It is the
 * same as $4 but a separate class, so edits must be made in both.
 */
package com.zallabex.nasalaunchspace;

import K.l_2;
import K.p_2;

import W.n;
import W.q_2;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import h3.e_2;

import i3.j_2;

import x0.z_2;

final class ComposableSingletons$MainActivityKt$5 extends j_2 implements e_2 {
    /**
     * The only instance; lambda_13 wraps it, not lambda_12.
     */
    public static final ComposableSingletons$MainActivityKt$5 INSTANCE = new ComposableSingletons$MainActivityKt$5();

    /**
     * Draws the "LIVE" label unless changed & 11 equals 2 and z() returns true.
     */
    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // Padding values 10 and 5 match $4, so both labels are the same size.
        q_2 padding = androidx.compose.foundation.layout.a_2.k(n.a, 10, 5);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        z_2 labelMedium = materialTheme.getTypography(composer, themeStable).getLabelMedium();
        C0.l_2 fontWeight = C0.l_2.n;
        TextKt.Text__4IGK_g("LIVE", padding, materialTheme.getColorScheme(composer, themeStable).getError_0d7_KjU(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 196662, 0, 65496);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts and forwards to the typed invoke. A non-Number second argument throws
        // ClassCastException.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$5() {
        super(2);
    }
}
