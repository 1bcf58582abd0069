/*
 * Lets injected callers open the activity that edits one day of the key exchange schedule, typed
 * with KeyExchangeScheduleEditDayScreenArgs; the base IntentScreenPage receives the context,
 * launcher and mapper.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class KeyExchangeScheduleEditDayPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<KeyExchangeScheduleEditDayScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // Only the target activity class is named here; `context` comes from the base class, and a
        // new Intent is built on each call.
        return Intent(context, KeyExchangeScheduleEditDayActivity::class.java)
    }
}
