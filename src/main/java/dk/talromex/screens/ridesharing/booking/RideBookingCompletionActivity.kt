/*
 * Shows a full-screen confirmation after a ride booking, choosing text and illustration from the
 * booking mode in the contents the presenter builds from the screen args. showContents renders one
 * placeholder with a green close button. That button and the back key both call presenter.onClose,
 * which finishes the activity.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rides.BookingMode
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideBookingCompletionInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideBookingCompletionActivity :
    Hilt_RideBookingCompletionActivity<RideBookingCompletionScreenArgs, RideBookingCompletionScreenContents, ActivityRideBookingCompletionInnerContentsBinding, RideBookingCompletionPresenter, RideBookingCompletionScreenView>(),
    RideBookingCompletionScreenView {

    companion object {
        const val ENDLINE = "\n\n"
    }

    /**
     * Tells the generic base which args type this screen expects.
     */
    override val argsClass: Class<RideBookingCompletionScreenArgs>
        get() = RideBookingCompletionScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the generic argument of ScreenState visible to
     * Jackson, which a plain Class cannot do because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideBookingCompletionScreenContents>>
        get() = object : TypeReference<ScreenState<RideBookingCompletionScreenContents>>() {}

    /**
     * NONE means no action button is shown, which is why the presenter's onActionButtonClicked is
     * empty.
     */
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.NONE

    override fun inflateInnerContentsBinding(): ActivityRideBookingCompletionInnerContentsBinding =
        ActivityRideBookingCompletionInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer)

    override fun showContents(contents: RideBookingCompletionScreenContents) {
        super.showContents(contents)

        // Both branches share the green close button and its listener. They differ in title,
        // description and illustration, and only REQUEST puts driverName into the description.
        when (contents.bookingMode) {
            BookingMode.INSTANT -> showPlaceholder(
                title = L10n.Booking.confirmationTitle,
                description = L10n.Booking.confirmationDescription,
                illustrationResId = Assets.Ride.Booking.Completion.instantBooking.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.GREEN,
                ctaTitle = L10n.Booking.Completion.close,
                ctaListener = { presenter.onClose() },
            )
            BookingMode.REQUEST -> showPlaceholder(
                title = L10n.Booking.confirmationRequestTitle,
                description = L10n.Booking.confirmationRequestDescription(contents.driverName),
                illustrationResId = Assets.Ride.Booking.Completion.request.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.GREEN,
                ctaTitle = L10n.Booking.Completion.close,
                ctaListener = { presenter.onClose() },
            )
        }
    }

    /**
     * Back goes through the same presenter.onClose path as the close button instead of the default
     * handling.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }
}
