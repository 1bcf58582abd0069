package dk.talromex.screens.selectlocation

import backend.BackendCallHandler
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.backend.model.legacy.DetailedAutocompleteResult
import dk.talromex.backend.model.legacy.PartialAutocompleteResult

/*
 * Processes the autocomplete result selected by the user in the location
 * selection screen. A detailed result contains enough information regarding the
 * address to continue the location selection flow right away.
 *
 * If that is not the case and the result requires further data, an asynchronous operation
 * to retrieve additional data is kicked off.
 */
suspend fun SelectLocationViewModel.processSelectedAutocompleteResult(autocompleteResult: AutocompleteResult) {

    when (autocompleteResult) {

        is DetailedAutocompleteResult -> {
            // A detailed result already carries its waypoint, so no detail lookup is needed.
            continueLocationSelectionFlow(
                geocodedWaypoint = autocompleteResult.geocodedWaypoint,
                address = null
            )
        }

        is PartialAutocompleteResult -> {
            // Skipped when this result is already selected; otherwise it is recorded, and the
            // result list and in-progress flag are cleared before the detail lookup starts.
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.selectedAutocompleteResult != autocompleteResult
                },
                { contents ->
                    contents.copy(
                        selectedAutocompleteResult = autocompleteResult,
                        autocompleteInProgress = false,
                        autocompleteResults = listOf()
                    )
                }
            )

            val call = autocompleteProvider.getDetail(autocompleteResult)

            // On failure the selection is cleared so no result stays selected without details; the
            // error message is emitted even when nothing was selected.
            BackendCallHandler.execute(call,
                onSuccess = { geocodedWaypoint ->
                    continueLocationSelectionFlow(
                        geocodedWaypoint = geocodedWaypoint,
                        address = null
                    )

                }, onError = {
                    // If the request failed for some reason, reset the selected place
                    updateExistingContentsIfNeeded(
                        { contents ->
                            contents.selectedAutocompleteResult != null
                        },
                        { contents ->
                            contents.copy(
                                selectedAutocompleteResult = null
                            )
                        }
                    )
                    emitMessageErrorUnknown()
                }
            )
        }
    }

}
