/*
 * The card list is fetched once and cached in paymentCards, so later resumes redraw from memory,
 * while a failed fetch leaves the cache empty and the next resume asks again. A tap goes through
 * onPaymentCardClicked to the caller's listener before the sheet is dismissed. onActionClicked
 * starts the add-card screen for a result, and onPaymentCardAdded then refetches whether or not
 * the cache is filled. The selected id is sent along with every list the view is given.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.presenter.navigation.FragmentNavigationController
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.SelectPaymentCardBottomSheet: lists the user's saved cards
 * with the current one checked. A tap picks a card and closes the sheet; the action opens the
 * add-card flow, after which the list is loaded again.
 */
class SelectPaymentCardBottomSheetPresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
) : BottomSheetPresenter<SelectPaymentCardBottomSheetPresenter.View>() {

    companion object {
        /**
         * Request code of the add-card flow; the sheet's onActivityResult matches it.
         */
        const val ADD_PAYMENT_CARD_REQUEST_CODE = 8723
    }

    /**
     * Stays -1 until the caller sets an id, and is passed unchanged to showPaymentCards with each
     * list.
     */
    private var selectedPaymentCardId: Long = -1
    private var paymentCardSelectedListener: ((Long) -> Unit)? = null
    /**
     * Null until a fetch succeeds; each later successful fetch replaces it, for example after a
     * card is added.
     */
    private var paymentCards: List<CreditCard>? = null

    fun setSelectedPaymentCardId(selectedPaymentCardId: Long) {
        this.selectedPaymentCardId = selectedPaymentCardId
    }

    fun setPaymentCardSelectedListener(paymentCardSelectedListener: (Long) -> Unit) {
        this.paymentCardSelectedListener = paymentCardSelectedListener
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val loaded = paymentCards
        if (loaded != null) {
            view?.showPaymentCards(loaded, selectedPaymentCardId)
        } else {
            loadPaymentCards()
        }
    }

    private fun loadPaymentCards() {
        view?.showLoading()
        // hideLoading runs before the branch, so the spinner goes away on success and on failure
        // alike; a failure keeps any cached list and the current selection.
        Backend.getUserCreditCards { response ->
            view?.hideLoading()
            when (response) {
                is Response.Success -> {
                    paymentCards = response.result
                    view?.showPaymentCards(response.result, selectedPaymentCardId)
                }
                is Response.Failure -> view?.showMessageErrorUnknown()
            }
        }
    }

    fun onPaymentCardClicked(paymentCard: CreditCard) {
        // The id is stored before the listener runs and the sheet closes, so a redraw before
        // destruction would show the new card checked.
        selectedPaymentCardId = paymentCard.id
        paymentCardSelectedListener?.invoke(paymentCard.id)
        view?.dismiss()
    }

    fun onActionClicked() {
        navigationController.startScreenForResult(AddPaymentCardWebViewScreenArgs, ADD_PAYMENT_CARD_REQUEST_CODE)
    }

    fun onPaymentCardAdded() {
        loadPaymentCards()
    }

    interface View : BottomSheetPresenter.View {
        fun showPaymentCards(paymentCards: List<CreditCard>, selectedPaymentCardId: Long)
        fun showMessageErrorUnknown()
        fun dismiss()
    }
}
