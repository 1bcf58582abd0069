/*
 * Renders one points-balance event into a recycled TwoLineItemView row. bind resets the shared
 * view state, then picks a fill method by activity type. Each fill method builds a title from the
 * source or payable type and formats the points amount. It then shows either a date or, for a
 * pending event, a pending label in red with a badge. Image handling and amount colouring go
 * through shared helpers, so every fill path sets the row in the same way.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.widget.TwoLineItemView

class PointsActivityViewHolder(itemView: TwoLineItemView) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast always holds, because the constructor only accepts a TwoLineItemView and passes it
     * on as itemView.
     */
    private val typedItemView: TwoLineItemView
        get() = itemView as TwoLineItemView

    fun bind(event: PointBalanceEvent) {
        // The reset must come first because holders are reused across rows: a pending event turns
        // the second row red and shows a badge, and without the reset a later non-pending row
        // would keep both.
        resetView()
        when (event.activityType) {
            PointBalanceEvent.ActivityType.ALLOCATION -> fillWithAllocationData(event)
            PointBalanceEvent.ActivityType.PAYMENT -> fillWithPaymentData(event)
            PointBalanceEvent.ActivityType.EXPIRATION -> fillWithExpirationData(event)
            // Only the reset applies here; no row, amount or image is written.
            PointBalanceEvent.ActivityType.UNDEFINED -> {
                // nothing - unknown activity type
            }
        }
    }

    /**
     * The expiration, allocation and payment fills share one shape and differ only in the first
     * row. For a non-pending event, a null timestamp, or a null at any safe-call step of the
     * conversion chain, ends as an empty second row through orEmpty.
     */
    private fun fillWithExpirationData(event: PointBalanceEvent) {
        val firstRow = L10n.PointsOverview.Activity.expired
        val moreData = event.points.toStringWithThousandsSeparator()

        if (!event.pending) {
            val timestamp = event.timestamp
            val secondRow = timestamp
                ?.toLocalizedDateTime()
                ?.toBackendDate()
                ?.toPresentationString()
                .orEmpty()

            setDataWithImage(firstRow, secondRow, moreData, event.logoUrl?.toString())
        } else {
            // This overload leaves the second row untouched, so setPendingSecondRow must run
            // afterwards to write the pending label.
            setDataWithImage(firstRow, moreData, event.logoUrl?.toString())
            setPendingSecondRow()
        }
    }

    private fun fillWithAllocationData(event: PointBalanceEvent) {
        val firstRow = getAllocationFirstRow(event)
        val moreData = event.points.toStringWithThousandsSeparator()

        if (!event.pending) {
            val timestamp = event.timestamp
            val secondRow = timestamp
                ?.toLocalizedDateTime()
                ?.toBackendDate()
                ?.toPresentationString()
                .orEmpty()

            setDataWithImage(firstRow, secondRow, moreData, event.logoUrl?.toString())
        } else {
            setDataWithImage(firstRow, moreData, event.logoUrl?.toString())
            setPendingSecondRow()
        }
    }

    private fun fillWithPaymentData(event: PointBalanceEvent) {
        val firstRow = getPaymentFirstRow(event)
        val moreData = event.points.toStringWithThousandsSeparator()

        if (!event.pending) {
            val timestamp = event.timestamp
            val secondRow = timestamp
                ?.toLocalizedDateTime()
                ?.toBackendDate()
                ?.toPresentationString()
                .orEmpty()

            setDataWithImage(firstRow, secondRow, moreData, event.logoUrl?.toString())
        } else {
            setDataWithImage(firstRow, moreData, event.logoUrl?.toString())
            setPendingSecondRow()
        }
    }

    /**
     * Referral and loyalty sources insert the first name and throw IllegalArgumentException
     * through requireNotNull when it is null. UNDEFINED gives an empty title.
     */
    private fun getAllocationFirstRow(event: PointBalanceEvent) = when (event.sourceType) {
        PointBalanceEvent.SourceType.CUSTOMER_CARE -> L10n.PointsOverview.Activity.customerCare(L10n.App.name)
        PointBalanceEvent.SourceType.UNDEFINED -> ""
        PointBalanceEvent.SourceType.REFEREE_USER -> L10n.PointsOverview.Activity.refereeUser(L10n.App.name)
        PointBalanceEvent.SourceType.REFERRED_USER -> L10n.PointsOverview.Activity.referredUser(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.REFERRED_BOOKING -> L10n.PointsOverview.Activity.referredBooking(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.REFERRED_RIDE -> L10n.PointsOverview.Activity.referredRide(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.REFERRED_RENTAL -> L10n.PointsOverview.Activity.referredRental(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.REFERRED_RENTAL_AS_OWNER -> L10n.PointsOverview.Activity.referredRentalAsOwner(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.RENTAL_OWNER_CANCELLATION -> L10n.PointsOverview.Activity.rentalOwnerCancellation
        PointBalanceEvent.SourceType.LOYALTY_RENTAL -> L10n.PointsOverview.Activity.loyaltyRental(requireNotNull(event.firstName))
        PointBalanceEvent.SourceType.LOYALTY_BOOKING -> L10n.PointsOverview.Activity.loyaltyBooking(requireNotNull(event.firstName))
    }

    /**
     * Booking payments name the driver and rentals name the car owner. A null name throws through
     * requireNotNull, and UNDEFINED gives an empty title.
     */
    private fun getPaymentFirstRow(event: PointBalanceEvent) = when (event.payableType) {
        PointBalanceEvent.PayableType.BOOKING -> L10n.PointsOverview.Activity.booking(requireNotNull(event.driverName))
        PointBalanceEvent.PayableType.RENTAL -> L10n.PointsOverview.Activity.rental(requireNotNull(event.carOwnerName))
        PointBalanceEvent.PayableType.UNDEFINED -> ""
    }

    private fun resetView() {
        typedItemView.hideImage()
        typedItemView.hideBadge()
        typedItemView.setSecondRowColor(R.color.gm_gray50)
    }

    /**
     * A null or blank URL hides the image rather than loading one.
     */
    private fun setDataWithImage(firstRow: String, secondRow: String, moreData: String, image: String?) {
        typedItemView.setFirstRow(firstRow)
        typedItemView.setSecondRow(secondRow)
        setMoreData(moreData)

        if (image.isNullOrBlank()) {
            typedItemView.hideImage()
        } else {
            typedItemView.setProfileImage(image)
        }
    }

    private fun setDataWithImage(firstRow: String, moreData: String, image: String?) {
        typedItemView.setFirstRow(firstRow)
        setMoreData(moreData)

        if (image.isNullOrBlank()) {
            typedItemView.hideImage()
        } else {
            typedItemView.setProfileImage(image)
        }
    }

    /**
     * The colour is chosen from the text, not the number. A formatted value such as "-500" gets
     * gray50 and anything else gets red60, so this relies on the formatter putting the sign first.
     */
    private fun setMoreData(moreData: String) {
        if (moreData.startsWith(MINUS_SIGN)) {
            typedItemView.setMoreDataColor(R.color.gm_gray50)
        } else {
            typedItemView.setMoreDataColor(R.color.gm_red60)
        }
        typedItemView.setMoreData(moreData)
    }

    /**
     * resetView restores the gray colour and hides the badge on the next bind.
     */
    private fun setPendingSecondRow() {
        typedItemView.setSecondRow(R.string.points_overview_activity_pending)
        typedItemView.setSecondRowColor(R.color.gm_red60)
        typedItemView.showBadge()
    }

    companion object {
        private const val MINUS_SIGN = "-"
    }
}
