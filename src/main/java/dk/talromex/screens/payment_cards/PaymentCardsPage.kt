/*
 * Navigation entry for the payment cards list; it takes EmptyScreenArgs and supplies the Intent
 * for PaymentCardsActivity from the application-qualified context.
 */
package dk.talromex.screens.payment_cards

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class PaymentCardsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, PaymentCardsActivity::class.java)

    /**
     * Convenience overload that passes EmptyScreenArgs, so callers need no args object.
     */
    fun go() {
        go(EmptyScreenArgs)
    }
}
