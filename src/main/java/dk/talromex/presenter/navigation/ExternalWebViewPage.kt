/*
 * Opens an HttpUrl in whatever app handles ACTION_VIEW, and falls back to a long toast showing the
 * URL when no such app exists.
 */
package dk.talromex.presenter.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import okhttp3.HttpUrl
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ActivityContext

class ExternalWebViewPage @Inject constructor(
    @ActivityContext private val context: Context,
    private val intentLauncher: ActivityIntentLauncher,
) {
    fun go(url: HttpUrl) {
        // HttpUrl is converted to an Android Uri through its string form.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
        try {
            intentLauncher.start(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, url.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
