/*
 * Shows a list of strings, one row each, with the same blue-tinted icon and a title formatted from
 * that string. The base adapter gets rows from inflateItemViewBinding and fills them in bind,
 * while the diff builder tells changed strings apart.
 */
package dk.talromex.screens.user.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.R
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.utils.Assets

class ProfileUserVerifiedByAdapter : GenericAdapter<String, ItemBaseCellBinding>() {
    /**
     * Both checks compare the strings by equality and ignore positions, so duplicate strings count
     * as the same item.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<String> = GenericDiffCallbackBuilder(
        { oldItem, _, newItem, _ -> oldItem == newItem },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBaseCellBinding {
        // attachToParent is false because the recycler attaches the row itself.
        return ItemBaseCellBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(item: String, itemViewBinding: ItemBaseCellBinding, position: Int) {
        itemViewBinding.root.apply {
            setImage(
                Assets.Rental.Validation.NemID.key
                    .getDrawableWithTintColorRes(itemViewBinding.root.context, R.color.gm_blue100)
            )
            title = L10n.Profile.UserVerifiedBy.title(item)
        }
    }
}
