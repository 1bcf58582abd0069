/*
 * Runs file copying and Base64 reading on the IO dispatcher so callers can suspend without
 * blocking their thread. okio buffers each side, and use closes every stream, even on failure.
 */
package dk.talromex.utils.extensions

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okio.buffer
import okio.sink
import okio.source

object IOUtils {

    suspend fun copy(
        originFilePath: String,
        destinationFilePath: String
    ) {
        withContext(Dispatchers.IO) {
            // The destination is opened for writing, not appending, so an existing file is
            // overwritten.
            File(originFilePath).source().buffer().use { source ->
                File(destinationFilePath).sink().buffer().use { sink ->
                    source.readAll(sink)
                }
            }
        }
    }

    suspend fun copy(
        originInputStream: InputStream,
        destinationFilePath: String
    ) {
        withContext(Dispatchers.IO) {
            // Closing the source also closes the caller's InputStream once the copy ends.
            originInputStream.source().buffer().use { source ->
                File(destinationFilePath).sink().buffer().use { sink ->
                    source.readAll(sink)
                }
            }
        }
    }

    suspend fun readFileAsBase64String(
        filePath: String
    ) : String {
        return withContext(Dispatchers.IO) {
            // The whole file is held in memory before it is encoded.
            File(filePath).source().buffer().use { source ->
                source.readByteString().base64()
            }
        }
    }
}
