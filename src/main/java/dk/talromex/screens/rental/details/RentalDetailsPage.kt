/*
 * Opens the rental details activity from the application context, with a fresh intent on each call
 * that carries the clear-top flag.
 */
package dk.talromex.screens.rental.details

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalDetailsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalDetailsScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, RentalDetailsActivity::class.java).apply {
        // Assignment replaces all flags. With clear-top, any activities above an existing details
        // activity in the task are closed before it receives this intent.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}
