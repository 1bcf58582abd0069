/*
 * Backs a screen where the user picks options within one rental-ad filter option group and returns
 * the choice to the caller. On resume, the contents are seeded from the screen args, but only
 * while the state has no contents yet. Toggles and reset then edit the selected option keys in
 * those contents. The action button serializes the group key and the selected keys to JSON and
 * finishes the screen with RESULT_OK.
 */
package dk.talromex.screens.rental.search

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdSearchFilterOptionGroupMoreOptionsViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<
    RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs,
    RentalAdSearchFilterOptionGroupMoreOptionsScreenContents,
    >() {
    /**
     * The anonymous TypeReference subclass keeps the full generic state type at runtime, which
     * Jackson needs because generics are otherwise erased.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Seeding happens only from the non-content states, so contents that already exist, such
        // as earlier edits, are not overwritten on each resume.
        viewModelScope.launchWithStateSnapshot { state ->

            when (state) {
                is ScreenState.Failed<*>,
                is ScreenState.Initializing<*>,
                is ScreenState.Loading<*>,
                ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdSearchFilterOptionGroupMoreOptionsScreenContents(
                                group = args.group,
                                selectedOptions = args.selectedOptions,
                            ),
                        ),
                    )

                is ScreenState.ScreenStateWithContents<*> -> Unit
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            val result = RentalAdSearchFilterOptionGroupMoreOptionsResult(
                contents.group.key,
                contents.selectedOptions,
            )
            // The caller receives the result as a JSON string built by the injected ObjectMapper,
            // not as an object.
            navigate(
                ScreenNavigation.FinishWithResult(
                    Activity.RESULT_OK,
                    objectMapper.writeValueAsString(result),
                ),
            )
        }
    }

    fun onOptionChanged(option: RentalAdsFilter.OptionGroup.Option, checked: Boolean) {
        viewModelScope.launch {
            // The predicate skips the update when the option is already in the requested state,
            // for example checking a key that is already selected.
            updateExistingContentsIfNeeded(
                { contents -> contents.selectedOptions.contains(option.key) != checked },
                { contents ->
                    contents.copy(
                        selectedOptions = if (checked) {
                            contents.selectedOptions + option.key
                        } else {
                            contents.selectedOptions - option.key
                        },
                    )
                },
            )
        }
    }

    fun onReset() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateWithContents ->
            val contents = stateWithContents.contents
            // Defaults come from allOptions when it is non-null, and from options otherwise; an
            // option whose default is null counts as not default.
            val defaultOptions = (contents.group.allOptions ?: contents.group.options)
                .filter { it.default == true }
            updateExistingContentsIfNeeded(
                { contents -> contents.selectedOptions != defaultOptions.map { it.key } },
                { contents -> contents.copy(selectedOptions = defaultOptions.map { it.key }) },
            )
        }
    }
}
