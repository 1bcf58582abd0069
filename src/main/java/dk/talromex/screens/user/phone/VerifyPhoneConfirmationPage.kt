/*
 * Builds the phone confirmation intent from an activity context, typed to
 * VerifyPhoneConfirmationScreenArgs, and marks it to pass its result through.
 */
package dk.talromex.screens.user.phone

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class VerifyPhoneConfirmationPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<VerifyPhoneConfirmationScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Android rejects FORWARD_RESULT when the launch itself asks for a result, so this intent must
     * be started plainly from an activity that was started for a result.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, VerifyPhoneConfirmationActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT) /*result goes back to the original caller*/ }
}
