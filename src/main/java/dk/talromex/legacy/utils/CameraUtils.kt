package dk.talromex.legacy.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import dk.talromex.R
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.getOrCreateImagesDir
import java.io.File
import java.io.IOException

/**
 * Methods for dealing with Intents and Activity results for picking images/taking pictures.
 */
object CameraUtils {

    private const val ANGLE_90 = 90.0f
    private const val ANGLE_180 = 180.0f
    private const val ANGLE_270 = 270.0f

    /**
     * Build an Intent that opens a camera and a picture picker.
     */
    class IntentBuilder(initialIntent: Intent?) {

        companion object {

            /**
             * @param initialIntent
             *          An Intent that is used to query for the available applications that can handle the Intent.
             *
             * @return Builder instance to further fill with data
             */
            fun newInstance(initialIntent: Intent?) = IntentBuilder(initialIntent)
        }

        /**
         * The chooser lists the apps that handle initialIntent. Camera apps are only added by
         * withCameraOptions.
         */
        private val chooserIntent: Intent = Intent.createChooser(initialIntent, L10n.PhotoAccessor.add)

        /**
         * Add Intents that can open camera apps. This requires an Uri to know where the output should be stored, and a
         * name is required to create this Uri.
         *
         * @param context
         *          Context to run the PackageManager
         *
         * @param outputFileName
         *          The file name that the output should use
         *
         * @return Builder instance to further fill with data
         */
        fun withCameraOptions(context: Context, outputFileName: String?): IntentBuilder {
            // A null or empty name gives no Uri. In that case the chooser is built without camera
            // entries.
            val imageOutputUri = getFileUri(context, outputFileName)

            if (imageOutputUri != null) {
                val cameraCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val cameraPackages = context.packageManager.queryIntentActivities(cameraCapture, 0)
                // Each camera activity gets its own explicit Intent carrying EXTRA_OUTPUT, so it
                // writes the picture to the shared file Uri.
                val cameraIntents = cameraPackages.map { resInfo ->
                    Intent(cameraCapture).apply {
                        component = resInfo.activityInfo.run { ComponentName(packageName, name) }
                        setPackage(resInfo.activityInfo.packageName)
                        putExtra(MediaStore.EXTRA_OUTPUT, imageOutputUri)
                    }
                }

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())
            } else {
                ErrorLogger.logException(RuntimeException("Failed to add camera in Intent chooser. Output Uri is null."))
            }

            return this
        }

        /**
         * Build the Intent based on the options that have been passed.
         *
         * @return Intent that can open camera and image picker
         */
        fun build() = chooserIntent
    }

    /**
     * Get the File that intent with output should use.
     * Note that the type of File is defined in the @xml resource file for file providers.
     */
    private fun getFileUri(context: Context, fileName: String?): Uri? {
        return if (!fileName.isNullOrEmpty()) {
            // The authority string must match the FileProvider declared for this app.
            // handleIntentResult rebuilds this same Uri from the same file name.
            FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), File(context.getOrCreateImagesDir(), fileName))
        } else {
            ErrorLogger.logException(IOException("We cannot access any storage folder for the camera pictures."))
            null
        }
    }

    /**
     * Handle a result from an Intent chooser. The chooser shows some of the following;
     * - Options to open a camera app.
     * - Options to open some type of gallery/document/picture viewer.
     *
     * This parses the Intent result and returns a Bitmap. If [autoRotate] parameter is true, then this function tries
     * to rotate the Bitmap to a sane value.
     *
     * @param context
     *          Context for calls to content resolver
     *
     * @return A parsed Bitmap or null if something went wrong
     */
    fun handleIntentResult(context: Context, intent: Intent?, pictureFileName: String?, autoRotate: Boolean): Bitmap? {
        // Either the intent has an uri or we are dealing with a picture from camera (null Intent).
        val receivedUri = intent?.data ?: getFileUri(context, pictureFileName)

        if (receivedUri == null) {
            ErrorLogger.logException(RuntimeException("Failed to access URI when handling Intent chooser result."))
            return null
        } else {
            try {
                // Two streams are opened because reading EXIF uses up one, and decoding needs its
                // own stream from the start.
                val imageStream = context.contentResolver.openInputStream(receivedUri)
                val exifStream = context.contentResolver.openInputStream(receivedUri)
                try {

                val exif: ExifInterface? = if(imageStream != null) {
                    ExifInterface(exifStream!!)
                } else {
                    null
                }
                // A missing stream or tag counts as undefined, so the image is decoded as stored.
                val rotation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) ?: ExifInterface.ORIENTATION_UNDEFINED
                // Only the 90, 180 and 270 rotations are corrected. Other orientations, and
                // autoRotate set to false, decode without rotation.
                val rotatedOrFullBitmap: Bitmap? = when {
                    rotation == ExifInterface.ORIENTATION_ROTATE_180 && autoRotate -> BitmapFactory.decodeStream(imageStream)?.run { BitmapUtils.rotateBitmap(this, ANGLE_180) }
                    rotation == ExifInterface.ORIENTATION_ROTATE_90 && autoRotate -> BitmapFactory.decodeStream(imageStream)?.run { BitmapUtils.rotateBitmap(this, ANGLE_90) }
                    rotation == ExifInterface.ORIENTATION_ROTATE_270 && autoRotate -> BitmapFactory.decodeStream(imageStream)?.run { BitmapUtils.rotateBitmap(this, ANGLE_270) }
                    else -> BitmapFactory.decodeStream(imageStream)
                }

                return rotatedOrFullBitmap
                } finally {
                    imageStream?.close()
                    exifStream?.close()
                }
            } catch (iOException: IOException) {
                ErrorLogger.logException(iOException)
                return null
            }
        }
    }
}
