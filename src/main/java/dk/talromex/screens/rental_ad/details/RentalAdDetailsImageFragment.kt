/*
 * Shows one rental-ad image inside a sub-screen fragment. newInstance stores the args as a JSON
 * string in the fragment arguments. The presenter turns those args into contents, and showContents
 * applies them by setting the scale type and loading the URL. Whenever the image is missing or
 * loading, the car template drawable appears instead.
 */
package dk.talromex.screens.rental_ad.details

import android.widget.ImageView

import androidx.core.os.bundleOf

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.databinding.FragmentRentalAdDetailsImageInnerContentsBinding
import dk.talromex.databinding.FragmentSubscreenBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SubscreenFragment
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.utils.Assets

@AndroidEntryPoint(SubscreenFragment::class)
class RentalAdDetailsImageFragment :
    Hilt_RentalAdDetailsImageFragment<RentalAdDetailsImageScreenArgs,
        RentalAdDetailsImageScreenContents,
        FragmentRentalAdDetailsImageInnerContentsBinding,
        RentalAdDetailsImagePresenter,
        RentalAdDetailsImageScreenView>(),
    RentalAdDetailsImageScreenView {
    companion object {
        /**
         * The args are written with the ObjectMapper the caller passes in, under the bundle key
         * "EXTRA_ARGS".
         */
        fun newInstance(args: RentalAdDetailsImageScreenArgs, objectMapper: ObjectMapper) = RentalAdDetailsImageFragment().apply {
            arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
        }
    }

    override val argsClass: Class<RentalAdDetailsImageScreenArgs> = RentalAdDetailsImageScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdDetailsImageScreenContents>, which a plain class literal would lose to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDetailsImageScreenContents>> = object : TypeReference<ScreenState<RentalAdDetailsImageScreenContents>>() {}

    /**
     * Inflating with attachToParent true adds the layout directly into the sub-screen's inner
     * container. The cast assumes fragmentBinding is a FragmentSubscreenBinding.
     */
    override fun inflateInnerContentsBinding(): FragmentRentalAdDetailsImageInnerContentsBinding =
        FragmentRentalAdDetailsImageInnerContentsBinding.inflate(
            layoutInflater,
            (fragmentBinding as FragmentSubscreenBinding).innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: RentalAdDetailsImageScreenContents) {
        super.showContents(contents)
        // Center crop is applied only when requested; otherwise the scale type from the layout
        // stays as it is.
        if (contents.centerCrop) {
            innerContentsBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The same car template drawable serves in Coil as the placeholder while loading, the
        // error image when the request fails, and the fallback when the request data is null.
        val drawableId = Assets.Rental.carTemplate.drawableResId
        with(ImageHelper) {
            innerContentsBinding.imageView.loadImage(contents.imageUrl) {
                placeholder(drawableId)
                error(drawableId)
                fallback(drawableId)
            }
        }
    }
}
