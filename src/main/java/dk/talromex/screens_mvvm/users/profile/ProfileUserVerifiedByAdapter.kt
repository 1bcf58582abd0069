/*
 * Shows a list of strings in a recycler, one base cell per string. Each cell gets the same tinted
 * validation icon and a title from L10n.Profile.UserVerifiedBy built from the string. Rows are
 * diffed by plain string equality.
 */
package dk.talromex.screens_mvvm.users.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class ProfileUserVerifiedByAdapter : GenericAdapter<String, ItemBaseCellBinding>() {

    /**
     * Strings have no separate identity, so item identity and content equality are the same check,
     * and duplicate strings compare as the same item.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<String>(
        areItemsTheSameCallback = { _, old, _, new, _ -> old == new },
        areContentsTheSameCallback = { _, old, _, new, _ -> old == new })

    override fun getDiffCallbackBuilder() = diffCallbackBuilder

    override fun bind(
        item: String,
        itemViewBinding: ItemBaseCellBinding,
        position: Int
    ) {
        with(itemViewBinding) {
            // The icon does not depend on the item, so every row gets the same drawable tinted
            // gm_gray70.
            root.setImage(Assets.Rental.Validation.NemID.key.getDrawableWithTintColorRes(root.context, R.color.gm_gray70))
            root.setTitle(L10n.Profile.UserVerifiedBy.title(item))
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemBaseCellBinding = ItemBaseCellBinding.inflate(layoutInflater, parent, false)
}
