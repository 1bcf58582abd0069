/*
 * Shows the text cell layout as a fragment by inflating its generated binding for the
 * Hilt-generated base class.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentTextCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class TextCellFragment : Hilt_TextCellFragment<FragmentTextCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentTextCellBinding {
        // The root is not attached to container by this call.
        return FragmentTextCellBinding.inflate(layoutInflater, container, false)
    }
}
