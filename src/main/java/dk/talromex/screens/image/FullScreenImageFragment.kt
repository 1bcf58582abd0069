/*
 * Shows one full-screen image, loaded from a local file or a remote URL, with a spinner while it
 * loads. When contents arrive, showContents resets the views to a loading state and starts the
 * load with a listener. On success the listener hides the spinner; on failure it switches the
 * screen to the error state. newInstance stores the args as JSON under "EXTRA_ARGS" in the
 * fragment arguments, and argsClass and stateTypeReference describe the Jackson types for those
 * args and for the screen state.
 */
package dk.talromex.screens.image

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import coil3.request.ImageRequest
import coil3.request.ErrorResult
import coil3.request.SuccessResult
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentFullScreenImageInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.widget.LegacySpinnerView
import java.io.File

@AndroidEntryPoint(dk.talromex.screens.SubscreenFragment::class)
class FullScreenImageFragment :
    Hilt_FullScreenImageFragment<FullScreenImageScreenArgs, FullScreenImageScreenContents, FragmentFullScreenImageInnerContentsBinding, FullScreenImagePresenter, FullScreenImageScreenView>(),
    FullScreenImageScreenView {

    /**
     * Hides the image and makes it fully transparent, then shows the spinner in its error state; a
     * later showContents call undoes all three of these settings.
     */
    internal fun showLoadingError() {
        with(innerContentsBinding) {
            imageView.visibility = View.GONE
            imageView.alpha = 0f
            spinnerView.visibility = View.VISIBLE
            spinnerView.setState(LegacySpinnerView.State.LOADING_ERROR)
        }
    }

    override val argsClass = FullScreenImageScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<FullScreenImageScreenContents> at runtime, which a plain Class object cannot
     * carry because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenImageScreenContents>> =
        object : TypeReference<ScreenState<FullScreenImageScreenContents>>() {}

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer straight away.
     */
    override fun inflateInnerContentsBinding(): FragmentFullScreenImageInnerContentsBinding =
        FragmentFullScreenImageInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    override fun showContents(contents: FullScreenImageScreenContents) {
        super.showContents(contents)

        with(innerContentsBinding) {
            // Each call starts from the loading state, so an earlier error (image gone and
            // transparent) is cleared before the new load begins.
            spinnerView.setState(LegacySpinnerView.State.LOADING)
            spinnerView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            imageView.alpha = 1f
            // Only a true flag changes the scale type; false leaves whatever scale type the view
            // already has rather than resetting it.
            if (contents.centerCrop) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Reads the binding at callback time, so the current views are updated
            val listener = object : ImageRequest.Listener {
                override fun onSuccess(
                    request: ImageRequest,
                    result: SuccessResult,
                ) {
                    innerContentsBinding.spinnerView.visibility = View.GONE
                }

                override fun onError(
                    request: ImageRequest,
                    result: ErrorResult,
                ) {
                    // showLoadingError makes the spinner visible again, so the spinner ends up
                    // showing the error state instead of staying hidden.
                    innerContentsBinding.spinnerView.visibility = View.GONE
                    showLoadingError()
                }
            }

            val fullScreenImage = contents.fullScreenImage
            val source = fullScreenImage.source
            when (source) {
                is FullScreenImage.Source.Local -> {
                    // A local source is wrapped as a File, and the builder block attaches the
                    // shared listener.
                    with(ImageHelper) { imageView.loadImage(File(source.filePath)) {
                        listener(listener)
                    } }
                }

                is FullScreenImage.Source.Remote -> {
                    // Passes the view's current width in pixels, which is 0 if the view has not
                    // been laid out yet.
                    with(ImageHelper) { imageView.loadAdjustedImage(source.url, imageView.width) {
                        listener(listener)
                    } }
                }
            }
        }
    }

    companion object {
        /**
         * Serialization exceptions from writeValueAsString propagate to the caller.
         */
        fun newInstance(
            args: FullScreenImageScreenArgs,
            objectMapper: ObjectMapper,
        ): FullScreenImageFragment {
            val screenFragment = FullScreenImageFragment()
            screenFragment.arguments = bundleOf(
                "EXTRA_ARGS" to objectMapper.writeValueAsString(args),
            )
            return screenFragment
        }
    }
}
