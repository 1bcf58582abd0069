package dk.talromex.screens.senddirectmessage

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * Navigation page for SendDirectMessageActivity. It is built from the activity-qualified context,
 * with arguments typed as SendDirectMessageScreenArgs.
 */
class SendDirectMessagePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<SendDirectMessageScreenArgs>(context, intentLauncher, objectMapper) {

    // The activity is the Hilt one in screens.messages (its args have the same JSON shape); the
    // legacy-Dagger copy in this package is not built.
    override fun getBaseIntent(): Intent {
        return Intent(context, dk.talromex.screens.messages.SendDirectMessageActivity::class.java)
    }
}
