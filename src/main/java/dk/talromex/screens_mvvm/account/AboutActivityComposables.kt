/*
 * Holds seven stored composable lambdas for the about screen, each made once through c_2.c with
 * its own integer key and cast to a Function2 or Function3. lambda_1 hands the localized about
 * string to the top-bar title scope. The rest come in pairs for privacy policy, terms and
 * acknowledgements: the first of each pair passes the entry's asset, title and a colour value from
 * the theme, and the second passes the same title with the regularTitle typography. None keeps
 * state; theme values are read through the composer given on each call.
 */
package dk.talromex.screens_mvvm.account

import a1.e2_2
import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import o0.o_2
import s1.b0_2

// Each lambda skips its content when the composer reports that nothing has changed.
object `ComposableSingletons$AboutActivityKt` {
    /**
     * Only lambda here that takes the title scope as well as the composer, so its change flags are
     * copied into dirty before testing.
     */
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit> =
        c_2.c(-985531441, false) { scope: TalroMexTopAppBarTitleScope, composer: i_2?, changed: Int ->
            var dirty = changed
            // When bits 1 to 3 of changed (mask 0xe) are all clear, dirty gains 4 if
            // composer.N(scope) returns true and 2 otherwise; if any is set, changed is used as it
            // stands.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or if (composer!!.N(scope)) 4 else 2
            }
            // Within mask 0x5b the skip test needs bits 1 and 4 set and bits 0, 3 and 6 clear.
            // Example: changed 0x10 with N false gives dirty 0x12, which matches and leaves the
            // choice to composer.s(); with N true dirty is 0x14, masked to 0x10, xor 0x12 leaves
            // 2, so the title is drawn.
            if (((dirty and 0x5b) xor 0x12) == 0 && composer!!.s()) {
                composer.A()
            } else {
                // Shifting left by 9 moves bits 1 to 3 of dirty into bits 10 to 12, and the mask
                // keeps only those; dirty 0x14 gives 0x800.
                scope.Title(L10n.Account.about, null, null, composer, (dirty shl 9) and 0x1c00, 6)
            }
        } as Function3<TalroMexTopAppBarTitleScope, i_2?, Int, Unit>

    /**
     * Privacy policy entry: the privacyPolicy asset id resolved through j2.c_2.c, the
     * PrivacyPolicy title, and a value b0_2.a_2.b builds from foregroundBlue60.
     */
    internal val lambda_2: Function2<i_2?, Int, Unit> =
        c_2.c(-985538258, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                // Reached only when changed and 0xb equals 2 and composer.s() is true; for changed
                // 3 the masked value is 3, xor 2 gives 1, and the else branch runs without calling
                // s().
                composer.A()
            } else {
                o_2.a(
                    j2.c_2.c(Assets.Account.privacyPolicy.drawableResId, composer, 0),
                    L10n.Account.PrivacyPolicy.title,
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).foregroundBlue60_0d7_KjU, 0, 2, null),
                    composer,
                    8,
                    60,
                )
            }
        } as Function2<i_2?, Int, Unit>
    /**
     * Text half of the privacy policy pair, sharing lambda_2's title; regularTitle is its only
     * styled argument.
     */
    internal val lambda_3: Function2<i_2?, Int, Unit> =
        c_2.c(-985538362, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                e2_2.c(
                    L10n.Account.PrivacyPolicy.title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TalroMexTheme.getTypography(composer, 8).regularTitle,
                    composer,
                    0,
                    0,
                    32766,
                )
            }
        } as Function2<i_2?, Int, Unit>

    /**
     * Built like lambda_2, with the terms asset and Terms.title.
     */
    internal val lambda_4: Function2<i_2?, Int, Unit> =
        c_2.c(-985537567, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                o_2.a(
                    j2.c_2.c(Assets.Account.terms.drawableResId, composer, 0),
                    L10n.Account.Terms.title,
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).foregroundBlue60_0d7_KjU, 0, 2, null),
                    composer,
                    8,
                    60,
                )
            }
        } as Function2<i_2?, Int, Unit>
    /**
     * Same call shape as lambda_3, with Terms.title.
     */
    internal val lambda_5: Function2<i_2?, Int, Unit> =
        c_2.c(-985537815, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                e2_2.c(
                    L10n.Account.Terms.title,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TalroMexTheme.getTypography(composer, 8).regularTitle,
                    composer,
                    0,
                    0,
                    32766,
                )
            }
        } as Function2<i_2?, Int, Unit>

    /**
     * Unlike the other two entries, its text is L10n.Account.acknowledgements itself, not a nested
     * title.
     */
    internal val lambda_6: Function2<i_2?, Int, Unit> =
        c_2.c(-985537036, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                o_2.a(
                    j2.c_2.c(Assets.Account.acknowledgements.drawableResId, composer, 0),
                    L10n.Account.acknowledgements,
                    null,
                    null,
                    null,
                    0.0f,
                    b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).foregroundBlue60_0d7_KjU, 0, 2, null),
                    composer,
                    8,
                    60,
                )
            }
        } as Function2<i_2?, Int, Unit>
    /**
     * Text half of the acknowledgements pair, reusing lambda_6's string.
     */
    internal val lambda_7: Function2<i_2?, Int, Unit> =
        c_2.c(-985537396, false) { composer: i_2?, changed: Int ->
            if (((changed and 0xb) xor 2) == 0 && composer!!.s()) {
                composer.A()
            } else {
                e2_2.c(
                    L10n.Account.acknowledgements,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TalroMexTheme.getTypography(composer, 8).regularTitle,
                    composer,
                    0,
                    0,
                    32766,
                )
            }
        } as Function2<i_2?, Int, Unit>
}
