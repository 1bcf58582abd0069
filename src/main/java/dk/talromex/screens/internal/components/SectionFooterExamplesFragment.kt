/*
 * Fragment that shows the section footer examples layout through BoundFragment, and sets a click
 * listener on the link footer once the view has been created.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentSectionFooterExamplesBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SectionFooterExamplesFragment : Hilt_SectionFooterExamplesFragment<FragmentSectionFooterExamplesBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.linkSectionFooter.setOnClickListener {
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to the
     * container.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSectionFooterExamplesBinding =
        FragmentSectionFooterExamplesBinding.inflate(layoutInflater, container, false)
}
