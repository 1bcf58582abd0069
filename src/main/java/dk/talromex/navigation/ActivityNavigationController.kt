package dk.talromex.navigation

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ActivityContext

/**
 * This navigation controller needs an activity so that it can handle activity results.
 */
class ActivityNavigationController @Inject constructor(
        @ActivityContext context: Context, intentLauncher: ActivityIntentLauncher, objectMapper: ObjectMapper)
    : FullNavigationController<ActivityIntentLauncher>(context, intentLauncher, objectMapper)
