/*
 * Opens an external camera app to save a photo into a given file path. The path is turned into a
 * file-provider URI, set as the capture output, and the intent is started for a result under the
 * caller's request code.
 */
package dk.talromex.presenter.navigation.camera

import android.content.Intent
import android.provider.MediaStore
import dk.talromex.presenter.navigation.ActivityIntentLauncher
import dk.talromex.utils.UriManager
import javax.inject.Inject

class ExternalCameraPage @Inject constructor(
    private val intentLauncher: ActivityIntentLauncher,
    private val uriManager: UriManager
) {

    fun go(pictureFilePath: String, requestCode: Int) {
        val fileProviderUri = uriManager.getFileProviderUriFromPath(pictureFilePath)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, fileProviderUri) // Sets the output file location
            // Grants the receiving camera app write access to that URI.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }

        intentLauncher.startForResult(intent, requestCode)
    }
}
