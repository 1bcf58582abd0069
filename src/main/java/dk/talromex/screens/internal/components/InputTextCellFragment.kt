/*
 * Shows a fixed demo of input text cells. The layout is inflated through the BoundFragment hook,
 * and this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentInputTextCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class InputTextCellFragment : Hilt_InputTextCellFragment<FragmentInputTextCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentInputTextCellBinding =
        FragmentInputTextCellBinding.inflate(layoutInflater, container, false)
}
