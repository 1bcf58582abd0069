/*
 * Opens the settings screen by pointing getBaseIntent at SettingsActivity; it takes no arguments
 * (EmptyScreenArgs), and its dependencies go to IntentScreenPage unchanged.
 */
package dk.talromex.screens.user.settings

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class SettingsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent {
        // An explicit intent naming the activity class, so no intent filter is needed to resolve
        // it.
        return Intent(context, SettingsActivity::class.java)
    }
}
