/*
 * Opens the keyless cars screen with an intent built by KeylessCarsActivity from the activity
 * context. It is launched without a request code, so no result is expected.
 */
package dk.talromex.presenter.navigation

import android.content.Context

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.view.activity.KeylessCarsActivity
import javax.inject.Inject

class KeylessCarsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher
) : Page(context, intentLauncher) {
    fun go() {
        startFromIntent(KeylessCarsActivity.getIntent(context))
    }
}
