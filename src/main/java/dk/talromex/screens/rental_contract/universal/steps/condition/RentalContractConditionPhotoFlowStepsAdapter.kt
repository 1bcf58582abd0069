/*
 * Lists the condition photo flow steps, binding each step's placeholder image, title and subtitle
 * to an inflated row layout. It also supplies diff callbacks for comparing old and new step lists.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemRentalContractConditionPhotoFlowStepBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalContractConditionPhotoFlowStepsAdapter : GenericAdapter<RentalContractConditionPhotoFlowStep, ItemRentalContractConditionPhotoFlowStepBinding>() {

    /**
     * The first lambda treats two steps as the same item when their names match. The second
     * reports unchanged content only when the whole steps are equal, so a step that keeps its name
     * but gets a new title counts as the same item with changed content.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalContractConditionPhotoFlowStep> = GenericDiffCallbackBuilder(
        { oldItem: RentalContractConditionPhotoFlowStep, _: Int, newItem: RentalContractConditionPhotoFlowStep, _: Int ->
            oldItem.name == newItem.name
        },
        { oldItem: RentalContractConditionPhotoFlowStep, _: Int, newItem: RentalContractConditionPhotoFlowStep, _: Int ->
            oldItem == newItem
        }
    )

    /**
     * Inflates without attaching to the parent, since the recycler list adds rows itself.
     */
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemRentalContractConditionPhotoFlowStepBinding.inflate(
        layoutInflater,
        parent,
        false
    )

    override fun bind(
        item: RentalContractConditionPhotoFlowStep,
        itemViewBinding: ItemRentalContractConditionPhotoFlowStepBinding,
        position: Int
    ) {
        itemViewBinding.imageView.setImageDrawable(item.placeholderRes.getDrawable(itemViewBinding.root.context))
        itemViewBinding.titleTextView.text = item.title
        // A blank title, including one of only whitespace, hides its view, and the subtitle below
        // follows the same rule.
        itemViewBinding.titleTextView.isVisible = item.title.isNotBlank()
        itemViewBinding.subtitleTextView.text = item.subtitle
        itemViewBinding.subtitleTextView.isVisible = item.subtitle.isNotBlank()
    }
}
