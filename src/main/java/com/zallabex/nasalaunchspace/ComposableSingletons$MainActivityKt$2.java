/*
 * Holds one shared two-argument body, wrapped by lambda_10, that draws an icon with the
 * description "Info". The vector is built lazily: the first call that finds the static c_2.c null
 * builds it from path commands and stores it there. Later calls use the stored value as is.
 */
package com.zallabex.nasalaunchspace;

import K.U0_2;
import K.l_2;
import K.p_2;

import androidx.compose.material3.IconKt;

import c0.S_2;
import c0.r_2;

import g0.d_2;
import g0.i_2;
import g0.m_2;
import g0.q_2;

import h3.e_2;

import i3.j_2;

import j0.c_2;

import java.util.ArrayList;

final class ComposableSingletons$MainActivityKt$2 extends j_2 implements e_2 {
    /**
     * The only instance; lambda_10 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$2 INSTANCE = new ComposableSingletons$MainActivityKt$2();

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // Build the icon once and cache it in the shared holder.
        g0.e_2 infoIcon = c_2.c;
        // Any non-null value in c_2.c is drawn unchanged, so edits to the path below take effect
        // only while that field is still null.
        if (infoIcon == null) {
            // Names the vector "Filled.Info" and passes false; the Back icon in $6 passes true
            // instead.
            d_2 builder = new d_2("Filled.Info", false);
            S_2 fill = new S_2(r_2.b);
            U0_2 path = new U0_2(1);
            path.f(12.0f, 2.0f);
            // pathNodes is the list held in path.i itself, not a copy. The direct adds below and
            // the list given to d_2.a are that same list.
            ArrayList pathNodes = path.i;
            pathNodes.add(new i_2(2, true));
            pathNodes.add(new q_2(4.48f, 10.0f, 10.0f));
            pathNodes.add(new q_2(10.0f, -4.48f, -10.0f));
            pathNodes.add(new m_2(2, true));
            path.a();
            path.f(13.0f, 17.0f);
            path.c(-2.0f);
            path.g(-6.0f);
            path.c(2.0f);
            path.g(6.0f);
            path.a();
            path.f(13.0f, 9.0f);
            path.c(-2.0f);
            path.d(11.0f, 7.0f);
            path.c(2.0f);
            path.g(2.0f);
            path.a();
            // Hands the accumulated nodes and the fill made from r_2.b to the builder. b() then
            // yields the value that is cached.
            d_2.a(builder, pathNodes, fill);
            infoIcon = builder.b();
            c_2.c = infoIcon;
        }
        // Material3 Icon with contentDescription "Info" and no modifier.
        IconKt.Icon_ww6aTOc(infoIcon, "Info", null, 0L, composer, 48, 12);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$2() {
        super(2);
    }
}
