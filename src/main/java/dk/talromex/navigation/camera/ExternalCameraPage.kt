/*
 * Starts an external camera app to take a picture and save it at a given file path, and the result
 * comes back under the caller's request code.
 */
package dk.talromex.navigation.camera

import android.content.Intent
import android.provider.MediaStore
import dk.talromex.navigation.ActivityIntentLauncher
import dk.talromex.utils.UriManager
import javax.inject.Inject

class ExternalCameraPage @Inject constructor(
    private val intentLauncher: ActivityIntentLauncher,
    private val uriManager: UriManager,
) {
    fun go(pictureFilePath: String, requestCode: Int) {
        // The raw path becomes a file provider URI, and that URI is the output target the camera
        // app receives.
        val uri = uriManager.getFileProviderUriFromPath(pictureFilePath)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The camera app writes the picture into the file provider URI
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Starting for a result lets the caller match the reply by requestCode.
        intentLauncher.startForResult(intent, requestCode)
    }
}
