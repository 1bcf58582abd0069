/*
 * Holds composable lambdas for a rental details screen: the localized top app bar title, a 48 dp
 * spacer used as a lazy list item, and a promotion image loaded from a drawable resource.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

/**
 * Every member is internal, so only code in the same module can use them.
 */
object RentalBookingRentalDetailsActivityComposables {
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.Booking.YourRental.title)
    }
    /**
     * Has the same 48 dp height as the payment screen's spacer, but the two are separate values,
     * so changing one leaves the other alone.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(48.dp))
    }
    /**
     * Ghost profile picture for the promotion. A null contentDescription makes accessibility
     * services skip the image. The BoxScope receiver is not used here.
     */
    internal val profilePictureGhost: @Composable BoxScope.() -> Unit = {
                Image(
                    painter = painterResource(id = Assets.Rental.Booking.ProfilePicturePromotion.profilePictureGhost.drawableResId),
                    contentDescription = null
                )
            }
}
