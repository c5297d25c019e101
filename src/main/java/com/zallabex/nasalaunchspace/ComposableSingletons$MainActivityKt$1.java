package com.zallabex.nasalaunchspace;

import K.l_2;
import K.p_2;

import h3.e_2;

import i3.j_2;

final class ComposableSingletons$MainActivityKt$1 extends j_2 implements e_2 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    /**
     * Calls AppRoot with 0 unless changed & 11 equals 2 (changed = 2 or 6 match, changed = 3 does
     * not) and z() returns true; then only M() runs.
     */
    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        MainActivityKt.AppRoot(composer, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException at intValue(); arguments of other
        // types throw ClassCastException.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$1() {
        super(2);
    }
}
