/*
 * Opens the CO2 saver activity from an activity context through the intent-page base, typed to
 * Co2SaverScreenArgs.
 */
package dk.talromex.screens.user.profile

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class Co2SaverPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<Co2SaverScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * The intent is plain, with no flags, so the activity joins the caller's current task.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, Co2SaverActivity::class.java)
}
