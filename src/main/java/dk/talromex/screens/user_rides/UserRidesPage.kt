/*
 * Opens the user rides screen by pointing getBaseIntent at UserRidesActivity, with arguments typed
 * as UserRidesScreenArgs; the context, launcher and object mapper pass straight to
 * IntentScreenPage.
 */
package dk.talromex.screens.user_rides

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class UserRidesPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<UserRidesScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent {
        return Intent(context, UserRidesActivity::class.java)
    }
}
