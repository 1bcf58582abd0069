/*
 * Each invocation opens the uploaded image's file at pictureFilePath as a new ktor Input, left
 * open for the caller.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import java.io.File
import java.io.FileInputStream
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.streams.asInput

class UploadedImageStreamProvider(private val value: ApiScreenServerValue) : () -> Input {
    override fun invoke(): Input {
        // Any other value type fails this cast with a ClassCastException.
        val imageFile = File((value as ApiScreenServerValue.UploadedImageApiScreenServerValue).value.pictureFilePath)
        val stream = FileInputStream(imageFile)
        return stream.asInput()
    }
}
