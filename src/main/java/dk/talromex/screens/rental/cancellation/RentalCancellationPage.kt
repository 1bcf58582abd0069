package dk.talromex.screens.rental.cancellation

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * Starts the cancellation screen from an activity context, with screen args serialized through the
 * given ObjectMapper.
 */
class RentalCancellationPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalCancellationScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * A getter, so every access builds a fresh intent.
     */
    override val baseIntent: Intent
        get() = Intent(context, RentalCancellationActivity::class.java)
}
