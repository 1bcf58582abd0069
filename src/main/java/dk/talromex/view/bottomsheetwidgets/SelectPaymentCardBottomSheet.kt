/*
 * A bottom sheet that lists payment cards, marks the one whose id it was opened with, and passes
 * card taps and the action button to its presenter. newInstance puts that id in the arguments next
 * to the title and action text. setupArgs reads the id back and gives it, with
 * paymentCardSelectedListener, to the presenter. The presenter answers through showPaymentCards,
 * which fills the adapter, or through showMessageErrorUnknown, which shows a generic error toast.
 * An activity result with the add-card request code and RESULT_OK tells the presenter a card was
 * added.
 */
package dk.talromex.view.bottomsheetwidgets

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.databinding.BottomSheetSelectPaymentCardInnerContentsBinding
import dk.talromex.presenter.SelectPaymentCardBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.SelectPaymentCardAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class SelectPaymentCardBottomSheet :
    Hilt_SelectPaymentCardBottomSheet<
            BottomSheetSelectPaymentCardInnerContentsBinding,
            SelectPaymentCardBottomSheetPresenter,
            SelectPaymentCardBottomSheetPresenter.View,
            >(),
    SelectPaymentCardBottomSheetPresenter.View {
    /**
     * Created in onViewCreated; if showPaymentCards ran before that, reading this lateinit
     * property would throw UninitializedPropertyAccessException.
     */
    private lateinit var selectPaymentCardAdapter: SelectPaymentCardAdapter

    /**
     * Passing true attaches the inflated layout to the base sheet's inner container, so it is not
     * added again by hand.
     */
    override fun inflateInnerContentsBinding(): BottomSheetSelectPaymentCardInnerContentsBinding =
        BottomSheetSelectPaymentCardInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code of the add-payment-card flow
            SelectPaymentCardBottomSheetPresenter.ADD_PAYMENT_CARD_REQUEST_CODE -> {
                // Any other result code, such as a cancelled add flow, leaves the presenter
                // uncalled and the list as it was.
                if (resultCode == RESULT_OK) {
                    presenter.onPaymentCardAdded()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectPaymentCardAdapter =
            SelectPaymentCardAdapter(presenter::onPaymentCardClicked)
        innerContentsBinding.paymentCardsListView.adapter = selectPaymentCardAdapter

        // A bound reference reads presenter once, here, so the listener keeps calling this
        // presenter instance.
        actionListener = presenter::onActionClicked
    }

    override fun setupArgs() {
        super.setupArgs()
        requireArguments().let { args ->
            presenter.apply {
                // The cast needs the id that newInstance stored; without it the bundle returns
                // null and the cast throws.
                setSelectedPaymentCardId(args[ARG_SELECTED_PAYMENT_CARD_ID] as Long)
                // If the caller never assigned the listener (as after the system recreates the
                // sheet), its default does nothing.
                setPaymentCardSelectedListener(this@SelectPaymentCardBottomSheet.paymentCardSelectedListener)
            }
        }
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(requireContext(), L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }

    override fun showPaymentCards(paymentCards: List<CreditCard>, selectedPaymentCardId: Long) {
        selectPaymentCardAdapter.setPaymentCards(paymentCards)
        selectPaymentCardAdapter.setSelectedPaymentCardId(selectedPaymentCardId)
    }

    companion object {
        private const val ARG_SELECTED_PAYMENT_CARD_ID = "ARG_SELECTED_PAYMENT_CARD_ID"

        /**
         * Private, so newInstance is the only way to build these arguments; the base title and
         * action bundle gets the id added to it.
         */
        private fun prepareArgs(selectedPaymentCardId: Long): Bundle =
            BottomSheet.prepareArgs(
                title = L10n.Rental.Booking.Payment.PaymentCards.BottomSheet.title,
                actionText = L10n.Rental.Booking.Payment.PaymentCards.BottomSheet.action,
            ).apply {
                putLong(ARG_SELECTED_PAYMENT_CARD_ID, selectedPaymentCardId)
            }

        /**
         * Example: newInstance(42L) gives a sheet whose arguments hold 42 under
         * ARG_SELECTED_PAYMENT_CARD_ID, and the caller then sets paymentCardSelectedListener
         * itself.
         */
        fun newInstance(selectedPaymentCardId: Long): SelectPaymentCardBottomSheet =
            SelectPaymentCardBottomSheet().apply {
                arguments = prepareArgs(selectedPaymentCardId)
            }
    }

    /**
     * Set by the caller after newInstance; it is not stored in the arguments, so a sheet the system
     * recreates keeps this default, which does nothing.
     */
    var paymentCardSelectedListener: (Long) -> Unit = {}
}
