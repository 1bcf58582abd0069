/*
 * Shows one classification as an icon and a label, and uses the background to show whether that
 * classification is selected. The layout is inflated and attached as soon as the view is built.
 * bind then fills it from a ClassificationItem, and the view keeps no other state, so it can be
 * bound again with a different item.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.databinding.ViewRentalAdSearchFilterClassificationItemBinding
import dk.talromex.utils.extensions.presentationIcon
import dk.talromex.utils.extensions.presentationString
import dk.talromex.utils.extensions.getSelectableDrawableBorderless
import dk.talromex.view.recycler.entity.ClassificationItem

class RentalAdSearchFilterClassificationItemView :
    FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private val viewBinding: ViewRentalAdSearchFilterClassificationItemBinding = ViewRentalAdSearchFilterClassificationItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        background = context.getSelectableDrawableBorderless()
    }

    fun bind(classificationItem: ClassificationItem) {
        classificationItem.classification.let {
            viewBinding.classificationImageView.setImageResource(it.presentationIcon)
            viewBinding.classificationTextView.setText(it.presentationString)
        }

        // A resource id of 0 removes the background, so in both branches this call replaces the
        // drawable that init set.
        setBackgroundResource(
            if (classificationItem.selected) {
                R.drawable.background_classification_selected
            } else {
                0
            }
        )
    }
}
