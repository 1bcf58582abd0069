/*
 * Opens the camera activity, with CameraScreenArgs serialized to JSON by the inherited getIntent
 * and stored under EXTRA_ARGS in an explicit intent built from the activity context.
 */
package dk.talromex.screens.camera

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class CameraPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<CameraScreenArgs>(
    context = context,
    intentLauncher = intentLauncher,
    objectMapper = objectMapper
) {
    override fun getBaseIntent(): Intent = Intent(context, CameraActivity::class.java)
}
