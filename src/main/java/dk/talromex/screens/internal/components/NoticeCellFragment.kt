/*
 * Shows a fixed demo of notice cells. The layout is inflated through the BoundFragment hook, and
 * this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentNoticeCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class NoticeCellFragment : Hilt_NoticeCellFragment<FragmentNoticeCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentNoticeCellBinding =
        FragmentNoticeCellBinding.inflate(layoutInflater, container, false)
}
