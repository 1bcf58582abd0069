/*
 * Navigation entry for the login screen, typed to LoginScreenArgs; it only supplies the Intent
 * aimed at LoginActivity.
 */
package dk.talromex.screens.onboarding

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class LoginPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<LoginScreenArgs>(
    context,
    intentLauncher,
    objectMapper
) {

    /**
     * Builds a new explicit Intent on each call from the activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, LoginActivity::class.java)
}
