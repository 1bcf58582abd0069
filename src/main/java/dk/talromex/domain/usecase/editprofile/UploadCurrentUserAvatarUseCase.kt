/*
 * Uploads a bitmap as the current user's profile picture. The caller assigns bitmap, then execute
 * turns it into a JPEG form part named "photo" and posts it through Backend. The callback maps
 * Success to notifySuccess with the result and maps Failure to notifyError.
 */
package dk.talromex.domain.usecase.editprofile

import android.graphics.Bitmap

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.domain.usecase.UseCase
import dk.talromex.utils.extensions.jpegFormPartUnsafeBlocking
import javax.inject.Inject

class UploadCurrentUserAvatarUseCase @Inject constructor() : UseCase<Unit>() {

    /**
     * Must be assigned before execute runs, because reading an unset lateinit property throws.
     */
    lateinit var bitmap: Bitmap

    override fun execute() {
        val imagePart = RequestBody.ImagePart.jpegFormPartUnsafeBlocking(bitmap, "photo") // Compresses the bitmap blocking, on the use case's thread

        Backend.uploadEditProfileUserPicture(imagePart) { response ->
            when (response) {
                is Response.Success -> {
                    notifySuccess(response.result)
                }
                is Response.Failure -> {
                    notifyError()
                }
            }
        }
    }
}
