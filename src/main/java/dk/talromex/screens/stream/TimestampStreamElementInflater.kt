/*
 * Exposes the timestamp-item binding's inflate call as a singleton function value, with the same
 * parameter shape as the other stream element inflaters.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementTimestampBinding

internal object TimestampStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementTimestampBinding {
    /**
     * Hands the arguments straight to the generated inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemStreamElementTimestampBinding = ItemStreamElementTimestampBinding.inflate(inflater, parent, attachToParent)
}
