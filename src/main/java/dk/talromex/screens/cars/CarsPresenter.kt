/*
 * Drives the screen listing a user's cars. It fetches UserCars from Backend, wraps them in
 * CarsScreenContents and moves the screen state through Updated, Outdated or failed states.
 * onResume starts a load whenever the state is not Updated, and several actions that open another
 * screen first record UPDATE_PENDING. The args mode decides whether a successful load just shows
 * the list or first jumps into a rental ad calendar, after which the mode is reset to ListMode.
 */
package dk.talromex.screens.cars

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.UserCars
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens.ridesharing.car.AddRidesharingCarScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class CarsPresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<CarsScreenArgs, CarsScreenContents, CarsScreenView>() {

    override fun onActionButtonClicked() {

    }

    /**
     * Reloads on each resume unless the state already holds Updated contents, so coming back from
     * a screen opened here can refresh the list.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val currentState = state
        if (currentState !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * Marks the update as started, then asks Backend for the cars of args.userId; the callback
     * replaces state with the outcome.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserCars(args.userId) { response ->
            state = when (response) {
                is Response.Success -> {
                    val userCars = response.result

                    // Only ListMode yields Updated; the calendar modes navigate away and yield
                    // Outdated contents, and the mode is read from args on each load because it is
                    // rewritten below.
                    when (val mode = this.args.mode) {
                        is CarsScreenArgs.Mode.ListMode -> {
                            ScreenState.ScreenStateWithContents.Updated(CarsScreenContents(userCars))
                        }

                        is CarsScreenArgs.Mode.RentalAdCalendarMode -> {
                            navigationController.startScreen(RentalAdCalendarScreenArgs(mode.rentalAdId))
                            // Switching to ListMode keeps later loads from opening the same
                            // calendar again when the user comes back.
                            args = args.copy(mode = CarsScreenArgs.Mode.ListMode)
                            ScreenState.ScreenStateWithContents.Outdated(CarsScreenContents(userCars))
                        }

                        is CarsScreenArgs.Mode.SingleRentalAdCalendarMode -> {
                            // Example: with exactly one rental ad, its calendar opens directly;
                            // with zero or three ads, showContents runs instead and no screen is
                            // opened.
                            if (userCars.rentalAds.size == 1) {
                                val rentalAdId = userCars.rentalAds[0].id
                                navigationController.startScreen(RentalAdCalendarScreenArgs(rentalAdId))
                            } else {
                                showContents()
                            }
                            args = args.copy(mode = CarsScreenArgs.Mode.ListMode)
                            ScreenState.ScreenStateWithContents.Outdated(CarsScreenContents(userCars))
                        }
                    }
                }

                is Response.Failure -> {
                    // On failure the current state receives UPDATE_FAILED instead of being
                    // replaced with new contents.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Requires loaded contents. When ridesharing is offered, the view shows a menu to pick what to
     * add; otherwise rental ad creation starts at once.
     */
    fun onAddMenuClicked() {
        val userCars = state.requireContents().userCars
        if (userCars.showRidesharing) {
            view?.showAddPopupMenu()
        } else {
            onCreateRentalAdClick()
        }
    }

    /**
     * Creating a rental ad needs a verified phone number; without one, the verification screen is
     * started for a result tagged with the request code from CarsScreenConstants.
     */
    fun onCreateRentalAdClick() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        val userCars = state.requireContents().userCars
        if (userCars.verifiedPhoneNumber) {
            navigationController.startScreen(CreateRentalAdScreenArgs(userCars.createRentalCarUrl))
        } else {
            navigationController.startScreenForResult(
                VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.rentaladcreationExplanation),
                CarsScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD
            )
        }
    }

    /**
     * Opens rental ad creation with the createRentalCarUrl from the loaded contents, skipping the
     * phone check done in onCreateRentalAdClick.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreen(CreateRentalAdScreenArgs(state.requireContents().userCars.createRentalCarUrl))
    }

    fun onCreateRidesharingCarClick() {
        navigationController.startScreenForResult(AddRidesharingCarScreenArgs.Creation, 72)
    }

    /**
     * Shows the HUD while deleting. Success dismisses it silently and reloads the list; failure
     * dismisses it with the default error and leaves the state untouched.
     */
    fun onIncompleteRentalAdDelete(rentalAd: UserCars.IncompleteRentalAd) {
        view?.showProgressHUD()
        Backend.deleteIncompleteRentalAd(rentalAd.id) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    load()
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onIncompleteRentalAdFinishListing(rentalAd: UserCars.IncompleteRentalAd) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreen(CreateRentalAdScreenArgs(rentalAd.url))
    }

    fun onRentalAdViewCarOwnerProfile(rentalAd: UserCars.RentalAd) {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigationController.startScreen(RentalAdEditProfileScreenArgs(rentalAd.id))
    }

    fun onRentalAdViewCarProfile(rentalAd: UserCars.RentalAd) {
        navigationController.startScreen(RentalAdDetailsScreenArgs(rentalAd.id, rentalAd.model, null, null, null))
    }

    /**
     * Only records UPDATE_PENDING on the state; onResume then reloads if that leaves the state
     * anything other than Updated.
     */
    fun onRidesharingCarCreated() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
    }

    /**
     * Follows the same HUD, delete and reload sequence as onIncompleteRentalAdDelete, but removes
     * a ridesharing car through Backend.deleteCar.
     */
    fun onRidesharingCarDelete(ridesharingCar: UserCars.RidesharingCar) {
        view?.showProgressHUD()
        Backend.deleteCar(ridesharingCar.id) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    load()
                }

                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onRidesharingCarUpdate(ridesharingCar: UserCars.RidesharingCar) {
        navigationController.startScreenForResult(AddRidesharingCarScreenArgs.Edition(ridesharingCar.id), 72)
    }
}
