package dk.talromex.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import dk.talromex.R
import java.io.File
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns file paths into URIs: a content URI through the app's FileProvider for other apps (the
 * camera), and a plain file URI for the app's own use.
 */
@Singleton
class UriManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The file must lie in a folder declared in the FileProvider's paths resource, or
     * getUriForFile throws IllegalArgumentException.
     */
    fun getFileProviderUriFromPath(path: String): Uri =
        FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), File(path))

    fun getUriFromPath(path: String): Uri = Uri.fromFile(File(path))
}
