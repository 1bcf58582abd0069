/*
 * Navigation entry for the add-payment-card web view; it takes EmptyScreenArgs and supplies an
 * Intent aimed at AddPaymentCardWebViewActivity, which lives in the screens_mvp package.
 */
package dk.talromex.screens.payment_cards

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity
import javax.inject.Inject

/**
 * Injected with the ApplicationContext-qualified context; PaymentCardsPresenter launches it
 * through go with a second argument besides the args.
 */
class AddPaymentCardWebViewPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, AddPaymentCardWebViewActivity::class.java)
}
