/*
 * Drives the screen for editing a rental ad's extra equipment. It fetches the equipment once and
 * keeps the original copy next to an edited copy in the screen state. The edited copy is replaced
 * as items are toggled or changed. The action button sends the flattened edited list to the
 * backend and closes the screen on success, and the help action opens a text bottom sheet.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

class RentalAdEditExtraEquipmentPresenter @Inject constructor(private val navigationController: ActivityNavigationController, private val textBottomSheetPage: TextBottomSheetPage) : ScreenPresenter<RentalAdEditExtraEquipmentScreenArgs, RentalAdEditExtraEquipmentScreenContents, RentalAdEditExtraEquipmentScreenView>() {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loading happens only when no contents exist yet, so resuming after a pause keeps unsaved
        // edits.
        if (state !is ScreenState.ScreenStateWithContents) load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdEditExtraEquipment(args.rentalAdId) {
            // On success the fetched value fills both the original and the edited slot, so
            // canProceed starts out false. On failure an error message is shown and the state
            // records the failed update.
            state = when (it) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(RentalAdEditExtraEquipmentScreenContents(null, it.result, it.result))
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun canProceed(): Boolean {
        return (state as? ScreenState.ScreenStateWithContents)?.let {
            // Proceeding is allowed only when contents exist and the edited equipment is not equal
            // to the original. With no contents it returns false.
            it.contents.originalRentalAdEditExtraEquipment != it.contents.rentalAdEditExtraEquipment
        } ?: false
    }

    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The equipment of every category is mapped to update entries and flattened into one list.
        // Each entry keeps its enabled flag, kind, price and selected quantity value, which is
        // null when there is no quantity configuration.
        Backend.updateRentalAdEditExtraEquipment(
            rentalAdId = args.rentalAdId,
            updateRentalAdEditExtraEquipment = UpdateRentalAdEditExtraEquipment(
                extraEquipmentList = state.requireContents().rentalAdEditExtraEquipment.extraEquipmentCategories.map { extraEquipmentCategory ->
                    extraEquipmentCategory.extraEquipmentList.map {
                        UpdateRentalAdEditExtraEquipment.ExtraEquipment(
                            it.enabled,
                            it.kind,
                            it.price,
                            it.quantityConfiguration?.value,
                        )
                    }
                }.flatten(),
            ),
        ) {
            // Failure only moves the state to failed, with no error message, unlike a failed load.
            when (it) {
                is Response.Success -> {
                    view?.finish()
                }
                is Response.Failure -> {
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Replaces, within the category matching the item, each entry whose kind equals the item's
     * kind, and keeps all other entries. For example, changing kind X in category A leaves kind Y
     * in A and all of category B untouched. If no kind matches, a new Updated state is still set
     * with equal contents.
     */
    fun onExtraEquipmentItemChanged(extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem) {
        val screenState = state.requireContents()
        state = ScreenState.ScreenStateWithContents.Updated(
            screenState.copy(
                rentalAdEditExtraEquipment = screenState.rentalAdEditExtraEquipment.copy(
                    extraEquipmentCategories = screenState.rentalAdEditExtraEquipment.extraEquipmentCategories.map {
                        when (it.category) {
                            extraEquipmentItem.category -> it.copy(
                                extraEquipmentList = it.extraEquipmentList.map {
                                    if (it.kind == extraEquipmentItem.extraEquipment.kind) extraEquipmentItem.extraEquipment else it
                                },
                            )
                            else -> it
                        }
                    },
                )
            )
        )
    }

    fun onExtraEquipmentItemClicked(extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem) {
        // A disabled item is enabled only through the edit equipment screen, while tapping an
        // enabled item disables it in place.
        if (!extraEquipmentItem.extraEquipment.enabled) {
            // Request code for the edit equipment screen
            navigationController.startScreenForResult(RentalAdEditExtraEquipmentEditEquipmentScreenArgs(extraEquipmentItem), 1981)
        } else {
            onExtraEquipmentItemChanged(extraEquipmentItem.copy(extraEquipment = extraEquipmentItem.extraEquipment.copy(enabled = false)))
        }
    }

    fun onHowItWorksClicked() {
        // Each learn-more paragraph becomes a titled body paragraph, and the sheet's button only
        // dismisses it.
        with(state.requireContents().rentalAdEditExtraEquipment.learnMore) {
            textBottomSheetPage.go(
                title = title,
                actionText = closeButton,
                content = Paragraphs(paragraphs.map { Paragraph(it.title, Content.Body(it.body)) }),
                actionListener = { textBottomSheetPage.dismiss() },
            )
        }
    }
}
