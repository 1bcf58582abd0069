/*
 * Lists the component example categories. Tapping a cell makes the fragment's nav controller open
 * the matching example destination in the graph hosted by ViewComponentsActivity, so the
 * destination IDs used here must exist in that graph.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.FragmentViewsOverviewBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class ViewsOverviewFragment : Hilt_ViewsOverviewFragment<FragmentViewsOverviewBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentViewsOverviewBinding {
        return FragmentViewsOverviewBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here, after super.onViewCreated, when the view exists. Each listener
        // looks up the nav controller at click time instead of keeping a reference to it.
        fragmentBinding.openBottomSheetExamplesCell.setOnClickListener { findNavController().navigate(R.id.bottomSheetExamplesFragment) }
        fragmentBinding.openBottomSummaryExamplesCell.setOnClickListener { findNavController().navigate(R.id.bottomSummaryExamplesFragment) }
        fragmentBinding.openCardViewExamplesCell.setOnClickListener { findNavController().navigate(R.id.cardViewExamplesFragment) }
        fragmentBinding.openSectionFooterExamplesCell.setOnClickListener { findNavController().navigate(R.id.sectionFooterExamplesFragment) }
        fragmentBinding.openSectionTitleExamplesCell.setOnClickListener { findNavController().navigate(R.id.sectionTitleExamplesFragment) }
    }
}
