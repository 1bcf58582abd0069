/*
 * View model for a screen that edits one multi-select filter on the rentals list. It builds its
 * first state from the screen arguments. Option clicks and the clear action rewrite both the
 * option list and the entry stored under serverKey in updatedServerKeyValues. Confirm compares the
 * edited values with the ones passed in when the screen opened. If they differ, the screen
 * finishes with a JSON result; if not, it finishes with none.
 */
package dk.talromex.screens.users

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.copy
import dk.talromex.screens.users.RentalsAllScreenContents.ServerKeyValues.Companion.edit
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalsAllEditFilterMultiSelectViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<RentalsAllEditFilterMultiSelectScreenArgs, RentalsAllEditFilterMultiSelectScreenContents>() {
    /**
     * Jackson needs an anonymous TypeReference subclass to keep the generic ScreenState parameter
     * at runtime, which erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalsAllEditFilterMultiSelectScreenContents>> =
        object : TypeReference<ScreenState<RentalsAllEditFilterMultiSelectScreenContents>>() {}

    /**
     * args.updatedServerKeyValues acts as both the starting values and the baseline that
     * onConfirmClicked compares against.
     */
    override fun createInitialState(): ScreenState<RentalsAllEditFilterMultiSelectScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalsAllEditFilterMultiSelectScreenContents(
                screen = args.screen,
                serverKey = args.serverKey,
                settingsMultiSelect = args.settingsMultiSelect,
                updatedServerKeyValues = args.updatedServerKeyValues,
            )
        )

    fun onConfirmClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val updatedServerKeyValues = contents.contents.updatedServerKeyValues
            // The comparison is against the arguments, not the previous state, so only a net
            // change from the opening values produces a result.
            if (updatedServerKeyValues != args.updatedServerKeyValues) {
                navigate(
                    ScreenNavigation.FinishWithResult(
                        resultCode = Activity.RESULT_OK,
                        resultJSON = objectMapper.writeValueAsString(
                            RentalsAllEditFilterMultiSelectScreenResult(
                                updatedServerKeyValues = updatedServerKeyValues,
                            )
                        )
                    )
                )
            } else {
                // Finishing without a result leaves the caller's values untouched.
                navigate(
                    ScreenNavigation.Finish
                )
            }
        }
    }

    fun onOptionClicked(option: UserRentalsAll.Filter.Settings.MultiSelect.Option) {
        // The update checker always returns true, so every click produces new contents.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                val options = contents.settingsMultiSelect.options.map {
                    if (option.identifier == it.identifier) {
                        // The new state is the negation of this entry's current selected flag, not
                        // of the clicked option's own flag. Every entry with a matching identifier
                        // is toggled.
                        it.copy(selected = !it.selected)
                    } else {
                        it
                    }
                }

                val selectedOptions = options.mapNotNull {
                    if (it.selected) {
                        it.serverValue
                    } else {
                        null
                    }
                }
                contents.copy(
                    settingsMultiSelect = contents.settingsMultiSelect.copy(
                        options = options
                    ),
                    updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
                        // Only the entry under contents.serverKey is assigned here; the value is
                        // built by newValue from the selected server values.
                        it[contents.serverKey] = it.newValue(selectedOptions)
                    }
                )
            })
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    contents.settingsMultiSelect.options.any {
                        it.selected
                    }
                },
                newContentsProducer = { contents ->
                val options = contents.settingsMultiSelect.options.map {
                    it.copy(selected = false)
                }

                contents.copy(
                    settingsMultiSelect = contents.settingsMultiSelect.copy(
                        options = options
                    ),
                    updatedServerKeyValues = contents.updatedServerKeyValues.copy().edit {
                        // Every option was just deselected, so this mapNotNull always yields an
                        // empty list. The key is therefore set to newValue of an empty list.
                        it[contents.serverKey] = it.newValue(
                            options.mapNotNull {
                                if (it.selected) {
                                    it.serverValue
                                } else {
                                    null
                                }
                            }
                        )
                    }
                )
            })
        }
    }
}
