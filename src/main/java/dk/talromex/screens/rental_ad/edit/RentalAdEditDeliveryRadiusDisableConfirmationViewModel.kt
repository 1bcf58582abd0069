/*
 * Drives a screen that shows the disableConfirmation sections passed in its args and gathers the
 * user's answers into a DisableFeedback, whose serverKeyValues map is keyed by each option's
 * serverKey. Radio choices update both the shown selection and that map at once. Text input goes
 * through one cached handler per key: it first raises userInputInProgress, and later stores the
 * debounced value and clears the flag. When the action button is pressed, the current feedback is
 * serialized with the injected ObjectMapper and the screen finishes with it as its result.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditDeliveryRadiusDisableConfirmationViewModel @Inject constructor(
    private val objectMapper: ObjectMapper
) : ScreenViewModel<
    RentalAdEditDeliveryRadiusDisableConfirmationScreenArgs,
    RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type ScreenState<...Contents> available at
     * runtime, which a plain class literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>>() {}

    /**
     * Holds one handler per text field's serverKey, so each field gets its own handler and its own
     * debounce rather than sharing one across fields.
     */
    private val serverKeyedTextUserInputValueChangeHandlers: MutableMap<String, UserInputValueChangeHandler<String>> = mutableMapOf()

    private fun getServerKeyedTextUserInputValueChangeHandler(
        serverKey: String
    ): UserInputValueChangeHandler<String> {
        // getOrPut builds the handler on the first call for a key and returns that same instance
        // on every later call.
        return serverKeyedTextUserInputValueChangeHandlers.getOrPut(serverKey) {
            object : UserInputValueChangeHandler<String>(viewModelScope) {
                /**
                 * The checker skips the update while the flag is already set, so a run of fast
                 * keystrokes causes at most one contents update until the debounced value arrives.
                 */
                override fun onValueChange(value: String) {
                    viewModelScope.launch {
                        updateExistingContentsIfNeeded(updateNeededChecker = { !it.userInputInProgress }, newContentsProducer = {
                            it.copy(userInputInProgress = true)
                        })
                    }
                }

                /**
                 * Always updates: it writes the settled text and clears userInputInProgress. For
                 * example, typing "ab" into key "reason" first sets the flag, then after the
                 * debounce stores serverKeyValues["reason"] = "ab" and sets the flag back to
                 * false.
                 */
                override fun onValueChangeDebounced(value: String) {
                    viewModelScope.launch {
                        updateExistingContentsIfNeeded(updateNeededChecker = { true }, newContentsProducer = {
                            it.copy(
                                disableFeedback = it.disableFeedback.copy(
                                    serverKeyValues = it.disableFeedback.serverKeyValues.toMutableMap().apply {
                                        this[serverKey] = value
                                    }
                                ),
                                userInputInProgress = false
                            )
                        })
                    }
                }
            }
        }
    }

    /**
     * The screen starts with contents already present, so the contents-based updates below have
     * something to work on from the first event.
     */
    override fun createInitialState(): ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            contents = RentalAdEditDeliveryRadiusDisableConfirmationScreenContents(
                disableConfirmation = args.disableConfirmation,
                disableFeedback = UpdateRentalAdEditDeliveryRadius.DisableFeedback(),
                userInputInProgress = false
            )
        )

    fun onActionButtonClicked() {
        // Builds the result from one snapshot of the contents. Text still waiting on its debounce
        // has not yet been written to disableFeedback at that point.
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.FinishWithResult(
                    -1,
                    resultJSON = RentalAdEditDeliveryRadiusDisableConfirmationScreenResult(
                        disableFeedback = it.contents.disableFeedback
                    ).run {
                        objectMapper.writeValueAsString(this)
                    }
                )
            )
        }
    }

    /**
     * Rebuilds every section but changes only the Option elements that have a Radio control and
     * the same serverKey as optionElement. For example, with radios "a" and "b" under key "why",
     * choosing "b" marks "b" selected, marks "a" unselected, and sets feedback["why"] = "b".
     */
    fun onOptionElementRadioChanged(
        radioControl: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio,
        optionElement: RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(updateNeededChecker = { true }, newContentsProducer = {
                it.copy(
                    disableConfirmation = it.disableConfirmation.let { disableConfirmation ->
                        disableConfirmation.copy(
                            sections = disableConfirmation.sections.map { section ->
                                section.copy(
                                    elements = section.elements.map { element ->
                                        when (element) {
                                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Explanation -> {
                                                // Explanation, Title, TextArea and null-control
                                                // elements are returned unchanged.
                                                element
                                            }
                                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option -> {
                                                when (element.control) {
                                                    is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.Radio -> {
                                                        // Elements are matched by serverKey rather than by
                                                        // identity, so every option sharing a key acts as
                                                        // one radio group and exactly the chosen serverValue
                                                        // ends up selected.
                                                        if (element.serverKey == optionElement.serverKey) {
                                                            if (element.control.serverValue == radioControl.serverValue) {
                                                                element.copy(
                                                                    control = element.control.copy(selected = true)
                                                                )
                                                            } else {
                                                                element.copy(
                                                                    control = element.control.copy(selected = false)
                                                                )
                                                            }
                                                        } else {
                                                            element
                                                        }
                                                    }
                                                    is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Option.Control.TextArea,
                                                    null -> {
                                                        element
                                                    }
                                                }
                                            }
                                            is RentalAdEditDeliveryRadius.DisableConfirmation.Section.Element.Title -> {
                                                element
                                            }
                                        }
                                    }
                                )
                            }
                        )
                    },
                    disableFeedback = it.disableFeedback.copy(
                        serverKeyValues = it.disableFeedback.serverKeyValues.toMutableMap().apply {
                            // Overwrites any earlier choice for this key, so the map holds only
                            // the latest selection per group.
                            this[optionElement.serverKey] = radioControl.serverValue
                        }
                    )
                )
            })
        }
    }


    /**
     * Each call goes to the handler cached for this serverKey, so all edits to one field pass
     * through the same handler.
     */
    fun onOptionElementTextChanged(serverKey: String, value: String) {
        getServerKeyedTextUserInputValueChangeHandler(serverKey = serverKey).invoke(value)
    }
}
