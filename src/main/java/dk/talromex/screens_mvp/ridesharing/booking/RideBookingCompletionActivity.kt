/*
 * Shows the last screen of a ride booking as a full placeholder whose title, description and image
 * depend on the booking mode in the screen contents. The presenter supplies those contents. With
 * no toolbar and no action button, the placeholder's close button and the back key are the only
 * exits. Both call presenter.onClose, which opens the main screen on the rides tab.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideBookingCompletionInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenArgs
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenContents
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionScreenView

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideBookingCompletionActivity :
        Hilt_RideBookingCompletionActivity<
                RideBookingCompletionScreenArgs,
                RideBookingCompletionScreenContents,
                ActivityRideBookingCompletionInnerContentsBinding,
                RideBookingCompletionPresenter,
                RideBookingCompletionScreenView
                >(),
        RideBookingCompletionScreenView {

    override val argsClass: Class<RideBookingCompletionScreenArgs> = RideBookingCompletionScreenArgs::class.java
    // The anonymous TypeReference subclass keeps the full generic type
    // ScreenState<RideBookingCompletionScreenContents> at runtime for Jackson, which a plain class
    // literal would lose to type erasure.
    override val stateTypeReference: TypeReference<ScreenState<RideBookingCompletionScreenContents>> = object : TypeReference<ScreenState<RideBookingCompletionScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.NONE

    override fun inflateInnerContentsBinding(): ActivityRideBookingCompletionInnerContentsBinding {
        return ActivityRideBookingCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)
    }

    override fun showContents(contents: RideBookingCompletionScreenContents) {
        super.showContents(contents)

        when (contents.bookingMode) {
            BookingMode.INSTANT -> {
                showPlaceholder(
                        L10n.Booking.confirmationTitle,
                        L10n.Booking.confirmationDescription,
                        Assets.Ride.Booking.Completion.instantBooking.drawableResId,
                        null,
                        AbstractButton.Color.BLUE,
                        L10n.Booking.Completion.close,
                        presenter::onClose
                )
            }
            // Request bookings differ from instant ones only in texts and image; the description
            // names the driver taken from the contents.
            BookingMode.REQUEST -> {
                showPlaceholder(
                        L10n.Booking.confirmationRequestTitle,
                        L10n.Booking.confirmationRequestDescription(contents.driverName),
                        Assets.Ride.Booking.Completion.request.drawableResId,
                        null,
                        AbstractButton.Color.BLUE,
                        L10n.Booking.Completion.close,
                        presenter::onClose
                )
            }
        }
    }

    @Deprecated("This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.")
    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the default back handling, so pressing back ends on the same rides tab as the
        // close button.
        presenter.onClose()
    }

    companion object {
        const val ENDLINE = "\n\n"
    }
}
