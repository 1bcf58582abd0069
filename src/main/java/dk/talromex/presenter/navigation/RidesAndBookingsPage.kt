/*
 * Opens the rides-and-bookings screen in a normal or pending mode by building its intent from the
 * activity context and passing it to the inherited startFromIntent.
 */
package dk.talromex.presenter.navigation

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.RidesAndBookingsActivity
import javax.inject.Inject

class RidesAndBookingsPage @Inject constructor(@ActivityContext context: Context, intentLauncher: IntentLauncher) :
    Page(context, intentLauncher) {
    enum class Type {
        NORMAL, PENDING
    }

    fun go(type: Type) {
        startFromIntent(RidesAndBookingsActivity.getIntent(context, type))
    }
}
