/*
 * Keeps two composable bodies for the instant booking screen as singleton fields, each built once
 * when the object is initialized. One shows the localized instant booking title through
 * TopAppBarTitle inside the top app bar title scope. The other calls a with a modifier built from
 * the spacing4 token.
 */
package dk.talromex.screens.rental_ad.edit

import W0.i_2
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import o0.a
import p0.c_2

// Cached composable lambdas used by the instant booking screen.
object `ComposableSingletons$RentalAdEditInstantBookingActivityKt` {

    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = S0.c_2.b(
            -161798385,
            false,
            @Composable fun TopAppBarTitleScope.() {
                TopAppBarTitle(
                    text = L10n.RentalAd.Owner.InstantBooking.title
                )

            }
    ) as @Composable TopAppBarTitleScope.() -> Unit

    internal val `lambda-2`: @Composable c_2.() -> Unit = S0.c_2.b(
            2107127246,
            false,
            @Composable fun c_2.() {
                // Passes no content or text, only the modifier derived from
                // SpacingTokens.spacing4, so this body's output depends on that token alone.
                a(
                        modifier = i_2.a_5.i(SpacingTokens.spacing4)
                )

            }
    ) as @Composable c_2.() -> Unit
}
