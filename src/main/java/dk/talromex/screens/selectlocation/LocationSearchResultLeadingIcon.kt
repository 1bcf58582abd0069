/*
 * Picks the leading icon of a result row from the result's kind. Cached results get a history icon
 * tinted gray. The current location entry gets a GPS icon tinted blue. Place results get no icon.
 * Neither icon has a content description, so accessibility services skip them.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope

internal class LocationSearchResultLeadingIcon(private val locationSearchResultItem: LocationSearchResultItem) {

    @Composable
    operator fun BoxScope.invoke() =
        when (val locationSearchResult = locationSearchResultItem.locationSearchResult) {
            is LocationSearchResult.CachedResult -> Image(
                painter = painterResource(Assets.Ride.Location.history.drawableResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
            )

            is LocationSearchResult.CurrentLocationResult -> Image(
                painter = painterResource(Assets.Ride.Location.gps.drawableResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundBlue60),
            )

            is LocationSearchResult.PlaceResult -> {}
        }

}
