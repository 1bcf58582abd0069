/*
 * Fragment that shows a single how-it-works step page: its image, its headline and its
 * description. newInstance writes the args into the fragment's argument bundle as a JSON string
 * under "EXTRA_ARGS". argsClass and stateTypeReference give the generic base class the concrete
 * types for this screen. When contents arrive, showContents fills the inner views from the step.
 */
package dk.talromex.screens.howitworks

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentHowItWorksStepInnerContentsBinding
import dk.talromex.screens.SubscreenFragment
import dk.talromex.screens.ScreenState
import androidx.core.os.bundleOf
import dk.talromex.utils.image.ImageHelper

@AndroidEntryPoint(SubscreenFragment::class)
class HowItWorksStepFragment : Hilt_HowItWorksStepFragment<
        HowItWorksStepScreenArgs,
        HowItWorksStepScreenContents,
        FragmentHowItWorksStepInnerContentsBinding,
        HowItWorksStepPresenter,
        HowItWorksStepScreenView
        >(), HowItWorksStepScreenView {
    companion object {
        fun newInstance(args: HowItWorksStepScreenArgs, objectMapper: ObjectMapper) =
            HowItWorksStepFragment().apply {
                // Because the args travel as a JSON string, HowItWorksStepScreenArgs and the
                // HowItWorksStep it holds must be serializable by the given ObjectMapper.
                arguments = bundleOf(
                    "EXTRA_ARGS" to objectMapper.writeValueAsString(args),
                )
            }
    }

    override val argsClass = HowItWorksStepScreenArgs::class.java

    // The anonymous TypeReference subclass keeps the full generic type
    // ScreenState<HowItWorksStepScreenContents> available at runtime, which a plain class literal
    // would erase.
    override val stateTypeReference = object : TypeReference<ScreenState<HowItWorksStepScreenContents>>() {}

    // Passing true attaches the inflated layout directly into innerContentsLayoutContainer.
    override fun inflateInnerContentsBinding() =
        FragmentHowItWorksStepInnerContentsBinding.inflate(
            layoutInflater, fragmentBinding.innerContentsLayoutContainer, true
        )

    override fun showContents(contents: HowItWorksStepScreenContents) {
        super.showContents(contents)

        with(contents.howItWorksStep) {
            // The ImageHelper scope brings loadImage into reach as an extension on the image view.
            with(ImageHelper) { innerContentsBinding.topImageView.loadImage(imageUrl) }
            innerContentsBinding.headlineTextView.setText(title)
            innerContentsBinding.descriptionTextView.setText(description)
        }
    }
}
