/*
 * Holds two fixed composable lambdas for the rental price breakdown screen, each made once through
 * c_2.c with its own constant key and reused on every composition. lambda_1 passes the localized
 * price details title to scope.Title. lambda_2 hands o_2.a a value from j2.c_2.c for the small
 * point icon, the privacy policy title text and a color built from foregroundRed60.
 */
package dk.talromex.screens_mvvm.rental.booking

import c1.i_2
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import j1.c_2
import o0.o_2
import s1.b0_2

object `ComposableSingletons$RentalBookingPriceBreakdownActivityKt` {

    // Each body skips its work when nothing changed and the composer allows skipping.
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (TalroMexTopAppBarTitleScope, i_2, Int) -> Unit = c_2.c(-985531397, false) { scope: TalroMexTopAppBarTitleScope, composer: i_2, changed: Int ->
        var changed = changed
        // When the low four bits of changed are all zero, one of two flags picked by
        // composer.N(scope) is set there, so the test below always has bits to read for scope.
        if (changed and 0b1110 == 0) {changed = changed or (if (composer.N(scope)) 0b0100 else 0b0010)}
        if (changed and 0b0101_1011 xor 0b0001_0010 != 0 || !composer.s()) {
            // Shifting changed left by nine and masking with 0b1_1100_0000_0000 moves scope's flag
            // bits into place for Title, next to the fixed value 0b0110.
            scope.Title(L10n.Rental.Booking.PriceDetails.title, null, null, composer, 0b1_1100_0000_0000 and (changed shl 9), 0b0110)
        } else {
            composer.A()
        }
    } as (TalroMexTopAppBarTitleScope, i_2, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: (i_2, Int) -> Unit = c_2.c(-985537099, false) { composer: i_2, changed: Int ->
        if (changed and 0b1011 xor 0b0010 != 0 || !composer.s()) {
            // The arguments are positional: the icon value, the text, three nulls, 0.0f, the
            // color, the composer and then the two fixed ints 0b1000 and 60.
            o_2.a(
                j2.c_2.c(Assets.Other.Point.Icon.small.drawableResId, composer, 0),
                L10n.Account.PrivacyPolicy.title,
                null,
                null,
                null,
                0.0f,
                b0_2.a_2.b(b0_2.b, TalroMexTheme.getColors(composer, 8).foregroundRed60, 0, 2, null),
                composer,
                0b1000,
                60,
            )
        } else {
            composer.A()
        }
    } as (i_2, Int) -> Unit
}
