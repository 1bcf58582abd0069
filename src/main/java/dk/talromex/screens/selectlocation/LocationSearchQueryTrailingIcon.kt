/*
 * Fills the trailing slot of the query field. While work is pending it shows a spinner. Otherwise,
 * in the search stage only, it shows a round clear button, and in an idle refine stage it draws
 * nothing. The spinner decision comes from the refining state in the refine stage and from the
 * autocomplete and typing flags in the search stage. Clearing goes through the same view model
 * entry point as typing, with an empty query.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.composables.Spinner
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.layout.BoxScope

internal class LocationSearchQueryTrailingIcon(private val contents: SelectLocationScreenContents, private val activity: SelectLocationActivity){
    @Composable
    operator fun BoxScope.invoke(){
        // Example in the search stage: while typing "Main" (4 characters) the spinner shows. With
        // "Mai" it shows only if autocompleteInProgress is set, and otherwise the clear button is
        // drawn.
        val showSpinner = when (contents.locationSelectionStage) {
            LocationSelectionStage.REFINE -> when (contents.locationRefiningState) {
                LocationRefiningState.Fetching, LocationRefiningState.UserInteraction -> true
                LocationRefiningState.Idle -> false
            }

            LocationSelectionStage.SEARCH -> {
                contents.autocompleteInProgress ||
                        // While typing, the spinner is only shown once the query has at least 4 characters
                        (contents.userInputInProgress && contents.locationSearchQuery.length >= 4)
            }
        }

        if (showSpinner) {
            Spinner(
                modifier = Modifier.padding(end = SpacingTokens.spacing1),
                size = SpinnerDefaults.iconSize,
            )
        } else if (contents.locationSelectionStage == LocationSelectionStage.SEARCH) {
            // The close asset acts as the clear button. Clip comes before clickable so the ripple
            // stays circular. Padding after clickable makes the touch area larger than the icon.
            val iconPainter = painterResource(Assets.Component.BottomSheet.close.drawableResId)
            Image(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .clip(TalroMexTheme.shapes.circle)
                    .clickable(onClick = { activity.viewModel.onLocationSearchQueryChanged("") })
                    .padding(SpacingTokens.spacing1),
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70),
            )

        }
    }

}
