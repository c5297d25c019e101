/*
 * Holds one shared two-argument body, wrapped by lambda_8 in ComposableSingletons$MainActivityKt,
 * that draws the label "NASA". It uses the theme's primary color, the labelLarge style, font
 * weight C0.l_2.n and the modifier from a_2.k(n.a, 12, 8).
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

final class ComposableSingletons$MainActivityKt$13 extends j_2 implements e_2 {
    /**
     * The only instance; lambda_8 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$13 INSTANCE = new ComposableSingletons$MainActivityKt$13();

    /**
     * Draws the "NASA" label unless changed & 11 equals 2 and z() returns true. For changed = 2 it
     * may return early; for changed = 1 it always draws.
     */
    public final void invoke(l_2 composer, int changed) {
        // Mask 11 keeps bits 1, 2 and 8. The skip check is tried only when bit 2 alone of these is
        // set. For example, changed = 6 gives 6 & 11 = 2.
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        q_2 padding = androidx.compose.foundation.layout.a_2.k(n.a, 12, 8);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        // The same $stable value is passed to both the typography lookup and the color-scheme
        // lookup below.
        int themeStable = MaterialTheme.$stable;
        z_2 labelLarge = materialTheme.getTypography(composer, themeStable).getLabelLarge();
        C0.l_2 fontWeight = C0.l_2.n;
        TextKt.Text__4IGK_g("NASA", padding, materialTheme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 196662, 0, 65496);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts and forwards to the typed invoke. A non-Number second argument throws
        // ClassCastException.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$13() {
        super(2);
    }
}
