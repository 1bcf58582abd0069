/*
 * Opens the date and time interval picker activity; DateAndTimeIntervalPickerScreenArgs travel as
 * a JSON extra, and callers can pass a request code to the inherited go to start it for a result.
 */
package dk.talromex.screens.datetimes

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class DateAndTimeIntervalPickerPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<DateAndTimeIntervalPickerScreenArgs>(
    context = context,
    intentLauncher = intentLauncher,
    objectMapper = objectMapper
) {
    override fun getBaseIntent(): Intent = Intent(context, DateAndTimeIntervalPickerActivity::class.java)
}
