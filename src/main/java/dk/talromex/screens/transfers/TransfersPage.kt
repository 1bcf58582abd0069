/*
 * Opens the transfers activity from an activity context through the intent-page base, with a
 * month-and-year entry point.
 */
package dk.talromex.screens.transfers

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class TransfersPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<TransfersScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent =
        Intent(context, TransfersActivity::class.java)

    /**
     * Both values are forwarded unchecked into TransfersScreenArgs by name, so any range rule on
     * month or year must be met by the caller or by TransfersScreenArgs itself.
     */
    fun go(month: Int, year: Int) {
        go(
            TransfersScreenArgs(
                month = month,
                year = year
            )
        )
    }
}
