/*
 * Shows the final screen of a rental booking, choosing the title, description and visual from the
 * completed booking's completion type. The presenter pushes the contents into showContents, which
 * draws one full-screen placeholder. The three validation and update types use a static drawable,
 * and the two remaining types use an animation. All five variants show the same green confirmation
 * button wired to presenter.onClose, and the back press uses that same presenter call, so each way
 * off this screen goes through one exit path.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.RentalBookingCompleted
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.view.utils.Assets
import dk.talromex.databinding.ActivityRentalBookingConfirmationInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated superclass carries the five type parameters, which tie together the args,
 * contents, binding, presenter and view types this screen works with.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalBookingConfirmationActivity :
    Hilt_RentalBookingConfirmationActivity<RentalBookingConfirmationScreenArgs, RentalBookingConfirmationScreenContents, ActivityRentalBookingConfirmationInnerContentsBinding, RentalBookingConfirmationPresenter, RentalBookingConfirmationScreenView>(),
    RentalBookingConfirmationScreenView {

    /**
     * Gives the concrete args class as a runtime value, because the generic base cannot recover it
     * from its erased type parameter.
     */
    override val argsClass: Class<RentalBookingConfirmationScreenArgs> =
        RentalBookingConfirmationScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalBookingConfirmationScreenContents> for Jackson, which a plain class
     * literal would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingConfirmationScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingConfirmationScreenContents>>() {}

    /**
     * With neither an action button nor a toolbar, the placeholder button and the back press are
     * the only ways off this screen.
     */
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.NONE

    /**
     * super is not called, so back never just pops this activity; it goes through the presenter,
     * which finishes the screen and opens the main screen on the rentals tab.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }

    /**
     * Inflates into the base's innerContentsLayoutContainer so the inner layout sits inside the
     * shared screen frame.
     */
    override fun inflateInnerContentsBinding(): ActivityRentalBookingConfirmationInnerContentsBinding =
        ActivityRentalBookingConfirmationInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer
        )

    /**
     * The base handling runs first; the placeholder for the booking's completion type is then
     * drawn on top of it.
     */
    override fun showContents(contents: RentalBookingConfirmationScreenContents) {
        super.showContents(contents)
        when (contents.rentalBookingCompleted.completionType) {
            // Shares the missingValidation illustration with PENDING_VALIDATION; only the
            // localized texts differ.
            RentalBookingCompleted.CompletionType.INSTANT_BOOKING_PENDING_VALIDATION -> {
                showPlaceholder(
                    title = L10n.Rental.Booking.InstantBookingPendingValidation.title,
                    description = L10n.Rental.Booking.InstantBookingPendingValidation.description,
                    illustrationResId = Assets.Rental.Booking.Completion.missingValidation.drawableResId,
                    null,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = L10n.Rental.Booking.confirmationAction,
                    ctaListener = presenter::onClose
                )
            }
            RentalBookingCompleted.CompletionType.PENDING_VALIDATION -> {
                // The description string is formatted with the localized app name.
                showPlaceholder(
                    title = L10n.Rental.Booking.PendingValidation.title,
                    description = L10n.Rental.Booking.PendingValidation.description(L10n.App.name),
                    illustrationResId = Assets.Rental.Booking.Completion.missingValidation.drawableResId,
                    null,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = L10n.Rental.Booking.confirmationAction,
                    ctaListener = presenter::onClose
                )
            }
            // PLAY_ONCE runs the instant-booking animation a single time and then stops.
            RentalBookingCompleted.CompletionType.INSTANT_BOOKING -> {
                showPlaceholder(
                    title = L10n.Rental.Booking.InstantBooking.title,
                    description = L10n.Rental.Booking.InstantBooking.description,
                    asset = AnimationAssets.rentalBookingInstantBooking,
                    loopMode = AnimationAsset.LoopMode.PLAY_ONCE,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = L10n.Rental.Booking.confirmationAction,
                    ctaListener = presenter::onClose
                )
            }
            // A plain request uses the default confirmation texts, and its animation repeats for
            // as long as the screen is shown.
            RentalBookingCompleted.CompletionType.REQUEST_SENT -> {
                showPlaceholder(
                    title = L10n.Rental.Booking.confirmationTitle,
                    description = L10n.Rental.Booking.confirmationDescription,
                    asset = AnimationAssets.rentalBookingRequest,
                    loopMode = AnimationAsset.LoopMode.LOOP,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = L10n.Rental.Booking.confirmationAction,
                    ctaListener = presenter::onClose
                )
            }
            // An edited booking gets its own updated illustration instead of the validation one.
            RentalBookingCompleted.CompletionType.BOOKING_UPDATED -> {
                showPlaceholder(
                    title = L10n.Rental.Booking.UpdatedBooking.title,
                    description = L10n.Rental.Booking.UpdatedBooking.description,
                    illustrationResId = Assets.Rental.Booking.Completion.updated.drawableResId,
                    null,
                    ctaColor = AbstractButton.Color.GREEN,
                    ctaTitle = L10n.Rental.Booking.confirmationAction,
                    ctaListener = presenter::onClose
                )
            }
        }
    }
}
