/*
 * Navigation entry for the create-profile screen, typed to CreateProfileScreenArgs; its own logic
 * is only the Intent aimed at CreateProfileActivity.
 */
package dk.talromex.screens.onboarding

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class CreateProfilePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<CreateProfileScreenArgs>(
    context,
    intentLauncher,
    objectMapper
) {

    /**
     * Built from the activity-qualified context handed to IntentScreenPage, new on each call.
     */
    override fun getBaseIntent(): Intent = Intent(context, CreateProfileActivity::class.java)
}
