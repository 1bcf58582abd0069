package dk.talromex.utils.image

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import coil3.SingletonImageLoader
import coil3.ImageLoader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import dk.talromex.core.logger.Logger
import dk.talromex.utils.extensions.getOrCreateImagesDir
import dk.talromex.view.MainApplication
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.Options
import coil3.request.allowHardware
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import coil3.size.ViewSizeResolver
import java.io.File
import okhttp3.HttpUrl

object ImageHelper {
    private val imageLoader: ImageLoader
        get() = SingletonImageLoader.get(MainApplication.INSTANCE)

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
    fun ImageView.loadImage(imageDrawable: Drawable?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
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
    fun ImageView.loadImage(imageFile: File?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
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
    fun ImageView.loadImage(imageUrl: Url?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
        return loadImageImpl(this, imageUrl, configureImageRequestBuilder)
    }

    /**
     * Image loading using an OkHttp URL (the legacy views' type); it goes through [Url] so the
     * same mapping applies.
     */
    fun ImageView.loadImage(imageUrl: HttpUrl?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)? = null): Disposable {
        return loadImage(imageUrl?.let { Url(it.toString()) }, configureImageRequestBuilder)
    }

    /**
     * Image loading using a URL, requested at [width] pixels wide (the height follows the image), or
     * at the size of the view when no width is given.
     *
     * @param loadForBlur Loads into a software bitmap, which a blur can read.
     *
     * @return The disposable image request.
     */
    fun ImageView.loadAdjustedImage(
        url: Url?,
        width: Int? = null,
        loadForBlur: Boolean = false,
        builder: (ImageRequest.Builder.() -> Unit)? = null,
    ): Disposable {
        return loadImageImpl(this, url) {
            width?.let { size(Size(Dimension(it), Dimension.Undefined)) }
            if (loadForBlur) allowHardware(false)
            builder?.invoke(this)
        }
    }

    fun ImageView.loadAdjustedImage(
        url: HttpUrl?,
        width: Int? = null,
        loadForBlur: Boolean = false,
        builder: (ImageRequest.Builder.() -> Unit)? = null,
    ): Disposable {
        return loadAdjustedImage(url?.let { Url(it.toString()) }, width, loadForBlur, builder)
    }

    /**
     * The view is both the target and the size source. The caller's builder runs after these
     * settings, so it can override them.
     */
    private fun loadImageImpl(imageView: ImageView, imageData: Any?, configureImageRequestBuilder: (ImageRequest.Builder.() -> Unit)?): Disposable {
        val imageRequest = ImageRequest.Builder(
                imageView.context,
            )
                .data(imageData)
                // Size the request by the dimensions of the view.
                .size(
                    ViewSizeResolver(
                        imageView,
                    ),
                )
            .target(imageView).apply {
            // Advanced configuration with the builder
            configureImageRequestBuilder?.invoke(this)
        }.build()
        val disposable = imageLoader.enqueue(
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

    fun Url.enhanceForImageDisplay(options: Options): Url {
        // If it is from our Imgix server, apply slight enhancements to speed up the load time.
        if (toString().contains("imgix") && (!segments.last().endsWith(".svg") || !parameters.isEmpty())) {
            val urlBuilder = URLBuilder(this)
            urlBuilder.parameters.append("auto", "format,compress")
            when (options.scale) {
                Scale.FILL -> urlBuilder.parameters.append("fit", "crop")
                Scale.FIT -> urlBuilder.parameters.append("fit", "clip")
            }
            // Resize image to match the requested dimensions, where given in pixels.
            val width = options.size.width
            if (width is Dimension.Pixels) {
                urlBuilder.parameters.append("w", width.px.toString())
            }
            val height = options.size.height
            if (height is Dimension.Pixels) {
                urlBuilder.parameters.append("h", height.px.toString())
            }
            return urlBuilder.build()
        }
        // Any other URL is returned unchanged.
        return this
    }
}
