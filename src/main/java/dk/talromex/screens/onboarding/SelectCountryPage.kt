/*
 * Navigation entry for the country selection screen, typed to SelectCountryScreenArgs, that
 * supplies the Intent aimed at SelectCountryActivity.
 */
package dk.talromex.screens.onboarding

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class SelectCountryPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<SelectCountryScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Builds a new explicit Intent on each call from the activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, SelectCountryActivity::class.java)
}
