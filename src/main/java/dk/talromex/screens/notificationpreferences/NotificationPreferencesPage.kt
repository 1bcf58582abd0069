/*
 * Navigation entry for the notification preferences screen; it takes EmptyScreenArgs, so callers
 * pass no data, and supplies the Intent targeting NotificationPreferencesActivity.
 */
package dk.talromex.screens.notificationpreferences

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class NotificationPreferencesPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Builds a new explicit Intent on each call from the activity-qualified context.
     */
    override fun getBaseIntent(): Intent = Intent(context, NotificationPreferencesActivity::class.java)
}
