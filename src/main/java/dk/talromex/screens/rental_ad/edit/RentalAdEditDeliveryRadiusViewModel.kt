/*
 * View model for a screen that edits a rental ad's delivery radius. update() posts the pending
 * changes to the backend with a save flag, and the response becomes the new screen contents. Most
 * click handlers pass a condition and a transform to updateExistingContentsIfNeeded, and some also
 * pass a finalizer. Other handlers open bottom sheets, navigate to the map or range-price screens,
 * or post written feedback. onResume reloads without saving when the state reports that it needs
 * an update.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.core.effect.mapLeft
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import arrow.core.raise.fold
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditDeliveryRadiusViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditDeliveryRadiusScreenArgs, RentalAdEditDeliveryRadiusScreenContents>() {

    /**
     * Holds the latest update coroutine so that the next call can cancel it. This keeps one load
     * or save in flight at a time.
     */
    private var updateJob: Job? = null

    // Cancels a running update, then loads the delivery radius (or saves it when [save] is set).
    internal fun update(save: Boolean): Job? {
        // Cancels the earlier request first, so its result cannot replace contents from the newer
        // request.
        updateJob?.cancel()
        updateJob =
            viewModelScope.launchWithStateSnapshot { state ->
                updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

                // The pending changes (or none, before contents are loaded) are posted; save
                // decides whether the server stores them or only previews them.
                val pending = state.contentsOrNull()?.updateRentalAdEditDeliveryRadius ?: UpdateRentalAdEditDeliveryRadius.EMPTY
                // Arrow's raise fold runs the first block. If bind meets a Left, which mapLeft has
                // turned into UnknownErrorMessage, control goes to the second block. Otherwise the
                // response goes to the third block.
                fold(
                    {
                        with(RentalAdEndpoints) { backendClient.postRentalAdEditDeliveryRadius(
                            args.rentalAdId,
                            pending.copy(save = save),
                        ) }.mapLeft(UnknownErrorMessage()).bind()
                    },
                    {
                        // A failed request replaces the state with an error carrying its text.
                        DeliveryRadiusFailedUpdate(this@RentalAdEditDeliveryRadiusViewModel)(it)
                    },
                    {
                        // The response becomes the new contents, with no sheet; the pending changes
                        // stay until the owner saves them.
                        DeliveryRadiusContentsUpdate(save, this@RentalAdEditDeliveryRadiusViewModel)(
                            RentalAdEditDeliveryRadiusScreenContents(null, it, pending),
                        )
                    },
                )
            }
        // Returns the launched job, so onActionButtonClicked and other callers get a handle to the
        // running request.
        return updateJob
    }

    /**
     * Saving reuses update, so the same pending changes are posted with save set to true.
     */
    fun onActionButtonClicked() = update(save = true)

    /**
     * The first lambda is the condition and the second is the change, so the state is only updated
     * while a sheet is open.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                { it.copy(bottomSheetContent = null) },
            )
        }
    }

    fun onDisableConfirmationConfirmed(
        disableFeedback: UpdateRentalAdEditDeliveryRadius.DisableFeedback,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                confirmDisableResult(),
                withDisableFeedback(disableFeedback),
                finalizer = updateWithDisabled(),
            )
        }
    }

    /**
     * requireNotNull throws if the loaded contents have no distance location. The circle radius is
     * in metres, so a 5 km radius becomes 5000.0, and both shapes share the same centre.
     */
    fun onDistanceMapClicked() {
      viewModelScope.launchWithStateSnapshot { state ->
          state.contentsOrNull()?.rentalAdEditDeliveryRadius?.distanceSection?.location.also {
            requireNotNull(it)
            val dropZone = it.coordinates
            navigate(ScreenNavigation.Start(MapScreenArgs(it.mapScreen.title, it.mapScreen.subtitle, mapContentItems = listOf(MapContentItem.Circle(dropZone, it.radiusKm * 1000.0), MapContentItem.Marker(dropZone, MapContentItem.Marker.Image.Parking)))))
        }
      }
    }

    fun onEnableDeliveryRadiusClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                enableDeliveryRadiusResult(),
                toggleDeliveryRadius(),
                finalizer = updateWithEnabled(),
            )
        }
    }

    /**
     * feedback is null when the section has no dialog. In that case the same comparison clears any
     * open sheet. It skips the update when the sheet already shows this feedback.
     */
    fun onFeedbackClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val feedback =
                state.contents.rentalAdEditDeliveryRadius.feedbackSection
                    ?.dialog
                    ?.let(RentalAdEditDeliveryRadiusScreenContents.BottomSheetContent::Feedback)
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != feedback },
                { it.copy(bottomSheetContent = feedback) },
            )
        }
    }

    fun onFeedbackSendClicked(feedback: String) {
        // Blank or whitespace-only text sends nothing and shows no progress HUD.
        if (feedback.isNotBlank()) {
            viewModelScope.launch {
                // The HUD is shown before the request, and the error or success handler receives
                // the result of the call.
                showProgressHUD(ProgressHUDState.Loading)

                with(RentalAdEndpoints) { backendClient.postRentalAdEditDeliveryFeedback(args.rentalAdId, feedback) }.fold(
                    FeedbackSendErrorHandler(this@RentalAdEditDeliveryRadiusViewModel),
                    FeedbackSendSuccessHandler(this@RentalAdEditDeliveryRadiusViewModel),
                )
            }
        }
    }

    fun onLocationRadiusClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                LocationRadiusClickedCheck(),
                LocationRadiusClickedSelection(),
            )
        }
    }

    /**
     * The check and update both get the chosen radius in km. The finalizer gets this view model,
     * so it can act on the screen after the change.
     */
    fun onLocationRadiusSelected(radiusKm: Int) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                LocationRadiusSelectedCheck(radiusKm),
                LocationRadiusSelectedUpdate(radiusKm),
                finalizer = LocationRadiusSelectedRefresh(this@RentalAdEditDeliveryRadiusViewModel),
            )
        }
    }

    /**
     * Marks the state UPDATE_PENDING before opening the range-price screen for this price's key
     * and the same rental ad.
     */
    fun onRangePriceClicked(rangePrice: RentalAdEditDeliveryRadius.PricingSection.RangePrice) {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            navigate(ScreenNavigation.Start(RentalAdEditDeliveryRangePriceScreenArgs(rangePrice.key, rentalAdId = args.rentalAdId)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with save = false, so the server previews the pending changes without storing
        // them.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                update(save = false)
            }
        }
    }

    /**
     * An anonymous TypeReference subclass keeps the full generic type of ScreenState for Jackson,
     * which erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRadiusScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDeliveryRadiusScreenContents>>() {}
}
