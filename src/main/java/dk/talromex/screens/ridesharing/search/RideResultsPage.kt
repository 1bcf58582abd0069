/*
 * Opens ride search results by passing the activity context, launcher and Jackson mapper to
 * IntentScreenPage for RideResultsScreenArgs, and by naming RideResultsActivity as the intent
 * target.
 */
package dk.talromex.screens.ridesharing.search

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RideResultsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RideResultsScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // context here is the base class member, because the constructor parameter is not a
        // property.
        return Intent(context, RideResultsActivity::class.java)
    }
}
