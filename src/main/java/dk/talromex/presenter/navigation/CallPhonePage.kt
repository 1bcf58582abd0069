/*
 * Opens the phone dialer with a number already filled in; if no app handles dialing, the number is
 * shown in a long toast instead, so the user still sees it.
 */
package dk.talromex.presenter.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.navigation.ActivityIntentLauncher

class CallPhonePage @Inject constructor(
    @ActivityContext private val context: Context,
    private val intentLauncher: ActivityIntentLauncher
) {
    fun go(phone: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; for example
        // "12345678" becomes tel:12345678.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        try {
            intentLauncher.start(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, phone, Toast.LENGTH_LONG).show()
        }
    }
}
