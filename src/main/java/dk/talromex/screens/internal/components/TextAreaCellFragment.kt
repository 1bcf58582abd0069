/*
 * Shows the text area cell layout as a fragment; the binding type parameter ties this layout to
 * the Hilt-generated base.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentTextAreaCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class TextAreaCellFragment : Hilt_TextAreaCellFragment<FragmentTextAreaCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentTextAreaCellBinding {
        // With attachToParent false, container only supplies layout params, and the root stays
        // detached here.
        return FragmentTextAreaCellBinding.inflate(layoutInflater, container, false)
    }
}
