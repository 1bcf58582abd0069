/*
 * Shrinks a photo to at most 1400 pixels wide while keeping its aspect ratio, writes it as a
 * quality-90 JPEG into imageFile and reports the file path. setPhoto and setImageFile must be
 * called before execute. Any exception, including one from reading an unset property, is logged
 * and reported through notifyError.
 */
package dk.talromex.domain.usecase.rentervalidation

import android.graphics.Bitmap

import dk.talromex.domain.usecase.UseCase
import dk.talromex.utils.ErrorLogger

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class SaveCompressedPhotoUseCase @Inject constructor() : UseCase<String?>() {
    private lateinit var photo: Bitmap
    private lateinit var imageFile: File
    private lateinit var imageFileName: String

    override fun execute() {
        try {
            val photoToSave = if (photo.width <= MAX_PHOTO_WIDTH) {
                photo
            } else {
                // Resolution width will be more than 1400, so resize it
                val scaledHeight = MAX_PHOTO_WIDTH * photo.height / photo.width

                Bitmap.createScaledBitmap(
                    photo,
                    MAX_PHOTO_WIDTH,
                    scaledHeight,
                    true
                )
            }

            // createNewFile only returns false when the file already exists; FileOutputStream then
            // truncates it, so an existing file is overwritten.
            imageFile.createNewFile()
            val bos = ByteArrayOutputStream()
            photoToSave.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            val bitmapData = bos.toByteArray()
            FileOutputStream(imageFile).use { fos ->
                fos.write(bitmapData)
            }

            notifySuccess(imageFile.path)
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            notifyError()
        }
    }

    fun setImageFile(imageFile: File) {
        this.imageFile = imageFile
    }

    fun setImageFileName(imageFileName: String) {
        this.imageFileName = imageFileName
    }

    fun setPhoto(photo: Bitmap) {
        this.photo = photo
    }

    companion object {
        private const val MAX_PHOTO_WIDTH = 1400
    }
}
