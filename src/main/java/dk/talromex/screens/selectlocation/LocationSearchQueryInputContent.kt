/*
 * Picks the query field's text line from the selection stage. In the refine stage it shows a
 * read-only line with one of three texts: the lookup status while an address is being fetched, an
 * unknown marker after a failed lookup, or the refined waypoint's name. In the search stage it
 * shows an editable line bound to the current query, and every edit is sent to the activity's view
 * model.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.ReadOnlyTextLine
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TextLine
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class LocationSearchQueryInputContent(private val contents: SelectLocationScreenContents, private val activity: SelectLocationActivity){
    @Composable
    operator fun ColumnScope.invoke() = when (contents.locationSelectionStage) {
        LocationSelectionStage.REFINE -> ReadOnlyTextLine(
            when (contents.locationRefiningState) {
                LocationRefiningState.Fetching -> L10n.RefineLocation.Status.findingAddress
                LocationRefiningState.UserInteraction, LocationRefiningState.Idle -> {
                    if (contents.fetchAddressFailed) {
                        L10n.RefineLocation.Status.unknown
                    } else {
                        // Throws if the refined waypoint is still null once fetching has ended
                        // without a failure, so contents must carry it by then.
                        requireNotNull(contents.geocodedWaypointRefined).name
                    }
                }
            }
        )
        LocationSelectionStage.SEARCH -> {
            val locationSearchQueryValue = contents.locationSearchQuery
            // Edits are not kept in the field; the shown text changes only after the view model's
            // update reaches contents.locationSearchQuery.
            val locationSearchQueryVlaueChanged: (String) -> Unit = { newLocationSearchQuery ->
                activity.viewModel.onLocationSearchQueryChanged(newLocationSearchQuery)
            }
            TextLine(
                value = locationSearchQueryValue,
                onValueChange = locationSearchQueryVlaueChanged,
                placeholder = { Subtitle(text = L10n.SelectLocation.searchPlaceholder) },
            )
        }
    }

}
