package dk.talromex.screens_mvp.payment_cards

import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenContents
import dk.talromex.screens_mvp.ScreenView

/**
 * View contract of the add-card screen driven by [AddPaymentCardWebViewPresenter]; it adds no
 * callbacks to ScreenView.
 */
interface AddPaymentCardWebViewScreenView : ScreenView<AddPaymentCardWebViewScreenArgs, AddPaymentCardWebViewScreenContents>
