/*
 * Compares two lists of keyless car summaries for DiffUtil. Summaries with the same id count as
 * the same car, and only a failed full-equality check between them marks it as changed, so an
 * edited field rebinds the row instead of replacing it.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.account.KeylessCarSummary

class KeylessCarSummariesDiffCallback(
    private val oldKeylessCarSummaries: List<KeylessCarSummary>,
    private val newKeylessCarSummaries: List<KeylessCarSummary>,
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldKeylessCarSummaries[oldItemPosition].id == newKeylessCarSummaries[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldKeylessCarSummaries[oldItemPosition] == newKeylessCarSummaries[newItemPosition]
    }

    override fun getOldListSize(): Int = oldKeylessCarSummaries.size

    override fun getNewListSize(): Int = newKeylessCarSummaries.size
}
