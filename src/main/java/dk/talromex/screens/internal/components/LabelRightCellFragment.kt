/*
 * Shows a fixed demo of label-right cells. The layout is inflated through the BoundFragment hook,
 * and this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentLabelRightCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class LabelRightCellFragment : Hilt_LabelRightCellFragment<FragmentLabelRightCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentLabelRightCellBinding =
        FragmentLabelRightCellBinding.inflate(layoutInflater, container, false)
}
