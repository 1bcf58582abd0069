/*
 * Opens the date and time picker as its own activity. IntentScreenPage receives the injected
 * activity context, launcher and ObjectMapper, and this class only supplies the target intent.
 */
package dk.talromex.screens.datetimes

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class DateAndTimePickerPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) :
    IntentScreenPage<DateAndTimePickerScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * This builds an explicit intent for DateAndTimePickerActivity and sets no extras.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, DateAndTimePickerActivity::class.java)
}
