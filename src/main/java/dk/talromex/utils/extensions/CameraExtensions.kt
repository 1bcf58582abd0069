/*
 * Opens a crop screen for an image from an activity. It sets the UCrop options, derives a
 * width-to-height ratio from the crop mode and grants read and write access on the output URI. It
 * then starts the crop activity, whose result comes back under request code 993.
 */
package dk.talromex.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.utils.L10n
import java.io.File

fun AppCompatActivity.cropImage(sourceImageUri: Uri, croppedImageUri: Uri, cropMode: CropMode) {
    val options = UCrop.Options().apply {
        setToolbarTitle(L10n.Shared.Crop.title)

        setAllowedGestures(UCropActivity.ALL, UCropActivity.ALL, UCropActivity.NONE)
        // Only SELFIE gets the circular dimmed overlay; SELFIE_OVERLAY keeps the default shape.
        setCircleDimmedLayer(cropMode == CropMode.SELFIE)
        setHideBottomControls(true)
    }

    val x = when (cropMode) {
        CropMode.NONE -> TODO("Cropping should not be called in this case")
        CropMode.CARD_OVERLAY -> 3f
        CropMode.EIGHT_FIVE -> 8f
        CropMode.SELFIE -> 1f
        CropMode.SELFIE_OVERLAY -> 1f
        CropMode.THREE_TWO -> 3f
    }
    val y = when (cropMode) {
        CropMode.NONE -> TODO("Cropping should not be called in this case")
        CropMode.CARD_OVERLAY -> 2f
        CropMode.EIGHT_FIVE -> 5f
        CropMode.SELFIE -> 1f
        CropMode.SELFIE_OVERLAY -> 1f
        CropMode.THREE_TWO -> 2f
    }

    UCrop.of(sourceImageUri, croppedImageUri)
        .withOptions(options)
        .withAspectRatio(x, y)
        .withMaxResultSize(1920, 1080)
        .apply {
            grantUriPermission(
                UCropActivity::class.java.`package`?.name,
                croppedImageUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        .start(this, 993)
}
