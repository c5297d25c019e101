/*
 * Holds one shared three-argument item body, wrapped by lambda_2, that places a circular progress
 * indicator inside a block. The block uses alignment W.c_2.l and the modifier a_2.j(c_2.a, 28). It
 * follows the same composer sequence as $3: two R calls, P and n(), U(), the O-dependent m or g0
 * call, the K.r_2.P and v.q writes, v.r, the indicator, and v.v.
 */
package com.zallabex.nasalaunchspace;

import K.E0_2;
import K.l_2;
import K.n0_2;
import K.p_2;

import W.q_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.work.v;

import h3.f_2;

import i3.i_2;
import i3.j_2;

import o0.G_2;
import o0.X_2;

import q0.h;
import q0.k_2;

import x.r_2;

final class ComposableSingletons$MainActivityKt$7 extends j_2 implements f_2 {
    /**
     * The only instance; lambda_2 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$7 INSTANCE = new ComposableSingletons$MainActivityKt$7();

    /**
     * Shows a circular progress indicator inside a container. Drawn unless changed & 81 equals 16
     * (for example changed = 16) and z() returns true.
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
        // Unlike $3, the block's modifier starts from c_2.a and passes through a_2.j with 28.
        // X_2.i receives this modifier rather than n.a.
        q_2 padding = androidx.compose.foundation.layout.a_2.j(c_2.a, 28);
        W.i_2 alignment = W.c_2.l;
        p_2 composerImpl2 = (p_2) composer;
        // Uses the same two R keys, in the same order, as $3.
        composerImpl2.R(733328855);
        G_2 measurePolicy = r_2.c(alignment, false, composerImpl2);
        composerImpl2.R(-1323940314);
        int compositeKeyHash = composerImpl2.P;
        n0_2 localMap = composerImpl2.n();
        k_2.f.getClass();
        q0.i_2 nodeFactory = q0.j_2.b;
        S.b_2 content = X_2.i(padding);
        composerImpl2.U();
        // When O is true, m receives nodeFactory. Otherwise g0() runs.
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.g0();
        }
        K.r_2.P(composerImpl2, q0.j_2.f, measurePolicy);
        K.r_2.P(composerImpl2, q0.j_2.e, localMap);
        h setCompositeKeyHash = q0.j_2.g;
        // v.q is skipped only when O is false and i_2.a(H(), compositeKeyHash) returns true.
        if (composerImpl2.O || !i_2.a(composerImpl2.H(), compositeKeyHash)) {
            v.q(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
        }
        // The content comes from X_2.i(padding) and is passed with a new E0_2 wrapping the
        // composer.
        v.r(0, content, new E0_2(composerImpl2), composerImpl2, 2058660585);
        // Every argument before the composer is null or zero. The call sits between v.r and v.v,
        // so it falls inside the block.
        ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(null, 0L, 0.0f, 0L, 0, composerImpl2, 0, 31);
        // Called last, as in $3, to finish the sequence started at the first R call.
        v.v(composerImpl2, false, true, false, false);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts and forwards to the typed invoke. A non-Number third argument throws
        // ClassCastException.
        invoke((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$7() {
        super(3);
    }
}
