/*
 * Defines navigation and create-ad handlers for a rental ad's edit-profile screen as default
 * interface methods; implementers supply the screen args, the current state, a state setter and a
 * navigator. Most click handlers wrap args.rentalAdId in the target screen's args and start that
 * screen. Creating a new rental ad is a two-step path: onCreateRentalAdClicked either starts
 * creation directly or asks for phone verification first, and
 * onCreateRentalAdPhoneVerificationCompleted then starts creation. Both steps read carCreationUrl
 * from the loaded contents, so they assume contents are present.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdScreenArgs
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.utils.L10n

interface BaseRentalAdEditProfileViewModel {

    val args: RentalAdEditProfileScreenArgs

    val state: ScreenState<RentalAdEditProfileScreenContents>

    fun setState(value: ScreenState<RentalAdEditProfileScreenContents>)

    fun navigate(screenNavigation: ScreenNavigation)

    fun onCarDetailsClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditDetailsScreenArgs(args.rentalAdId)))
    }

    fun onExtraEquipmentClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditExtraEquipmentScreenArgs(args.rentalAdId)))
    }

    fun onDamageClicked() {
        navigate(ScreenNavigation.Start(RentalAdDamageReviewScreenArgs(args.rentalAdId)))
    }

    fun onKeylessClicked() {
        navigate(ScreenNavigation.Start(RentalAdKeylessStatusScreenArgs(args.rentalAdId)))
    }

    fun onHandoverTimesClicked() {
        // Unlike the other handlers, the handover-times screen takes a shared args object with no
        // rental ad id.
        navigate(ScreenNavigation.Start(KeyExchangeScheduleScreenArgs))
    }

    fun onPhotosClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditPicturesScreenArgs(args.rentalAdId)))
    }

    fun onPricingClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditPricingScreenArgs(args.rentalAdId)))
    }

    fun onRecommendationsClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditRecommendationsScreenArgs(args.rentalAdId)))
    }

    fun onBookingSettingsClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditBookingSettingsScreenArgs(args.rentalAdId)))
    }

    fun onInstantBookingClicked() {
        navigate(ScreenNavigation.Start(RentalAdEditInstantBookingScreenArgs(args.rentalAdId)))
    }

    fun onCalendarClicked() {
        navigate(ScreenNavigation.Start(RentalAdCalendarScreenArgs(args.rentalAdId)))
    }

    /**
     * Uses the header title from the current contents when they exist, and null otherwise, so it
     * works before loading finishes; the last three arguments are always null.
     */
    fun onPreviewCarClicked() {
        navigate(
            ScreenNavigation.Start(
                RentalAdDetailsScreenArgs(
                    args.rentalAdId,
                    state.contentsOrNull()?.rentalAdEditProfile?.header?.title,
                    null,
                    null,
                    null
                )
            )
        )
    }

    fun onCreateRentalAdClicked() {
        // The state is marked update-pending before branching, so both paths leave it in that
        // state when navigating away.
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
        // Assumes the state holds contents; requireContents is called after the pending update, so
        // it reads the state setState just produced.
        val rentalAdEditProfile = state.requireContents().rentalAdEditProfile

        // Verified users go straight to creation; requireNotNull throws IllegalArgumentException
        // if carCreationUrl is null.
        if (rentalAdEditProfile.verifiedPhoneNumber) {
            navigate(
                ScreenNavigation.Start(
                    CreateRentalAdScreenArgs(requireNotNull(rentalAdEditProfile.carCreationUrl))
                )
            )
        } else {
            // Unverified users are sent to phone verification for a result, and creation resumes
            // in onCreateRentalAdPhoneVerificationCompleted.
            navigate(
                ScreenNavigation.StartForResult(
                    VerifyPhoneNumberScreenArgs(
                        L10n.Phone.Verification.rentaladcreationExplanation
                    ),
                    2850
                )
            )
        }
    }

    /**
     * Runs after verification returns; it does not recheck verifiedPhoneNumber and starts creation
     * from the same carCreationUrl, which must be non-null.
     */
    fun onCreateRentalAdPhoneVerificationCompleted() {
        val rentalAdEditProfile = state.requireContents().rentalAdEditProfile
        navigate(ScreenNavigation.Start(CreateRentalAdScreenArgs(requireNotNull(rentalAdEditProfile.carCreationUrl))))
    }
}
