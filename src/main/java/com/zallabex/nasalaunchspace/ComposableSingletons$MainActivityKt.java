/*
 * Gathers the fourteen body singletons into static fields and exposes each one through a getter.
 * Each field wraps one INSTANCE in an S.b_2 together with a fixed integer key and false. The e_2
 * fields wrap the two-argument bodies ($1 to $6, $13 and $14), and the f_2 fields wrap the
 * three-argument ones ($7 to $12). Field numbers do not follow class numbers; for example,
 * lambda_2 wraps $7 and lambda_10 wraps $2.
 */
package com.zallabex.nasalaunchspace;

import h3.e_2;
import h3.f_2;

public final class ComposableSingletons$MainActivityKt {
    /**
     * A single instance through which the getters are reached. The fields themselves are static.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Each wrapper is created once, when this class initializes. All fourteen integer keys are
     * distinct, and each key is paired with exactly one body.
     */
    public static e_2 lambda_1 = new S.b_2(-707531927, ComposableSingletons$MainActivityKt$1.INSTANCE, false);
    /**
     * lambda_2 through lambda_7 are the f_2 fields, wrapping $7 to $12 in that order.
     */
    public static f_2 lambda_2 = new S.b_2(-88204487, ComposableSingletons$MainActivityKt$7.INSTANCE, false);
    public static f_2 lambda_3 = new S.b_2(1047086012, ComposableSingletons$MainActivityKt$8.INSTANCE, false);
    public static f_2 lambda_4 = new S.b_2(-791797823, ComposableSingletons$MainActivityKt$9.INSTANCE, false);
    public static f_2 lambda_5 = new S.b_2(1257708509, ComposableSingletons$MainActivityKt$10.INSTANCE, false);
    public static f_2 lambda_6 = new S.b_2(-784914265, ComposableSingletons$MainActivityKt$11.INSTANCE, false);
    public static f_2 lambda_7 = new S.b_2(1152727960, ComposableSingletons$MainActivityKt$12.INSTANCE, false);
    /**
     * lambda_8 and lambda_9 wrap the "NASA" and "Kid Mode" labels in $13 and $14.
     */
    public static e_2 lambda_8 = new S.b_2(-1619431264, ComposableSingletons$MainActivityKt$13.INSTANCE, false);
    public static e_2 lambda_9 = new S.b_2(-2122356777, ComposableSingletons$MainActivityKt$14.INSTANCE, false);
    /**
     * lambda_10 to lambda_14 wrap $2 to $6 in order, so lambda_12 and lambda_13 both hold "LIVE"
     * bodies.
     */
    public static e_2 lambda_10 = new S.b_2(-1349479838, ComposableSingletons$MainActivityKt$2.INSTANCE, false);
    public static e_2 lambda_11 = new S.b_2(1666616417, ComposableSingletons$MainActivityKt$3.INSTANCE, false);
    public static e_2 lambda_12 = new S.b_2(-1677045104, ComposableSingletons$MainActivityKt$4.INSTANCE, false);
    public static e_2 lambda_13 = new S.b_2(-268227390, ComposableSingletons$MainActivityKt$5.INSTANCE, false);
    public static e_2 lambda_14 = new S.b_2(472165656, ComposableSingletons$MainActivityKt$6.INSTANCE, false);

    /**
     * Returns whatever lambda_1 holds at call time. Because the fields are public and non-final, a
     * reassignment shows up here.
     */
    public final e_2 getLambda_1$app_release() {
        return lambda_1;
    }

    /**
     * Returns lambda_10, which wraps the Info icon body in $2.
     */
    public final e_2 getLambda_10$app_release() {
        return lambda_10;
    }

    /**
     * Returns lambda_11, which wraps the Play icon block in $3.
     */
    public final e_2 getLambda_11$app_release() {
        return lambda_11;
    }

    public final e_2 getLambda_12$app_release() {
        return lambda_12;
    }

    public final e_2 getLambda_13$app_release() {
        return lambda_13;
    }

    public final e_2 getLambda_14$app_release() {
        return lambda_14;
    }

    /**
     * Returns lambda_2, which wraps the progress indicator item in $7, not $2.
     */
    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    /**
     * Returns lambda_5, which wraps the "Latest videos" heading in $10.
     */
    public final f_2 getLambda_5$app_release() {
        return lambda_5;
    }

    public final f_2 getLambda_6$app_release() {
        return lambda_6;
    }

    public final f_2 getLambda_7$app_release() {
        return lambda_7;
    }

    public final e_2 getLambda_8$app_release() {
        return lambda_8;
    }

    /**
     * Returns lambda_9, which wraps the "Kid Mode" label in $14.
     */
    public final e_2 getLambda_9$app_release() {
        return lambda_9;
    }
}
