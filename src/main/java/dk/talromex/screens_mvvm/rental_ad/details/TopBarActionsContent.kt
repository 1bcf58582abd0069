/*
 * Draws the top bar's action icons for a rental ad: a share button, a spacer, then a favorite
 * heart. Both icons appear only when the details are non-null. Otherwise the block adds nothing.
 * Share is handled by the activity with the captured ad, and the heart's click goes to the view
 * model. Since the details are fixed at construction, the heart changes only when the class is
 * rebuilt with details whose isFavorite differs.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme

internal class TopBarActionsContent(
    private val rentalAdDetails: RentalAdDetails?,
    private val activity: RentalAdDetailsActivity
) : @Composable TalroMexTopAppBarActionsScope.() -> Unit {

    @Composable
    override fun invoke(scope: TalroMexTopAppBarActionsScope): Unit = with(scope) {
        // With null details no actions render, so ShareClickAction is never built without an ad.
        rentalAdDetails?.let { rentalAdDetails ->
            ImageAction(
                icon = Assets.Navigation.TopBar.share,
                iconContentDescription = "",
                onClick = ShareClickAction(
                    activity = activity,
                    rentalAdDetails = rentalAdDetails
                )
            )

            // Keeps a fixed gap between the share and heart icons.
            Spacer(modifier = Modifier.width(TalroMexSpacings.spacing2))

            // A favorite gets a solid heart tinted red, and anything else an outlined heart tinted
            // gray. Icon and tint both read isFavorite, so they stay in step.
            val heartAsset = rentalAdDetails.run {
                if (isFavorite) Assets.Navigation.TopBar.heartSolid else Assets.Navigation.TopBar.heart
            }

            ImageAction(
                icon = heartAsset,
                iconContentDescription = "",
                onClick = FavoriteClickAction(activity = activity),
                colorFilter = ColorFilter.tint(
                    if (rentalAdDetails.isFavorite) {
                        TalroMexTheme.colors.foregroundRed60
                    } else {
                        TalroMexTheme.colors.foregroundGray100
                    }
                )
            )
        }
    }
}
