/*
 * Builds the intent that opens MainActivity for MainScreenArgs. The base class receives the args,
 * the launcher and the object mapper.
 */
package dk.talromex.screens.main

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class MainPage @Inject constructor(
        @param:ApplicationContext context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<MainScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent =
        Intent(context, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are finished so that
            // it comes to the front rather than being stacked on top of them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
}
