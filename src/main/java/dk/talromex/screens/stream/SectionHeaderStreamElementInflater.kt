/*
 * Exposes the section-header binding's inflate call as a singleton function value, for callers
 * that take a binding factory.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementSectionHeaderBinding

internal object SectionHeaderStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementSectionHeaderBinding {
    /**
     * Passes all three arguments through unchanged, and parent may be null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemStreamElementSectionHeaderBinding = ItemStreamElementSectionHeaderBinding.inflate(inflater, parent, attachToParent)
}
