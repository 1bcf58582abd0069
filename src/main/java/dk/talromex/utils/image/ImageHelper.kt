package dk.talromex.utils.image

import Ga.h0_2
import Ga.q0_2
import T4.C_2
import T4.r_2
import android.graphics.drawable.Drawable
import android.widget.ImageView
import dk.talromex.core.logger.Logger
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.view.MainApplication
import i5.d_2
import i5.i_2
import i5.n_2
import i5.t_2
import j5.a_2
import j5.f_2
import j5.l_2
import java.io.File

object ImageHelper {
    private val imageLoader: r_2
        get() = C_2.a(MainApplication.INSTANCE)

    /**
     * Image loading using [Drawable].
     *
     * @receiver The image view that you want the image to load into
     * @param imageDrawable The image to load.
     * @param configureImageRequestBuilder Function for configuring the image request builder
     *
     * @return The disposable image request.
     */
    @Deprecated("Use setImageDrawable() instead. Coil has a bug and does not always replace previous images.")
    fun ImageView.loadImage(imageDrawable: Drawable?, configureImageRequestBuilder: (i_2.a_2.() -> Unit)? = null): d_2 {
        return loadImageImpl(this, imageDrawable, configureImageRequestBuilder)
    }

    /**
     * Image loading using [File].
     *
     * @receiver The image view that you want the image to load into
     * @param imageFile The image to load.
     * @param configureImageRequestBuilder Function for configuring the image request builder
     *
     * @return The disposable image request.
     */
    fun ImageView.loadImage(imageFile: File?, configureImageRequestBuilder: (i_2.a_2.() -> Unit)? = null): d_2 {
        return loadImageImpl(this, imageFile, configureImageRequestBuilder)
    }

    /**
     * Image loading using a URL.
     *
     * @receiver The image view that you want the image to load into
     * @param imageUrl The image to load.
     * @param configureImageRequestBuilder Function for configuring the image request builder
     *
     * @return The disposable image request.
     */
    fun ImageView.loadImage(imageUrl: q0_2?, configureImageRequestBuilder: (i_2.a_2.() -> Unit)? = null): d_2 {
        return loadImageImpl(this, imageUrl, configureImageRequestBuilder)
    }

    /**
     * The view is both the target and the size source. The caller's builder runs after these
     * settings, so it can override them.
     */
    private fun loadImageImpl(imageView: ImageView, imageData: Any?, configureImageRequestBuilder: (i_2.a_2.() -> Unit)?): d_2 {
        val imageRequest = n_2.z(
            i_2.a_2(
                imageView.context,
            )
                .f(imageData)
                // Size the request by the dimensions of the view.
                .v(
                    l_2.b(
                        imageView,
                    ),
                ),
            imageView,
        ).apply {
            // Advanced configuration with the builder
            configureImageRequestBuilder?.invoke(this)
        }.d()
        val disposable = imageLoader.c(
            imageRequest,
        )
        return disposable
    }

    /**
     * Deletes all images in the images directory, trying every file even after a failure.
     */
    fun clearImages(logger: Logger) {
        val imagesDir = MainApplication.INSTANCE.getOrCreateImagesDir()
        // Walking bottom-up empties each directory before it is deleted. delete() is called before
        // "&& allDeleted", so one failure does not skip later files. Files already gone count as
        // deleted, and the images directory itself is kept.
        val success = imagesDir.walkBottomUp().fold(true) { allDeleted, file ->
            (file == imagesDir || file.delete() || !file.exists()) && allDeleted
        }
        if (!success) {
            logger.logException(RuntimeException("Failed to clear all images"))
        }
    }

    fun q0_2.enhanceForImageDisplay(options: t_2): q0_2 {
        // If it is from our Imgix server, apply slight enhancements to speed up the load time.
        if (s().contains("imgix") && (!x().last().endsWith(".svg") || !t().isEmpty())) {
            val urlBuilder = h0_2.b(this)
            urlBuilder.k().f("auto", "format,compress")
            when (options.j()) {
                f_2.FILL -> urlBuilder.k().f("fit", "crop")
                f_2.FIT -> urlBuilder.k().f("fit", "clip")
            }
            // Resize image to match the requested dimensions, where given in pixels.
            val width = options.k().b()
            if (width is a_2.a_3) {
                urlBuilder.k().f("w", width.f().toString())
            }
            val height = options.k().a()
            if (height is a_2.a_3) {
                urlBuilder.k().f("h", height.f().toString())
            }
            return urlBuilder.b()
        }
        // Any other URL is returned unchanged.
        return this
    }
}
