/*
 * Turns the status-item binding's inflate call into a stateless singleton function that can serve
 * as a binding factory.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementStatusBinding

internal object StatusStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementStatusBinding {
    /**
     * attachToParent goes to the generated inflate unchanged.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemStreamElementStatusBinding = ItemStreamElementStatusBinding.inflate(inflater, parent, attachToParent)
}
