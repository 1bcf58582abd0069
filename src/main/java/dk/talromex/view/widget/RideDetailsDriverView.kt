/*
 * Shows a ride's driver as a cell with a write-message button below it. The click handlers are
 * attached once in init and forward to listener fields that the caller may set, replace or clear
 * at any time, so binding and setting listeners can happen in any order.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.ButtonCell
import dk.talromex.utils.L10n
import dk.talromex.view.widget.image.RoundedCornersImageView

/**
 * The driver of a ride: a cell with avatar and name that opens the profile, and a button to write
 * to the driver, hidden when the current user is the driver.
 */
class RideDetailsDriverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val driverCell = BaseCell(context)
    private val sendMessageButtonCell = ButtonCell(context)

    /**
     * All three listeners are null until they are set, and a tap with no listener does nothing.
     */
    private var onDriverProfileClickedListener: (() -> Unit)? = null
    private var onDriverRatingsClickedListener: (() -> Unit)? = null
    private var onSendMessageClickedListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(driverCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(sendMessageButtonCell, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        sendMessageButtonCell.setText(L10n.SendMessage.writeMessageTitle)
        driverCell.setOnClickListener { onDriverProfileClickedListener?.invoke() }
        // A long press on the driver opens the ratings.
        driverCell.setOnLongClickListener {
            onDriverRatingsClickedListener?.invoke()
            // Returns true only when a ratings listener exists, so without one the long press is
            // left unconsumed.
            onDriverRatingsClickedListener != null
        }
        sendMessageButtonCell.setOnClickListener { onSendMessageClickedListener?.invoke() }
    }

    fun bind(driver: RideDetails.Driver) {
        driverCell.setImageMode(RoundedCornersImageView.ImageMode.Circled)
        driverCell.setImage(driver.avatar, Assets.Avatar.Rounded.w48.getDrawable(context))
        driverCell.setTitle(driver.name)
        // Visibility is set on every bind, so a reused view shows the button again when it is
        // bound to a driver who is not the current user.
        sendMessageButtonCell.isVisible = !driver.isCurrentUser
    }

    fun setOnDriverProfileClickedListener(listener: (() -> Unit)?) {
        onDriverProfileClickedListener = listener
    }

    fun setOnDriverRatingsClickedListener(listener: (() -> Unit)?) {
        onDriverRatingsClickedListener = listener
    }

    fun setOnSendMessageClickedListener(listener: (() -> Unit)?) {
        onSendMessageClickedListener = listener
    }
}
