/*
 * Fills the inner-contents binding of the rental ad details screen by delegating each section to
 * the activity. The keyless cell, picture section, car model, leasing offers and cancellation
 * conditions are set for every ad. An active ad also gets the additional information, owner,
 * location, extra equipment, car details, preferences and earnable points sections. An inactive ad
 * gets showInactiveRentalAdState instead.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.databinding.ActivityRentalAdDetailsInnerContentsBinding
import dk.talromex.utils.L10n

internal class InnerContentsBinder(
    private val activity: RentalAdDetailsActivity,
    private val rentalAdDetails: RentalAdDetails,
    private val contents: RentalAdDetailsScreenContents,
    private val rentalAdDetailsExtraEquipmentAdapter: RentalAdDetailsExtraEquipmentAdapter,
) : Function1<ActivityRentalAdDetailsInnerContentsBinding, Unit> {
    override fun invoke(view: ActivityRentalAdDetailsInnerContentsBinding) {
        view.keylessCell.setSubtitle(
            L10n.Rental.Keyless.explanation(L10n.App.name),
        )
        // The listener keeps this binding and contents, so onKeylessClicked works on the same view
        // that is filled here.
        view.keylessCell.setOnClickListener(KeylessClickListener(activity, view, contents))

        activity.showPictureSection(
            binding = view,
            car = rentalAdDetails.car,
        )
        view.carModelTextView.setText(rentalAdDetails.car.model)
        // isActive chooses between the seven detail sections and the inactive state; the two calls
        // after the if run in both cases.
        if (rentalAdDetails.isActive) {
            activity.showCarAdditionalInformation(
                binding = view,
                rentalAdDetails = rentalAdDetails,
            )
            // ownedByUser comes from currentUser.isOwner, and both car and carOwnership come from
            // rentalAdDetails.car.
            activity.showOwnerSection(
                binding = view,
                owner = rentalAdDetails.owner,
                car = rentalAdDetails.car,
                carOwnership = rentalAdDetails.car.carOwnership,
                availability = rentalAdDetails.instantBookingAvailability,
                ownedByUser = rentalAdDetails.currentUser.isOwner,
            )
            activity.showLocation(
                binding = view,
                car = rentalAdDetails.car,
                searchCoordinates = contents.searchCoordinates,
            )
            activity.showExtraEquipmentSection(
                binding = view,
                contents = contents,
                adapter = rentalAdDetailsExtraEquipmentAdapter,
            )
            activity.showCarDetailsSection(
                binding = view,
                contents = contents,
            )
            // showPreferencesSection and showLeasingOffers read contents.rentalAdDetails rather
            // than the rentalAdDetails field given to this binder.
            activity.showPreferencesSection(
                binding = view,
                rentalAdDetails = contents.rentalAdDetails,
            )
            activity.showEarnablePoints(
                binding = view,
                earnableAmount = rentalAdDetails.earnableAmount,
            )
        } else {
            activity.showInactiveRentalAdState(binding = view)
        }
        activity.showLeasingOffers(binding = view, rentalAdDetails = contents.rentalAdDetails)
        activity.showCancellationConditions(
            binding = view,
            rentalAdDetails = rentalAdDetails,
        )
    }
}
