/*
 * Inflates the rental ad details inner-contents binding with the given inflater, parent and attach
 * flag, then wires it before returning it. Clicks on the owner cell, the commercial-owner subtitle
 * cell, the send-message button and the car availability cell go to four listeners that each hold
 * the activity.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ActivityRentalAdDetailsInnerContentsBinding

internal class ExtraEquipmentBindingFactory(
    private val rentalAdDetailsExtraEquipmentAdapter: RentalAdDetailsExtraEquipmentAdapter,
    private val activity: RentalAdDetailsActivity,
) : Function3<LayoutInflater, ViewGroup, Boolean, ActivityRentalAdDetailsInnerContentsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean,
    ): ActivityRentalAdDetailsInnerContentsBinding =
        ActivityRentalAdDetailsInnerContentsBinding
            .inflate(inflater, parent, attachToRoot)
            .also { binding ->
                binding.ownerUserCell.setOnClickListener(
                    OwnerUserCellClickListener(activity = activity),
                )
                binding.commercialOwnerSubtitleUserCell.setOnClickListener(
                    CommercialOwnerClickListener(activity = activity),
                )
                binding.sendMessageButton.setOnClickListener(
                    SendMessageClickListener(activity = activity),
                )
                // This is the same adapter instance that InnerContentsBinder passes to
                // showExtraEquipmentSection, since ConstraintLayoutContent hands one instance to
                // both.
                binding.rentalAdDetailsExtraEquipmentListView.adapter = rentalAdDetailsExtraEquipmentAdapter
                binding.carAvailabilityCell.setOnClickListener(
                    CarAvailabilityClickListener(activity = activity),
                )
            }
}
