/*
 * Opens the balance withdrawal activity; because its arguments are EmptyScreenArgs,
 * IntentScreenPage sends the bare explicit intent, built from the activity-qualified context, with
 * no serialized extra.
 */
package dk.talromex.screens.balance

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class BalanceWithdrawPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(
    context = context,
    intentLauncher = intentLauncher,
    objectMapper = objectMapper
) {
    override fun getBaseIntent(): Intent = Intent(context, BalanceWithdrawActivity::class.java)
}
