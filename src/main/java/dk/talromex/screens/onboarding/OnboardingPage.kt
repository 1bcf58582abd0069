/*
 * Navigation entry for the onboarding screen; it takes EmptyScreenArgs and adds a no-argument go
 * so callers need not pass the args object.
 */
package dk.talromex.screens.onboarding

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class OnboardingPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(
    context,
    intentLauncher,
    objectMapper
) {

    override fun getBaseIntent(): Intent = Intent(context, OnboardingActivity::class.java)

    /**
     * Shorthand that forwards the EmptyScreenArgs singleton to the inherited go overload, since
     * this screen carries no arguments.
     */
    fun go() {
        go(EmptyScreenArgs)
    }
}
