/*
 * Navigation page for the duplicate-ride step. Typed by EmptyScreenArgs, it opens the screen
 * without screen-specific arguments, unlike DuplicateRideDetailsPage, which carries
 * DuplicateRideDetailsScreenArgs.
 */
package dk.talromex.screens.ridesharing.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class DuplicateRidePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Bare intent for DuplicateRideActivity from the activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, DuplicateRideActivity::class.java)
}
