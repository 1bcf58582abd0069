/*
 * Keeps two composable bodies for the extra equipment screen as fields of a singleton object, each
 * built once when the object is initialized: one for the top app bar title scope and one that
 * shows the localized how-it-works body in a TextCell.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n
import p0.c_2

// Cached composable lambdas used by the extra equipment screen.
object `ComposableSingletons$RentalAdEditExtraEquipmentActivityKt` {

    /**
     * Unlike lambda-2, this passes the named value RentalAdEditExtraEquipmentActivityLambda1 as
     * its body instead of an inline function.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = S0.c_2.b(
            -2043285169,
            false,
            RentalAdEditExtraEquipmentActivityLambda1
    ) as @Composable TopAppBarTitleScope.() -> Unit

    internal val `lambda-2`: @Composable c_2.() -> Unit = S0.c_2.b(
            995650677,
            false,
            @Composable fun c_2.() {
                TextCell(
                        value = L10n.RentalAd.Owner.ExtraEquipment.HowItWorks.body
                )

            }
    ) as @Composable c_2.() -> Unit
}
