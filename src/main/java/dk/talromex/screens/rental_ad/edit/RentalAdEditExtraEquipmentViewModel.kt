/*
 * Loads a rental ad's extra equipment from the backend, lets the user toggle or edit items and
 * read a help sheet, then sends the edited list back. On resume, load runs only while there are no
 * contents yet, and it stores the fetched value as both a working copy and an original copy. Item
 * handlers change only the working copy inside a new Updated state. A disabled item's tap opens an
 * edit screen for a result instead. The action button flattens every category's items into one
 * update request and finishes the screen on success.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditExtraEquipmentViewModel @Inject constructor() : ScreenViewModel<RentalAdEditExtraEquipmentScreenArgs, RentalAdEditExtraEquipmentScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic state type at runtime, which Jackson needs
     * because the type arguments are otherwise erased.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditExtraEquipmentScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditExtraEquipmentScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Only states without contents trigger a load, so coming back to the screen keeps the
        // user's unsaved edits instead of refetching; a Failed state retries.
        viewModelScope.launchWithStateSnapshot {
            when (it) {
                is ScreenState.Initializing,
                is ScreenState.Loading,
                is ScreenState.Failed,
                -> load()

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    private fun load() {
        viewModelScope.launchWithStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The left lambda of fold handles a failed request and the right one receives the
            // fetched equipment.
            with(RentalAdEndpoints) { backendClient.getRentalAdEditExtraEquipment(args.rentalAdId) }.fold(
                {
                    // A fresh snapshot is taken because the state may have changed while the
                    // request was running; the error message is emitted only when contents are
                    // already shown.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                {
                    // Both copies start from the same fetched value; the handlers below replace
                    // only rentalAdEditExtraEquipment, so the original stays as fetched.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditExtraEquipmentScreenContents(
                                bottomSheetContent = null,
                                rentalAdEditExtraEquipment = it,
                                originalRentalAdEditExtraEquipment = it,
                            ),
                        ),
                    )
                }
            )
        }
    }

    fun onHowItWorksClicked() {
        // The sheet's title, close text and paragraphs all come from the loaded learnMore data,
        // and each paragraph becomes a title plus a Body content.
        viewModelScope.launchWithStateSnapshotRequireContents { current ->
            val contentToDisplay = current
                .contents
                .rentalAdEditExtraEquipment
                .learnMore
                .let { learnMore ->
                    RentalAdEditExtraEquipmentScreenContents.BottomSheetContent.ParagraphItems(
                        actionText = learnMore.closeButton,
                        title = learnMore.title,
                        paragraphs = learnMore.paragraphs.map { paragraph ->
                            Paragraph(
                                title = paragraph.title,
                                content = Paragraph.Content.Body(paragraph.body),
                            )
                        },
                    )
                }
            // The checker skips the update when an equal sheet is already shown, so a repeated tap
            // emits no new state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != contentToDisplay },
                newContentsProducer = { existing ->
                    existing.copy(bottomSheetContent = contentToDisplay)
                },
            )
        }
    }

    fun onExtraEquipmentItemClicked(
        category: String,
        extraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        viewModelScope.launch {
            // Tapping a disabled item opens the edit screen for a result with request code 1981,
            // while tapping an enabled item just turns it off.
            if (!extraEquipment.enabled) {
                navigate(
                    ScreenNavigation.StartForResult(
                        RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
                            RentalAdEditExtraEquipmentItem.ExtraEquipmentItem(
                                category = category,
                                extraEquipment = extraEquipment,
                            ),
                        ),
                        1981,
                    ),
                )
            } else {
                // copy keeps the item's price, quantity and kind, so only the enabled flag changes
                // and the kind still matches in the lookup.
                onExtraEquipmentItemChanged(category, extraEquipment.copy(enabled = false))
            }
        }
    }

    fun onExtraEquipmentItemChanged(
        category: String,
        updatedExtraEquipment: RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        // The item to replace is found by category name and then by kind; if nothing matches, the
        // contents are rebuilt unchanged but an Updated state is still emitted.
        viewModelScope.launchWithStateSnapshotRequireContents {
            val updatedContents = it.contents.copy(
                rentalAdEditExtraEquipment = it.contents.rentalAdEditExtraEquipment.copy(
                    extraEquipmentCategories = it.contents.rentalAdEditExtraEquipment.extraEquipmentCategories.map { existingExtraEquipmentCategory ->
                        if (existingExtraEquipmentCategory.category == category) {
                            // Every item in the category with a matching kind is replaced, so
                            // duplicate kinds would all receive the same update.
                            existingExtraEquipmentCategory.copy(
                                extraEquipmentList = existingExtraEquipmentCategory.extraEquipmentList.map { existingExtraEquipment ->
                                    if (existingExtraEquipment.kind == updatedExtraEquipment.kind) {
                                        updatedExtraEquipment
                                    } else {
                                        existingExtraEquipment
                                    }
                                },
                            )
                        } else {
                            existingExtraEquipmentCategory
                        }
                    },
                ),
            )
            // The new contents keep the current bottomSheetContent and
            // originalRentalAdEditExtraEquipment, because only the equipment field was copied.
            updateState(ScreenState.ScreenStateWithContents.Updated(updatedContents))
        }
    }

    fun onActionButtonClicked() {
        // The request body is built from this snapshot, so edits made while the request is running
        // are not sent.
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Categories are flattened into one list without their names. For example, two
            // categories with 2 and 3 items send 5 entries, and quantity is null for an item
            // without a quantityConfiguration.
            with(RentalAdEndpoints) { backendClient.updateRentalAdEditExtraEquipment(
                    args.rentalAdId,
                    UpdateRentalAdEditExtraEquipment(
                        extraEquipmentList = currentState.contents.rentalAdEditExtraEquipment.extraEquipmentCategories.flatMap { category ->
                            category.extraEquipmentList.map { extraEquipment ->
                                UpdateRentalAdEditExtraEquipment.ExtraEquipment(
                                    enabled = extraEquipment.enabled,
                                    kind = extraEquipment.kind,
                                    price = extraEquipment.price,
                                    quantity = extraEquipment.quantityConfiguration?.value,
                                )
                            }
                        },
                    ),
                ) }.fold(
                {
                    // Failure handling mirrors load: an error message is shown only when contents
                    // exist, then the state moves to failed.
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { navigate(ScreenNavigation.Finish) }
            )
        }
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            // The sheet is cleared only when one is shown, so a second close emits no state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { contents ->
                    contents.copy(
                        bottomSheetContent = null,
                    )
                },
            )
        }
    }
}
