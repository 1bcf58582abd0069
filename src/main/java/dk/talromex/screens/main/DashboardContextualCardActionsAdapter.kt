/*
 * Fills a list of action items for one contextual card. Each action's title becomes the item's
 * text, and the text is colored with the card's own color. A click passes both the card and the
 * action to the supplied callback, so the listener learns which card the action came from.
 */
package dk.talromex.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ItemDashboardContextualCardActionBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class DashboardContextualCardActionsAdapter(private val contextualCard: Dashboard.ContextualCard, private val onActionClicked: (Dashboard.ContextualCard, Dashboard.ContextualCard.Action) -> Unit) : GenericAdapter<Dashboard.ContextualCard.Action, ItemDashboardContextualCardActionBinding>() {

    /**
     * The first check compares action ids. The second compares whole actions by equality.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Dashboard.ContextualCard.Action>(
        { old, _, new, _ -> old.id == new.id },
        { old, _, new, _ -> old == new }
    )

    override fun bind(item: Dashboard.ContextualCard.Action, itemViewBinding: ItemDashboardContextualCardActionBinding, position: Int) = with(itemViewBinding) {
        root.text = item.title

        // Every action in this list uses the color of the one card given to the constructor, not a
        // color of its own.
        root.setTextColor(ContextCompat.getColor(root.context, contextualCard.color.colorRes))

        root.setOnClickListener {
            onActionClicked.invoke(contextualCard, item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDashboardContextualCardActionBinding =
        ItemDashboardContextualCardActionBinding.inflate(layoutInflater, parent, false)
}
