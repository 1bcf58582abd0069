package dk.talromex.utils.extensions

import android.content.Context
import java.io.File

/**
 * The app's picture folder, under filesDir so the FileProvider can share it; created on first use.
 * (Kept apart from CameraExtensions.kt, whose crop function needs a crop library this build lacks.)
 */
fun Context.getOrCreateImagesDir(): File = File(filesDir, "images").also {
    if (!it.exists()) {
        it.mkdirs()
    }
}
