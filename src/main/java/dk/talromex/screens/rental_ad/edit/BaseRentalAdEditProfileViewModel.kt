/*
 * Handles the rental ad edit profile screen's actions for subclasses that supply the concrete
 * args, contents and settings store. Creating a rental ad reads the profile from the current state
 * snapshot and branches on its verified phone flag: it either opens ad creation with the car
 * creation URL or starts phone verification for result under the shared request code.
 * onCreateRentalAdPhoneVerificationCompleted then finishes that flow. Destination clicks may first
 * persist a user tabs mode, then start a whole screen stack.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import kotlinx.coroutines.launch

abstract class BaseRentalAdEditProfileViewModel<Args : BaseRentalAdEditProfileScreenArgs, Contents : BaseRentalAdEditProfileScreenContents> :
    ScreenViewModel<Args, Contents>() {

    /**
     * Supplied by subclasses; this class uses it only to store the user tabs mode on destination
     * clicks.
     */
    abstract val userSettingsDataStore: UserSettingsDataStore

    fun onCreateRentalAdClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            updateState(
                stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
            )
            // The pending state is set from the snapshot taken at launch, before either navigation
            // branch runs.
            val rentalAdEditProfile: RentalAdEditProfile = stateSnapshot.contents.rentalAdEditProfile
            val hasVerifiedPhoneNumber = rentalAdEditProfile.verifiedPhoneNumber
            if (hasVerifiedPhoneNumber) {
                val carCreationUrl = rentalAdEditProfile.carCreationUrl
                // requireNotNull throws IllegalArgumentException if a verified profile has no car
                // creation URL, so the create screen is never given a null URL.
                val args = CreateRentalAdScreenArgs(requireNotNull(carCreationUrl))
                navigate(ScreenNavigation.Start(args))
            } else {
                // The phone number must be verified before a rental ad can be created
                val args =
                    VerifyPhoneNumberScreenArgs(
                        Action.ChangePhoneNumber(
                            null,
                            null,
                        ),
                    )
                // The request code tags the verification screen's result so it can be tied back to
                // this creation flow.
                val screenNavigation =
                    ScreenNavigation.StartForResult(
                        args,
                        BaseRentalAdEditProfileScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_CREATING_RENTAL_AD,
                    )
                navigate(screenNavigation)
            }
        }
    }

    /**
     * Continues creation after verification by reading the URL from a fresh snapshot, without
     * rechecking verifiedPhoneNumber, so a null URL fails here just as in the verified branch.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            val carCreationUrl = stateSnapshot.contents.rentalAdEditProfile.carCreationUrl
            val args = CreateRentalAdScreenArgs(requireNotNull(carCreationUrl))
            navigate(ScreenNavigation.Start(args))
        }
    }

    fun onDestinationClicked(destination: Destination) {
        viewModelScope.launch {
            // A null tabs mode leaves the settings unchanged; otherwise it is stored before the
            // stack is built.
            destinationNavigationManager.getDestinationUserTabsMode(destination)
                ?.let { userSettingsDataStore.updateUserTabsMode(it) }
            val navigationStack =
                destinationNavigationManager.buildDestinationScreenNavigationStack(destination)
            val destinationScreenStackArgsList =
                with(ScreenArgs) {
                    // The built stack is trimmed by comparing its entries with this screen's args
                    // through isSameScreenThan, and what remains is started as one stack
                    // navigation.
                    navigationStack.dropUntilRootScreen(args::isSameScreenThan)
                }
            navigate(
                ScreenNavigation.StartStack(
                    destinationScreenStackArgsList,
                ),
            )
        }
    }

    fun onPhotosClicked() {
        // Navigates at once, with no coroutine or state snapshot, using only the rentalAdId from
        // args.
        navigate(ScreenNavigation.Start(RentalAdEditPicturesScreenArgs(args.rentalAdId)))
    }
}
