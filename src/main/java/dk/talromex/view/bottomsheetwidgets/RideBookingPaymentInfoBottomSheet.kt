/*
 * Explains ride booking payments. newInstance passes only a title, and showContents fills the
 * single text view with the online payment text, which has the app name inserted.
 */
package dk.talromex.view.bottomsheetwidgets

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.BottomSheetRideBookingPaymentInfoInnerContentsBinding
import dk.talromex.presenter.RideBookingPaymentInfoBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class RideBookingPaymentInfoBottomSheet : Hilt_RideBookingPaymentInfoBottomSheet<BottomSheetRideBookingPaymentInfoInnerContentsBinding, RideBookingPaymentInfoBottomSheetPresenter, RideBookingPaymentInfoBottomSheetPresenter.View>(),
    RideBookingPaymentInfoBottomSheetPresenter.View {

    /*
        Overrides
     */

    override fun inflateInnerContentsBinding(): BottomSheetRideBookingPaymentInfoInnerContentsBinding =
        BottomSheetRideBookingPaymentInfoInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    /*
        Functions
     */

    override fun showContents() {
        // The app name goes into the localized sentence, so the text follows the current L10n
        // strings.
        innerContentsBinding.onlinePaymentTextView.text = L10n.Booking.Payment.Info.onlinePaymentText(L10n.App.name)
    }

    /*
        Companion
     */

    companion object {
        fun newInstance(): RideBookingPaymentInfoBottomSheet =
            RideBookingPaymentInfoBottomSheet().apply {
                // This is the base prepareArgs with only a title. Unlike the cancellation sheet,
                // no action text or sheet-specific arguments are added.
                arguments = prepareArgs(
                    title = L10n.Booking.Payment.Info.title
                )
            }
    }
}
