/*
 * Holds one shared two-argument body, wrapped by lambda_14, that draws an icon with the
 * description "Back". Its vector is built from path commands on the first call that finds the
 * static a.a_2.a null. Later calls reuse the stored value.
 */
package com.zallabex.nasalaunchspace;

import K.U0_2;
import K.l_2;
import K.p_2;

import androidx.compose.material3.IconKt;

import c0.S_2;
import c0.r_2;

import g0.d_2;

import h3.e_2;

import i3.j_2;

import java.util.ArrayList;

final class ComposableSingletons$MainActivityKt$6 extends j_2 implements e_2 {
    /**
     * The only instance; lambda_14 wraps it.
     */
    public static final ComposableSingletons$MainActivityKt$6 INSTANCE = new ComposableSingletons$MainActivityKt$6();

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.M();
                return;
            }
        }
        // Build the icon once and cache it in the shared holder.
        g0.e_2 backIcon = a.a_2.a;
        // A non-null a.a_2.a is drawn as is, so path edits below apply only while the field is
        // still null.
        if (backIcon == null) {
            // Passes true as the second argument, where the Info and PlayArrow vectors in $2 and
            // $3 pass false.
            d_2 builder = new d_2("AutoMirrored.Filled.ArrowBack", true);
            S_2 fill = new S_2(r_2.b);
            U0_2 path = new U0_2(1);
            path.f(20.0f, 11.0f);
            // pathNodes is path.i itself, so the two g0.j_2 adds (7.83 and 20) and the helper
            // calls share one list, which d_2.a receives.
            ArrayList pathNodes = path.i;
            pathNodes.add(new g0.j_2(7.83f));
            path.e(5.59f, -5.59f);
            path.d(12.0f, 4.0f);
            path.e(-8.0f, 8.0f);
            path.e(8.0f, 8.0f);
            path.e(1.41f, -1.41f);
            path.d(7.83f, 13.0f);
            pathNodes.add(new g0.j_2(20.0f));
            path.g(-2.0f);
            path.a();
            // Hands the nodes and the r_2.b fill to the builder. b() gives the value cached in
            // a.a_2.a.
            d_2.a(builder, pathNodes, fill);
            backIcon = builder.b();
            a.a_2.a = backIcon;
        }
        // Material3 Icon with contentDescription "Back" and no modifier.
        IconKt.Icon_ww6aTOc(backIcon, "Back", null, 0L, composer, 48, 12);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return U2.l_2.a;
    }

    public ComposableSingletons$MainActivityKt$6() {
        super(2);
    }
}
