/*
 * Shows a single rental-ad image as one page of a screen. newInstance stores the args as JSON in
 * the arguments, and the presenter turns them into contents. showContents then sets the scale mode
 * and loads the URL.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.widget.ImageView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.FragmentRentalAdDetailsImageInnerContentsBinding
import dk.talromex.screens.ScreenState
import androidx.core.os.bundleOf
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.utils.image.ImageHelper

@AndroidEntryPoint(dk.talromex.screens.SubscreenFragment::class)
class RentalAdDetailsImageFragment :
    Hilt_RentalAdDetailsImageFragment<RentalAdDetailsImageScreenArgs, RentalAdDetailsImageScreenContents, FragmentRentalAdDetailsImageInnerContentsBinding, RentalAdDetailsImagePresenter, RentalAdDetailsImageScreenView>(),
    RentalAdDetailsImageScreenView {
    companion object {
        /**
         * The args go into the bundle as a Jackson JSON string under "EXTRA_ARGS", so they must be
         * serializable by the given ObjectMapper.
         */
        fun newInstance(args: RentalAdDetailsImageScreenArgs, objectMapper: ObjectMapper) =
            RentalAdDetailsImageFragment().apply {
                arguments = bundleOf(
                    "EXTRA_ARGS" to objectMapper.writeValueAsString(args)
                )
            }
    }

    override val argsClass =
        RentalAdDetailsImageScreenArgs::class.java
    /**
     * A TypeReference keeps the generic contents type, which a plain class object would lose to
     * erasure.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdDetailsImageScreenContents>>() {}

    override fun inflateInnerContentsBinding() =
        FragmentRentalAdDetailsImageInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    override fun showContents(contents: RentalAdDetailsImageScreenContents) {
        super.showContents(contents)

        // Only sets CENTER_CROP. When centerCrop is false, the view keeps the scale type from its
        // layout.
        if (contents.centerCrop) {
            innerContentsBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        val placeholderDrawableResId = Assets.Rental.carTemplate.drawableResId
        with(ImageHelper) {
            // The car template drawable is used while loading, on error, and for fallback, so a
            // page never stays blank.
            innerContentsBinding.imageView.loadImage(contents.imageUrl) {
                placeholder(placeholderDrawableResId)
                error(placeholderDrawableResId)
                fallback(placeholderDrawableResId)
            }
        }
    }
}
