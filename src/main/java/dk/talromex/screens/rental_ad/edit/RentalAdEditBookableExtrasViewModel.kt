/*
 * Drives a screen where the bookable extra equipment of one rental ad is switched on, off or
 * edited and then saved. The base class loads the screen by posting its server values to the path
 * in the args, and each model is wrapped into contents whose bottom row is a Save button. Clicking
 * an item either disables it in place or opens the equipment edit screen for a result. Local edits
 * are stored as an Updated state that update() does not reload over. Submitting sends every item
 * of every category to the rental ad endpoint and finishes the screen on success.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ButtonStyle
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.backend.model.domain.rentalad.RentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.api.ActionManager
import dk.talromex.screens.api.ApiScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

import arrow.core.raise.Raise
import arrow.core.raise.fold

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The type arguments bind the base view model to these args, to these contents and to the
 * RentalAdEditBookableExtras model that endpoint returns and recreateContents wraps.
 */
@HiltViewModel
class RentalAdEditBookableExtrasViewModel @Inject constructor() :
    ApiScreenViewModel<RentalAdEditBookableExtrasScreenArgs, RentalAdEditBookableExtrasScreenContents, RentalAdEditBookableExtras>() {

    /**
     * Built on first use; the inner manager routes Submit to save() and hands every other action
     * to the base handling.
     */
    override val actionManager: ActionManager by lazy {
        RentalAdEditBookableExtrasVMActionManager()
    }

    /**
     * The anonymous subclass keeps the full generic type ScreenState<Contents> at runtime, which
     * Jackson needs to read this screen's state; a plain class literal would lose the type
     * argument.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditBookableExtrasScreenContents>>() {}

    /**
     * The screen's server values are posted to the args' endpoint path; the current model is not
     * used.
     */
    override val endpoint: (
        ApiScreenServerKeyValues,
        RentalAdEditBookableExtras?,
    ) -> suspend Raise<BackendClientError<Unit>>.() -> RentalAdEditBookableExtras by lazy {
        { payload, _ ->
            with(ApiScreenEndpoints) { backendClient.postApiScreenEndpoint<RentalAdEditBookableExtras>(args.endpointPath, payload) }
        }
    }

    /**
     * Any bottom row from the server is replaced by a Save button whose Submit action handleAction
     * routes to save().
     */
    override fun recreateContents(model: RentalAdEditBookableExtras): RentalAdEditBookableExtrasScreenContents =
        RentalAdEditBookableExtrasScreenContents(
            model.copy(
                bottom = CellRow(
                    null,
                    listOf(
                        CellRow.BodyItem.BodyAtom(
                            Atom.Button(
                                Action.Submit(null, null),
                                null,
                                L10n.Shared.save,
                                ButtonStyle(ButtonStyle.Color.Blue, ButtonStyle.Size.M, ButtonStyle.Style.Primary),
                            ),
                            "action_button",
                        ),
                    ),
                    null,
                    null,
                    CellRow.Style.Regular(null, Spacing.P2),
                    null,
                ),
            ),
        )

    /**
     * Returns the launched Job so the action manager can wait for it. Server values are read from
     * apiStateFlow at launch, while the equipment list comes from the contents snapshot handed to
     * the block.
     */
    private fun save() = viewModelScope.launchWithStateSnapshotRequireContents { screenState ->
        val localState = apiStateFlow.value
        // Folds the request result into the failure and success handlers
        fold(
            { RentalAdEndpoints.postRentalAdEditExtraEquipment(
                client = backendClient,
                rentalAdId = args.rentalAdId,
                serverKeyValues = ApiScreenServerKeyValues.run { localState.serverKeyValues.copy(true) },
                equipment = screenState.contents.model.extraEquipmentCategories.flatMap {
                    // Categories are flattened into one list, so two categories with 2 and 3 items
                    // send 5 entries; quantity is null for an item without a quantity
                    // configuration.
                    it.extraEquipmentList.map { item ->
                        UpdateRentalAdEditExtraEquipment.ExtraEquipment(
                            enabled = item.enabled,
                            kind = item.kind,
                            price = item.price,
                            quantity = item.quantityConfiguration?.value,
                        )
                    }
                },
            ).bind() },
            {
                // Takes a fresh snapshot, shadowing the outer localState, so the failure is
                // applied to the state as it is after the request.
                withStateSnapshot { localState ->
                    if (localState is ScreenState.ScreenStateWithContents) {
                        // The error HUD appears only when contents are on screen, but the failed
                        // event below is applied in every case.
                        showProgressHUD(
                            ProgressHUDState.errorUnknown(),
                        )
                    }
                    updateState(localState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            {
                // A successful save closes the screen without updating the state first.
                navigate(ScreenNavigation.Finish)
            },
        )
    }

    /**
     * Replaces, within the named category only, every item whose kind matches the updated one. If
     * no category or kind matches, the model is unchanged, yet the state still becomes Updated.
     */
    fun onExtraEquipmentItemChanged(
        category: String,
        updatedExtraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        // The result is stored as Updated, a state with contents, so update() will not reload over
        // it and the edit is kept until saved.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    state.contents.copy(
                        model = state.contents.model.copy(
                            extraEquipmentCategories = state.contents.model.extraEquipmentCategories.map {
                                if (it.category == category) {
                                    it.copy(
                                        extraEquipmentList = it.extraEquipmentList.map { item ->
                                            if (item.kind == updatedExtraEquipment.kind) {
                                                updatedExtraEquipment
                                            } else {
                                                item
                                            }
                                        },
                                    )
                                } else {
                                    it
                                }
                            },
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * An enabled item is disabled locally right away. A disabled one is not enabled here; instead
     * it opens the equipment edit screen for a result.
     */
    fun onExtraEquipmentItemClicked(
        category: String,
        extraEquipment: RentalAdEditBookableExtras.ExtraEquipmentCategory.ExtraEquipment,
    ) {
        viewModelScope.launch {
            if (!extraEquipment.enabled) {
                // The item is converted with objectMapper to the ExtraEquipment type the edit
                // screen args expect and sent along with its category; 1981 is the request code
                // given with the start.
                navigate(
                    ScreenNavigation.StartForResult(
                        RentalAdEditExtraEquipmentEditEquipmentScreenArgs(
                            RentalAdEditExtraEquipmentItem.ExtraEquipmentItem(
                                category,
                                objectMapper.convertValue(extraEquipment, RentalAdEditExtraEquipment.ExtraEquipmentCategory.ExtraEquipment::class.java),
                            ),
                        ),
                        1981,
                    ),
                )
            } else {
                // Only enabled changes; price, quantity and the other fields stay as they were.
                onExtraEquipmentItemChanged(category, extraEquipment.copy(enabled = false))
            }
        }
    }

    /**
     * Reloads through the base class only while there are no contents yet or the last load failed.
     * Once contents exist the call does nothing, so a refresh cannot replace unsaved edits.
     */
    override fun update(debounced: Boolean, resetPagination: Boolean) {
        viewModelScope.launch {
        withStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed, is ScreenState.Initializing, is ScreenState.Loading -> {
                    super.update(debounced, resetPagination)
                }

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
        }
    }

    inner class RentalAdEditBookableExtrasVMActionManager : ApiScreenVMActionManager() {
        override suspend fun handleAction(action: Action): Boolean {
            return when (action) {
                is Action.Submit -> {
                    // Submit is reported as handled only after join has waited for the whole save
                    // job, including the failure handling or the Finish navigation.
                    true.also {
                        save().join()
                    }
                }
                else -> super.handleAction(action)
            }
        }
    }
}
