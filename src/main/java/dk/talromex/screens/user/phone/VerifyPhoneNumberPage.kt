/*
 * Opens the phone number verification activity from an activity context through the intent-page
 * base, typed to VerifyPhoneNumberScreenArgs.
 */
package dk.talromex.screens.user.phone

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class VerifyPhoneNumberPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<VerifyPhoneNumberScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * The intent has no flags, so any result handling rests with whoever starts it and the args it
     * carries.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, VerifyPhoneNumberActivity::class.java)
}
