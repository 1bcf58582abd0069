package dk.talromex.screens.rental.booking

import Wa.a
import dk.talromex.backend.model.domain.ApiScreenServerValue
import java.io.File
import java.io.FileInputStream
import lb.p_2

class UploadedImageStreamProvider(private val value: ApiScreenServerValue) : () -> p_2 {
    override fun invoke(): p_2 {
        // Throws ClassCastException unless the value is an uploaded image.
        val imageFile = File((value as ApiScreenServerValue.UploadedImageApiScreenServerValue).value.pictureFilePath)
        val stream = FileInputStream(imageFile)
        // Each call opens a new stream on the file.
        return stream.a()
    }
}
