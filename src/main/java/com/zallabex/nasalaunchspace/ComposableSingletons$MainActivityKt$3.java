/*
 * Holds one shared two-argument body, wrapped by lambda_11, that builds a block whose measure
 * policy comes from x.r_2.c with alignment W.c_2.l. Inside that block it draws a "Play" icon in
 * the theme's onSurface color. The block follows a fixed composer sequence: two R calls, P and
 * n(), then U(), the O-dependent m or g0 call, the K.r_2.P and v.q writes, v.r, the icon, and
 * finally v.v. The icon vector is cached in k2.e_2.e the first time it is built.
 */
package com.zallabex.nasalaunchspace;

import K.E0_2;
import K.l_2;
import K.n0_2;
import K.p_2;

import W.c_2;
import W.i_2;
import W.n;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.work.v;

import c0.S_2;

import g0.d_2;

import h3.e_2;

import i3.j_2;

import java.util.ArrayList;

import o0.G_2;
import o0.X_2;

import q0.h;
import q0.k_2;

import x.r_2;

final class ComposableSingletons$MainActivityKt$3 extends j_2 implements e_2 {
    /**
     * The only instance; lambda_11 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$3 INSTANCE = new ComposableSingletons$MainActivityKt$3();

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // The alignment goes to x.r_2.c together with false, and the resulting measure policy is
        // written under q0.j_2.f below.
        i_2 alignment = c_2.l;
        p_2 composerImpl2 = (p_2) composer;
        // R is called with two fixed keys, once here and once before P is read. $7 uses the same
        // two keys in the same order.
        composerImpl2.R(733328855);
        n companion = n.a;
        G_2 measurePolicy = r_2.c(alignment, false, composerImpl2);
        composerImpl2.R(-1323940314);
        // P and n() are captured before U(). They are written afterwards through v.q and K.r_2.P.
        int compositeKeyHash = composerImpl2.P;
        n0_2 localMap = composerImpl2.n();
        k_2.f.getClass();
        q0.i_2 nodeFactory = q0.j_2.b;
        S.b_2 content = X_2.i(companion);
        composerImpl2.U();
        // When O is true, m receives nodeFactory (q0.j_2.b). Otherwise g0() runs and the factory
        // is not used.
        if (composerImpl2.O) {
            composerImpl2.m(nodeFactory);
        } else {
            composerImpl2.g0();
        }
        // Passes the measure policy with key q0.j_2.f, then the local map with key q0.j_2.e.
        K.r_2.P(composerImpl2, q0.j_2.f, measurePolicy);
        K.r_2.P(composerImpl2, q0.j_2.e, localMap);
        h setCompositeKeyHash = q0.j_2.g;
        // v.q runs when O is true, or when i3.i_2.a(H(), compositeKeyHash) returns false. With O
        // false and a true result, the hash step is skipped.
        if (composerImpl2.O || !i3.i_2.a(composerImpl2.H(), compositeKeyHash)) {
            v.q(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
        }
        // v.r receives the content from X_2.i(companion) and a new E0_2 wrapping the composer.
        // This happens before the icon is drawn.
        v.r(0, content, new E0_2(composerImpl2), composerImpl2, 2058660585);
        // Build the icon once and cache it in the shared holder.
        g0.e_2 playIcon = k2.e_2.e;
        // Built only while k2.e_2.e is null. The nodes are l_2(8, 5), r_2(14), p_2(11, -7) and
        // g0.h.b, filled with c0.r_2.b.
        if (playIcon == null) {
            d_2 builder = new d_2("Filled.PlayArrow", false);
            S_2 fill = new S_2(c0.r_2.b);
            ArrayList pathNodes = new ArrayList(32);
            pathNodes.add(new g0.l_2(8.0f, 5.0f));
            pathNodes.add(new g0.r_2(14.0f));
            pathNodes.add(new g0.p_2(11.0f, -7.0f));
            pathNodes.add(g0.h.b);
            d_2.a(builder, pathNodes, fill);
            playIcon = builder.b();
            k2.e_2.e = playIcon;
        }
        // contentDescription "Play", the modifier c_2.l(companion, 30), and the onSurface color
        // read from composerImpl2's theme.
        IconKt.Icon_ww6aTOc(playIcon, "Play", androidx.compose.foundation.layout.c_2.l(companion, 30), MaterialTheme.INSTANCE.getColorScheme(composerImpl2, MaterialTheme.$stable).getOnSurface_0d7_KjU(), composerImpl2, 432, 0);
        // Called last. The icon must stay between v.r and this call to remain inside the block set
        // up above.
        v.v(composerImpl2, false, true, false, false);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$3() {
        super(2);
    }
}
