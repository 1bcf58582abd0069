/*
 * Loads a rental ad's editable details from the backend, lets the user edit them, and sends the
 * changes back. The screen state holds two copies of the details: the one loaded from the backend
 * and the one being edited. Every edit goes through updateExistingContentsIfNeeded, which takes a
 * check for whether an update is needed and a function that builds new contents with copy. The
 * text handlers share a textInputEditionInProgress flag with onTextInputStarted. The address comes
 * from a location screen started for a result, and setAddress applies a picked waypoint.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDetails
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectlocation.SelectLocationScreenArgs
import dk.talromex.screens.selectlocation.SelectLocationScreenMode
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalAdEditDetailsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<RentalAdEditDetailsScreenArgs, RentalAdEditDetailsScreenContents, RentalAdEditDetailsScreenView>() {

    /**
     * This is set to true only in onMapLoaded, and only when the view and contents both exist, and
     * it can be read but not set from outside the class.
     */
    var mapLoaded = false
        private set

    override fun canProceed(): Boolean {
        // The property is copied into a local value so the smart cast to Updated can work. Right
        // after load the two copies are equal, so this returns false until some edit makes them
        // differ while specificity is still ADDRESS.
        return when (val state = state) {
            is ScreenState.ScreenStateWithContents.Updated ->
                state.contents.specificity == Specificity.ADDRESS &&
                        state.contents.initialRentalAdEditDetails != state.contents.rentalAdEditDetails
            else -> false
        }
    }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        val contents = state.requireContents()
        // The destructuring goes by position and skips the fifth component, so it depends on the
        // order of the RentalAdEditDetails constructor. Reordering that constructor would silently
        // mix up these fields.
        val (description, equipmentList, goodToKnow, location, _, pickupInstructions, returnInstructions) = contents.rentalAdEditDetails
        // The arguments are in a different order than the destructuring, and the equipment list
        // comes last, cut down to the kinds of the items that are selected.
        val updateRentalAdEditDetails = UpdateRentalAdEditDetails(
            description,
            goodToKnow,
            location,
            pickupInstructions,
            returnInstructions,
            equipmentList
                .filter { it.selected }
                .map { it.kind }
        )
        // On success the HUD shows the success image and the screen finishes in the completion
        // callback. On failure only the default error is shown, and the edited state stays as it
        // is, so the user can press the button again.
        Backend.updateRentalAdEditDetails(args.rentalAdId, updateRentalAdEditDetails) {
            if (it is Response.Success) {
                view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
                    view?.finish()
                }
            } else if (it is Response.Failure) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onAddressCellClicked() {
        // The location name is prefilled only when contents exist, and otherwise it is null.
        navigationController.startScreenForResult(
            SelectLocationScreenArgs(
                LocationSelectionMode.BROAD,
                LocationSelectionStyle.GENERIC,
                false,
                preFilledWaypointName = (state.contentsOrNull() as RentalAdEditDetailsScreenContents?)?.rentalAdEditDetails?.location?.name,
                allowClear = true,
                mode = SelectLocationScreenMode.MODAL
            ),
            // Request code for picking the car location
            4682
        )
    }

    fun onCarDescriptionChanged(carDescription: String) {
        // An update happens when the text differs or when an edit is in progress, so the flag is
        // always cleared. For example, if the stored text is "Blue", input starts and the user
        // types "Blue" again, the check is still true because the flag is set, and the new
        // contents have the flag false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                carDescription != it.rentalAdEditDetails.description ||
                        it.textInputEditionInProgress
            }, newContentsProducer = {
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    description = carDescription
                ),
                textInputEditionInProgress = false
            )
        })
    }

    fun onEquipmentClicked(equipment: RentalAdEditDetails.Equipment) {
        // The check is always true, so every click makes new contents. The equipment passed in has
        // its selected value flipped, and it replaces each list entry with the same kind.
        updateExistingContentsIfNeeded(updateNeededChecker = { true }, newContentsProducer = {
            val newEquipment = equipment.copy(selected = !equipment.selected)
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    equipmentList = it.rentalAdEditDetails.equipmentList
                        .map { equipment ->
                            if (equipment.kind == newEquipment.kind) newEquipment else equipment
                        }
                )
            )
        })
    }

    fun onGoodToKnowChanged(goodToKnow: String) {
        // This follows the same rule as onCarDescriptionChanged: a differing text or an active
        // edit causes an update that also clears the flag.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            goodToKnow != it.rentalAdEditDetails.goodToKnow ||
                    it.textInputEditionInProgress
        }, newContentsProducer = {
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    goodToKnow = goodToKnow
                ),
                textInputEditionInProgress = false
            )
        })
    }

    fun onMapLoaded() {
        // If there is no view or no contents, nothing happens and mapLoaded stays false.
        view?.let { safeView ->
            (state.contentsOrNull() as RentalAdEditDetailsScreenContents?)?.let { contents ->
                mapLoaded = true
                safeView.showCarLocation(contents.rentalAdEditDetails.location)
            }
        }
    }

    fun onPickupInstructionsChanged(pickupInstructions: String) {
        // A change is stored when the text differs or an edit is in progress, and the in-progress
        // flag is always reset.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            pickupInstructions != it.rentalAdEditDetails.pickupInstructions ||
                    it.textInputEditionInProgress
        }, newContentsProducer = {
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    pickupInstructions = pickupInstructions
                ),
                textInputEditionInProgress = false
            )
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The details are fetched only when there are no contents, so coming back from the
        // location screen does not throw away unsaved edits.
        if (state !is ScreenState.ScreenStateWithContents<RentalAdEditDetailsScreenContents>) {
            load()
        }
    }

    fun onReturnInstructionsChanged(returnInstructions: String) {
        // This follows the same rule as the other text fields: a differing text or an active edit
        // stores the value and clears the flag.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            returnInstructions != it.rentalAdEditDetails.returnInstructions ||
                    it.textInputEditionInProgress
        }, newContentsProducer = {
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    returnInstructions = returnInstructions
                ),
                textInputEditionInProgress = false
            )
        })
    }

    fun onTextInputStarted() {
        // The update is skipped if the flag is already set, so repeated starts do not make new
        // states.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            !it.textInputEditionInProgress
        }, newContentsProducer = {
            it.copy(
                textInputEditionInProgress = true
            )
        })
    }

    private fun load() {
        // The state moves to update-initiated before the request, and the callback replaces it
        // later.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdEditDetails(
            rentalAdId = args.rentalAdId
        ) {
            state = when (it) {
                is Response.Success -> {
                    // The loaded and edited copies start from the same result, and specificity
                    // starts at ADDRESS, so canProceed is false until an edit.
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdEditDetailsScreenContents(
                            rentalAdEditDetails = it.result,
                            initialRentalAdEditDetails = it.result,
                            textInputEditionInProgress = false,
                            specificity = Specificity.ADDRESS
                        )
                    )
                }
                is Response.Failure -> {
                    // The error is shown and the current state gets UPDATE_FAILED, which leaves it
                    // without contents, so the next onResume tries to load again.
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun setAddress(geocodedWaypoint: GeocodedWaypoint) {
        // Only latitude, longitude, name and specificity are compared, so a waypoint that differs
        // only in city, street, postal code or country is ignored. A waypoint whose specificity is
        // not ADDRESS makes canProceed false. The waypoint's countryCode is stored in the country
        // field.
        updateExistingContentsIfNeeded(updateNeededChecker = {
            val location = it.rentalAdEditDetails.location
            geocodedWaypoint.coordinates.latitude != location.latitude ||
                    geocodedWaypoint.coordinates.longitude != location.longitude ||
                    geocodedWaypoint.name != location.name ||
                    geocodedWaypoint.specificity != it.specificity
        }, newContentsProducer = {
            it.copy(
                rentalAdEditDetails = it.rentalAdEditDetails.copy(
                    location = it.rentalAdEditDetails.location.copy(
                        latitude = geocodedWaypoint.coordinates.latitude,
                        longitude = geocodedWaypoint.coordinates.longitude,
                        name = geocodedWaypoint.name,
                        city = geocodedWaypoint.city,
                        street = geocodedWaypoint.street,
                        postalCode = geocodedWaypoint.postalCode,
                        country = geocodedWaypoint.countryCode
                    )
                ),
                specificity = geocodedWaypoint.specificity
            )
        })
    }
}
