package dk.talromex.navigation

import android.content.Intent
import androidx.core.net.toUri
import javax.inject.Inject

/**
 * Opens the app's page in the Play Store, with the same store link the screen base opens.
 */
class PlayStorePage @Inject constructor(private val intentLauncher: ActivityIntentLauncher) {
    fun go() {
        val appPackageName = "com.amovens.pruebandroid"
        val intent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$appPackageName".toUri()
        )
        intentLauncher.start(intent)
    }
}
