/*
 * Ties the cancellation screen args to the activity that shows them. Launching and the mapper
 * belong to the base page, and this class only names the target.
 */
package dk.talromex.screens.rental.cancellation

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity

/**
 * The context carries the activity qualifier and goes, with the launcher and the mapper, straight
 * to the base page.
 */
class RentalCancellationPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalCancellationScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Builds a fresh intent on every call.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalCancellationActivity::class.java)
}
