/*
 * Shows the subtitle user cell layout as a fragment and gives its generated view binding to the
 * Hilt-generated base class.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentSubtitleUserCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SubtitleUserCellFragment : Hilt_SubtitleUserCellFragment<FragmentSubtitleUserCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSubtitleUserCellBinding {
        // Passing false stops this call from adding the root view to container itself.
        return FragmentSubtitleUserCellBinding.inflate(layoutInflater, container, false)
    }
}
