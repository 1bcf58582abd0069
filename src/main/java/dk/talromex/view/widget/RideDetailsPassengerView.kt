package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * One seat of a ride: the passenger who booked it, or a free seat. Only a booked seat is clickable.
 */
class RideDetailsPassengerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell(context, attrs, defStyleAttr) {

    var onPassengerClickedListener: ((passenger: RideDetails.BookedPassenger) -> Unit)? = null

    fun bind(passenger: RideDetails.BookedPassenger?) {
        setImageMode(RoundedCornersImageView.ImageMode.Circled)
        val placeholder = Assets.Avatar.Rounded.w48.getDrawable(context)
        if (passenger != null) {
            setTitle(passenger.name)
            setImage(passenger.avatar, placeholder)
            // The listener is read at click time, so one set after binding still gets the click.
            setOnClickListener { onPassengerClickedListener?.invoke(passenger) }
        } else {
            setTitle(L10n.BookingDetail.Passengers.availableSeat)
            setImage(placeholder)
            setOnClickListener(null)
        }
    }
}
