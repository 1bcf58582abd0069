/*
 * Opens PointsActivitiesActivity with an explicit intent built from the injected Activity, which
 * also serves as Page's context. The launch carries no request code.
 */
package dk.talromex.presenter.navigation

import android.app.Activity
import android.content.Intent

import dk.talromex.view.activity.PointsActivitiesActivity
import javax.inject.Inject

class PointsActivitiesActivityPage @Inject constructor(
    private val activity: Activity,
    intentLauncher: IntentLauncher
) : Page(
    context = activity,
    intentLauncher = intentLauncher
) {
    fun go() {
        startFromIntent(Intent(activity, PointsActivitiesActivity::class.java))
    }
}
