/*
 * Builds the launch intent for the splash activity on the shared intent-page base, typed to
 * SplashScreenArgs.
 */
package dk.talromex.screens.splash

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class SplashPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<SplashScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * NEW_TASK with CLEAR_TASK empties the current task so the splash activity becomes its root;
     * CLEAR_TASK only takes effect alongside NEW_TASK, which an application context also needs to
     * start an activity.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, SplashActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
}
