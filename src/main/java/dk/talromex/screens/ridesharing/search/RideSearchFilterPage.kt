/*
 * Opens the ride search filter. The injected Activity serves as the context given to
 * IntentScreenPage for RideSearchFilterScreenArgs, along with the launcher and the Jackson mapper.
 */
package dk.talromex.screens.ridesharing.search

import android.app.Activity
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideSearchFilterPage @Inject constructor(
    activity: Activity,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RideSearchFilterScreenArgs>(activity, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // Explicit intent for RideSearchFilterActivity, built from the inherited context.
        return Intent(context, RideSearchFilterActivity::class.java)
    }
}
