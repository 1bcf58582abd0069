/*
 * Opens the edit-profile activity from an activity context, carrying EmptyScreenArgs because the
 * screen takes no input.
 */
package dk.talromex.screens.user.profile

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class EditProfilePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * No flags are set, so the activity is started as a normal push onto the caller's task.
     */
    override fun getBaseIntent(): Intent = Intent(context, EditProfileActivity::class.java)
}
