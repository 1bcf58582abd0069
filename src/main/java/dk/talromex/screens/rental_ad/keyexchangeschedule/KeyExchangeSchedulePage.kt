/*
 * Lets injected callers open the key exchange schedule activity, typed with EmptyScreenArgs; the
 * activity context, intent launcher and object mapper are handed straight to IntentScreenPage.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class KeyExchangeSchedulePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // Only the target activity is set on this intent; `context` is the base class property,
        // and every call returns a separate Intent.
        return Intent(context, KeyExchangeScheduleActivity::class.java)
    }
}
