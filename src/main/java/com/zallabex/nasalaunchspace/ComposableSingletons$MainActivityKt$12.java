/*
 * Holds one shared three-argument button body, wrapped by lambda_7 in
 * ComposableSingletons$MainActivityKt, that draws the fixed text "Close" and passes null for both
 * modifier and style.
 */
package com.zallabex.nasalaunchspace;

import K.l_2;
import K.p_2;

import androidx.compose.material3.TextKt;

import h3.f_2;

import i3.i_2;
import i3.j_2;

import x.k0_2;

final class ComposableSingletons$MainActivityKt$12 extends j_2 implements f_2 {
    /**
     * The only instance; lambda_7 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$12 INSTANCE = new ComposableSingletons$MainActivityKt$12();

    /**
     * Draws the fixed text "Close" unless changed & 81 equals 16 (for example changed = 16) and z()
     * returns true.
     */
    public final void invoke(k0_2 $this$Button, l_2 composer, int changed) {
        i_2.e($this$Button, "$this$Button");
        if ((changed & 81) == 16) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // Apart from the string, this call is identical to the "Load more" and "Retry" bodies.
        TextKt.Text__4IGK_g("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts and forwards to the typed invoke, then returns U2.l_2.a. A non-Number third
        // argument throws ClassCastException.
        invoke((k0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$12() {
        // Passes 3 to j_2, which matches the three parameters of the typed invoke.
        super(3);
    }
}
