/*
 * Navigation page that launches BookingDetailActivity with BookingDetailScreenArgs. Only the
 * target activity is chosen here; the context, launcher and object mapper pass straight to
 * IntentScreenPage.
 */
package dk.talromex.screens.ridesharing.booking

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs

/**
 * Injected with the application-qualified context, unlike the activity-qualified pages beside it.
 */
class BookingDetailPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<BookingDetailScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent = Intent(context, BookingDetailActivity::class.java)
}
