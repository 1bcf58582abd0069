/*
 * Shows one dashboard contextual card as an icon, a title, a description and a nested list of
 * actions. Each constructor inflates the same layout into this view and keeps the binding, so bind
 * works right after construction. bind resolves the card's color once. It uses that color to tint
 * the icon and the title, then hands the card and the click callback to a new actions adapter.
 */
package dk.talromex.screens.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ViewContextualCardBinding
import dk.talromex.utils.image.ImageHelper
import dk.talromex.view.utils.getDrawableWithTintColor

class DashboardContextualCardView : FrameLayout {

    /**
     * Set once in whichever constructor runs. The inflated layout is attached as a child of this
     * view.
     */
    private val innerContentsBinding: ViewContextualCardBinding

    constructor(context: Context) :
        super(context) {
        innerContentsBinding = ViewContextualCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) :
        super(context, attrs) {
        innerContentsBinding = ViewContextualCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        innerContentsBinding = ViewContextualCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(contextualCard: Dashboard.ContextualCard, onActionClicked: (Dashboard.ContextualCard, Dashboard.ContextualCard.Action) -> Unit) {
        val contextualCardColor = ContextCompat.getColor(context, contextualCard.color.colorRes)

        with(ImageHelper) {
            innerContentsBinding.iconImageView.loadImage(
                contextualCard.icon.asset.getDrawableWithTintColor(context, contextualCardColor)
            )
        }

        innerContentsBinding.titleTextView.text = contextualCard.title
        innerContentsBinding.titleTextView.setTextColor(contextualCardColor)

        innerContentsBinding.descriptionTextView.text = contextualCard.description

        // A new adapter is made on every bind because the card and the callback are fixed in its
        // constructor. It is attached to the list before its items are assigned.
        val adapter = DashboardContextualCardActionsAdapter(contextualCard, onActionClicked)
        innerContentsBinding.actionsListView.adapter = adapter
        adapter.items = contextualCard.actions
    }
}
