/*
 * Shows the dashboard's contextual cards as a list with one card view per item. It passes one
 * action callback down to each card's own actions list. Cards are compared by token first and then
 * by whole-object equality.
 */
package dk.talromex.screens.main

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ItemDashboardContextualCardBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class DashboardContextualCardsAdapter(private val onActionClicked: (Dashboard.ContextualCard, Dashboard.ContextualCard.Action) -> Unit) : GenericAdapter<Dashboard.ContextualCard, ItemDashboardContextualCardBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Dashboard.ContextualCard>(
        { old, _, new, _ -> old.token == new.token },
        { old, _, new, _ -> old == new }
    )

    /**
     * The item layout's root is the card view, so binding passes the card and the callback on to
     * that view's bind method.
     */
    override fun bind(item: Dashboard.ContextualCard, itemViewBinding: ItemDashboardContextualCardBinding, position: Int) = with(itemViewBinding) {
        root.bind(item, onActionClicked)
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDashboardContextualCardBinding =
        ItemDashboardContextualCardBinding.inflate(layoutInflater, parent, false)
}
