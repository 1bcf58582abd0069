/*
 * Shows a fixed demo of form info cells. The layout is inflated through the BoundFragment hook,
 * and this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentFormInfoCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class FormInfoCellFragment : Hilt_FormInfoCellFragment<FragmentFormInfoCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentFormInfoCellBinding =
        FragmentFormInfoCellBinding.inflate(layoutInflater, container, false)
}
