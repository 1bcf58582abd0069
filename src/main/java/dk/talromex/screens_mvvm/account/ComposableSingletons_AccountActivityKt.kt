/*
 * Holds twenty-five account-screen bodies as properties of one object. Each is made by passing
 * c_2.c a negative integer key, the flag false and a function, then casting the result to a
 * Function2 of (i_2, Int), or, for lambda_1 and lambda_22 to lambda_24, to a Function3 that first
 * takes a TalroMexTopAppBarTitleScope or Button2Scope. Kotlin runs these initializers once, on
 * first access to the object, so each property keeps that single result. Most properties wrap
 * separate ComposableSingletons_AccountActivityKt objects. lambda_14 to lambda_17 are written
 * inline and read assets, L10n strings and TalroMexTheme values through the composer they receive.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2
import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import m2.y_2
import o0.o_2
import s1.b0_2

/**
 * Caches the Composable lambdas used by the account screen.
 */
internal object `ComposableSingletons$AccountActivityKt` {
    /**
     * This is the only entry whose first argument is a TalroMexTopAppBarTitleScope; callers pass
     * that scope, then the composer and the change mask.
     */
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit> =
        c_2.c(-985537670, false, ComposableSingletons_AccountActivityKt_1) as Function3<TalroMexTopAppBarTitleScope, i_2, Int, Unit>

    /**
     * Each key passed to c_2.c in this object differs from all the others, and every call passes
     * false as the second argument.
     */
    internal val lambda_2: Function2<i_2, Int, Unit> =
        c_2.c(-985542653, false, ComposableSingletons_AccountActivityKt_12) as Function2<i_2, Int, Unit>

    internal val lambda_3: Function2<i_2, Int, Unit> =
        c_2.c(-985541853, false, ComposableSingletons_AccountActivityKt_19) as Function2<i_2, Int, Unit>

    internal val lambda_4: Function2<i_2, Int, Unit> =
        c_2.c(-985546471, false, ComposableSingletons_AccountActivityKt_20) as Function2<i_2, Int, Unit>

    internal val lambda_5: Function2<i_2, Int, Unit> =
        c_2.c(-985546549, false, ComposableSingletons_AccountActivityKt_21) as Function2<i_2, Int, Unit>

    internal val lambda_6: Function2<i_2, Int, Unit> =
        c_2.c(-985546184, false, ComposableSingletons_AccountActivityKt_22) as Function2<i_2, Int, Unit>

    internal val lambda_7: Function2<i_2, Int, Unit> =
        c_2.c(-985545255, false, ComposableSingletons_AccountActivityKt_23) as Function2<i_2, Int, Unit>

    internal val lambda_8: Function2<i_2, Int, Unit> =
        c_2.c(-985544904, false, ComposableSingletons_AccountActivityKt_24) as Function2<i_2, Int, Unit>

    internal val lambda_9: Function2<i_2, Int, Unit> =
        c_2.c(-985544994, false, ComposableSingletons_AccountActivityKt_25) as Function2<i_2, Int, Unit>

    /**
     * Property numbers and wrapped object numbers do not line up: lambda_2 wraps _12, lambda_3
     * wraps _19 and lambda_10 wraps _2, so check the referenced object rather than counting.
     */
    internal val lambda_10: Function2<i_2, Int, Unit> =
        c_2.c(-985544308, false, ComposableSingletons_AccountActivityKt_2) as Function2<i_2, Int, Unit>

    internal val lambda_11: Function2<i_2, Int, Unit> =
        c_2.c(-985544528, false, ComposableSingletons_AccountActivityKt_3) as Function2<i_2, Int, Unit>

    internal val lambda_12: Function2<i_2, Int, Unit> =
        c_2.c(-985543752, false, ComposableSingletons_AccountActivityKt_4) as Function2<i_2, Int, Unit>

    internal val lambda_13: Function2<i_2, Int, Unit> =
        c_2.c(-985543331, false, ComposableSingletons_AccountActivityKt_5) as Function2<i_2, Int, Unit>

    /**
     * Built inline: unless the skip test passes, it hands o_2.a the Assets.Account internal
     * drawable id resolved by j2.c_2.c, the localized account title and a value made by b0_2.a_2.b
     * from the theme's ForegroundYellow60 colour.
     */
    internal val lambda_14: Function2<i_2, Int, Unit> = c_2.c(
        -985543515,
        false,
        { composer: i_2?, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if (((changed and 11) xor 2) == 0 && composer!!.s()) {
                // Reached only when (changed and 11) xor 2 is zero and s() returns true. For
                // example, changed = 2 gives 2 xor 2 = 0, while changed = 3 gives 1 and goes
                // straight to the else branch without calling s().
                composer.A()
            } else {
                // The tint comes from TalroMexTheme through the composer parameter. It can only be
                // read inside this body, not when the property is initialized.
                o_2.a(
                    j2.c_2.c(Assets.Account.INSTANCE.getInternal().getDrawableResId(), composer, 0),
                    L10n.Account.INSTANCE.getTitle(),
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(
                        b0_2.b,
                        TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundYellow60_0d7_KjU(),
                        0,
                        2,
                        null
                    ),
                    composer,
                    8,
                    60
                )
            }
        }
    ) as Function2<i_2, Int, Unit>

    /**
     * The label is the fixed literal "Internal features" rather than an L10n string, so it is the
     * same in every locale.
     */
    internal val lambda_15: Function2<i_2, Int, Unit> = c_2.c(
        -985543084,
        false,
        { composer: i_2?, changed: Int ->
            if (((changed and 11) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                // The theme object is held in a local so that both the typography lookup and the
                // colour lookup below use it, each with the composer.
                val theme = TalroMexTheme.INSTANCE
                // Unlike lambda_17, the sixteenth argument is the result of y_2.c applied to the
                // regular title typography and the ForegroundYellow100 colour, not the typography
                // itself, and the value after the composer is 6 rather than 0.
                e2_2.c(
                    "Internal features",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    y_2.c(
                        theme.getTypography(composer, 8).getRegularTitle(),
                        theme.getColors(composer, 8).getForegroundYellow100_0d7_KjU(),
                        0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, null, 0L, null,
                        262142,
                        null
                    ),
                    composer,
                    6,
                    0,
                    32766
                )
            }
        }
    ) as Function2<i_2, Int, Unit>

    /**
     * Same shape as lambda_14, but with the Help drawable and the theme's ForegroundBlue60 colour.
     */
    internal val lambda_16: Function2<i_2, Int, Unit> = c_2.c(
        -985550806,
        false,
        { composer: i_2?, changed: Int ->
            if (((changed and 11) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                o_2.a(
                    j2.c_2.c(Assets.Account.INSTANCE.getHelp().getDrawableResId(), composer, 0),
                    L10n.Account.INSTANCE.getTitle(),
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(
                        b0_2.b,
                        TalroMexTheme.INSTANCE.getColors(composer, 8).getForegroundBlue60_0d7_KjU(),
                        0,
                        2,
                        null
                    ),
                    composer,
                    8,
                    60
                )
            }
        }
    ) as Function2<i_2, Int, Unit>

    /**
     * Passes the localized help string and the theme's regular title typography straight to
     * e2_2.c, with no colour merged in.
     */
    internal val lambda_17: Function2<i_2, Int, Unit> = c_2.c(
        -985550039,
        false,
        { composer: i_2?, changed: Int ->
            if (((changed and 11) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                e2_2.c(
                    L10n.Account.INSTANCE.getHelp(),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    TalroMexTheme.INSTANCE.getTypography(composer, 8).getRegularTitle(),
                    composer,
                    0,
                    0,
                    32766
                )
            }
        }
    ) as Function2<i_2, Int, Unit>

    /**
     * lambda_18 to lambda_21 wrap ComposableSingletons_AccountActivityKt objects 10, 11, 13 and
     * 14.
     */
    internal val lambda_18: Function2<i_2, Int, Unit> =
        c_2.c(-985550305, false, ComposableSingletons_AccountActivityKt_10) as Function2<i_2, Int, Unit>

    internal val lambda_19: Function2<i_2, Int, Unit> =
        c_2.c(-985549533, false, ComposableSingletons_AccountActivityKt_11) as Function2<i_2, Int, Unit>

    internal val lambda_20: Function2<i_2, Int, Unit> =
        c_2.c(-985549680, false, ComposableSingletons_AccountActivityKt_13) as Function2<i_2, Int, Unit>

    internal val lambda_21: Function2<i_2, Int, Unit> =
        c_2.c(-985548702, false, ComposableSingletons_AccountActivityKt_14) as Function2<i_2, Int, Unit>

    /**
     * lambda_22 to lambda_24 take a Button2Scope first, so they are typed Function3 and must
     * receive that scope ahead of the composer and the change mask.
     */
    internal val lambda_22: Function3<Button2Scope, i_2, Int, Unit> =
        c_2.c(-985547418, false, ComposableSingletons_AccountActivityKt_15) as Function3<Button2Scope, i_2, Int, Unit>

    internal val lambda_23: Function3<Button2Scope, i_2, Int, Unit> =
        c_2.c(-985546797, false, ComposableSingletons_AccountActivityKt_16) as Function3<Button2Scope, i_2, Int, Unit>

    internal val lambda_24: Function3<Button2Scope, i_2, Int, Unit> =
        c_2.c(-985547126, false, ComposableSingletons_AccountActivityKt_17) as Function3<Button2Scope, i_2, Int, Unit>

    /**
     * The last entry wraps object 18 and takes only the composer and the change mask.
     */
    internal val lambda_25: Function2<i_2, Int, Unit> =
        c_2.c(-985547760, false, ComposableSingletons_AccountActivityKt_18) as Function2<i_2, Int, Unit>
}
