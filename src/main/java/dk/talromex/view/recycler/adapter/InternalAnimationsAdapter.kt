/*
 * Shows AnimationAsset entries as tappable base cells in a list, each with a title built from the
 * asset name and the same tinted modal icon. Tapping a row passes its asset to the constructor
 * callback. Rows are diffed through the builder that GenericAdapter uses whenever items is set.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.legacy.utils.StringUtils
import java.util.Locale

class InternalAnimationsAdapter(
    private val onRowClickedListener: Function1<AnimationAsset, Unit>,
) : GenericAdapter<AnimationAsset, ItemBaseCellBinding>() {

    /**
     * The first lambda matches rows by asset name alone, and the second compares whole assets.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<AnimationAsset>(
        { itemA, _, itemB, _ ->
            itemA.name == itemB.name
        },
        { itemA, _, itemB, _ ->
            itemA == itemB
        }
    )

    override fun bind(item: AnimationAsset, itemViewBinding: ItemBaseCellBinding, position: Int) {
        itemViewBinding.root.run {
            // Underscores become spaces before the ".json" suffix is removed, so
            // "intro_loading.json" becomes "intro loading" before capitalize runs.
            title = with(StringUtils) { item.name.replace("_", " ").removeSuffix(".json").capitalize(Locale.getDefault()) }
            icon = Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(context, R.color.gm_gray70)
            // The listener is set again on every bind, so a recycled cell always reports the asset
            // it currently shows.
            setOnClickListener { onRowClickedListener(item) }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemBaseCellBinding.inflate(layoutInflater, parent, false)
}
