/*
 * Opens the avatar upload activity from an activity context, carrying EmptyScreenArgs because the
 * screen takes no input.
 */
package dk.talromex.screens.upload_avatar

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class UploadAvatarPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * No flags are set, so the activity is pushed onto the caller's current task like a normal
     * start.
     */
    override fun getBaseIntent(): Intent = Intent(context, UploadAvatarActivity::class.java)
}
