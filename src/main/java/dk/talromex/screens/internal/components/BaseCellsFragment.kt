/*
 * Shows a fixed layout of sample base cells, one per variant, and gives each a click listener
 * whose body is empty.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentBaseCellsBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class BaseCellsFragment : Hilt_BaseCellsFragment<FragmentBaseCellsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting any listener marks the view clickable on Android, so every sample cell takes
        // touches and can show pressed feedback even though nothing happens on tap.
        fragmentBinding.baseCellSingleLine1.setOnClickListener {
        }
        fragmentBinding.baseCellNoImageWithIcon.setOnClickListener {
        }
        fragmentBinding.baseCellMultipleLinesTitleWithIcon.setOnClickListener {}
        fragmentBinding.baseCellMultipleLinesTitleWithImage.setOnClickListener {}
        fragmentBinding.baseCellMultipleLinesSubtitle1.setOnClickListener {}
        fragmentBinding.baseCellMultipleLinesTitleSingleLine.setOnClickListener {}
        fragmentBinding.baseCellMultipleLinesSubtitleSingleLine.setOnClickListener {}
        fragmentBinding.baseCellRawImage2.setOnClickListener {}
        fragmentBinding.baseCellSquaredImage.setOnClickListener {}
        fragmentBinding.baseCellRoundedPic1.setOnClickListener {}
        fragmentBinding.baseCellRoundedPic2.setOnClickListener {}
        fragmentBinding.baseCellColoredTitle.setOnClickListener {}
        fragmentBinding.baseCellColoredSubtitle.setOnClickListener {}
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentBaseCellsBinding {
        return FragmentBaseCellsBinding.inflate(layoutInflater, container, false)
    }
}
