/*
 * Shows the payment card selection bottom sheet on the injected activity and hands the chosen card
 * id back to the caller through a callback.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet
import javax.inject.Inject

class SelectPaymentCardBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {
    fun go(selectedPaymentCardId: Long, paymentCardSelectedListener: (id: Long) -> Unit) {
        SelectPaymentCardBottomSheet.newInstance(selectedPaymentCardId).apply {
            // The listener is set on the instance before show, so the sheet has the callback once
            // it is displayed.
            this.paymentCardSelectedListener = paymentCardSelectedListener
        }.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val SELECTED_PAYMENT_CARD_ID_NONE: Long =
            -1
        const val TAG =
            "SELECT_PAYMENT_CARD_BOTTOM_SHEET"
    }
}
