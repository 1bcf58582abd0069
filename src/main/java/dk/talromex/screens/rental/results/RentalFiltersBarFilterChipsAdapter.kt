/*
 * Styles each filter chip from its item: the item's Color picks the chip's background, stroke,
 * icon tint, text and ripple colors, and the text, icon asset and checked state come straight from
 * the item. The adapter extends GenericAdapter by supplying a diff callback, a bind step and an
 * inflate step. A tap passes the bound item to the listener given to the constructor.
 */
package dk.talromex.screens.rental.results

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemRentalFiltersBarFilterChipBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import com.google.android.material.shape.ShapeAppearanceModel

class RentalFiltersBarFilterChipsAdapter(
    private val filterChipClickedListener: (rentalFiltersBarFilterChip: RentalFiltersBarFilterChip) -> Unit,
) : GenericAdapter<RentalFiltersBarFilterChip, ItemRentalFiltersBarFilterChipBinding>() {

    /**
     * Rows are matched by key, so a chip whose text, color or selection changes keeps its
     * identity. Contents are compared with equals, so any difference that equals sees counts as a
     * content change.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<RentalFiltersBarFilterChip>(
            areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.key == newItem.key },
            areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        )

    /**
     * Every visual property is set on each call, so a reused chip view keeps no styling from the
     * item it showed before.
     */
    override fun bind(
        item: RentalFiltersBarFilterChip,
        itemViewBinding: ItemRentalFiltersBarFilterChipBinding,
        position: Int,
    ) {
        // The corner radius is read as whole pixels from radius_inner and set on a fresh
        // ShapeAppearanceModel, which replaces any shape the layout gave the chip.
        itemViewBinding.chip.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(
                itemViewBinding.chip.resources.getDimensionPixelSize(R.dimen.radius_inner).toFloat(),
            )

        // Each of the five when blocks covers every Color value with no else branch. Adding a
        // Color value stops compilation until all five mappings are extended.
        itemViewBinding.chip.chipBackgroundColor =
            ContextCompat.getColorStateList(
                itemViewBinding.chip.context,
                when (item.color) {
                    RentalFiltersBarFilterChip.Color.BLUE -> R.color.rental_filters_bar_filter_chip_background_blue
                    RentalFiltersBarFilterChip.Color.GREEN -> R.color.rental_filters_bar_filter_chip_background_green
                    RentalFiltersBarFilterChip.Color.YELLOW -> R.color.rental_filters_bar_filter_chip_background_yellow
                },
            )

        itemViewBinding.chip.setChipStrokeWidthResource(R.dimen.rental_filters_chip_stroke_width)
        itemViewBinding.chip.chipStrokeColor =
            ContextCompat.getColorStateList(
                itemViewBinding.chip.context,
                when (item.color) {
                    RentalFiltersBarFilterChip.Color.BLUE -> R.color.rental_filters_bar_filter_chip_stroke_blue
                    RentalFiltersBarFilterChip.Color.GREEN -> R.color.rental_filters_bar_filter_chip_stroke_green
                    RentalFiltersBarFilterChip.Color.YELLOW -> R.color.rental_filters_bar_filter_chip_stroke_yellow
                },
            )

        // The drawable comes from the item's icon asset, tinted with the gm_*60 color that matches
        // item.color.
        itemViewBinding.chip.chipIcon =
            item.iconAsset.getDrawableWithTintColorRes(
                itemViewBinding.chip.context,
                when (item.color) {
                    RentalFiltersBarFilterChip.Color.BLUE -> R.color.gm_blue60
                    RentalFiltersBarFilterChip.Color.GREEN -> R.color.gm_green60
                    RentalFiltersBarFilterChip.Color.YELLOW -> R.color.gm_yellow60
                },
            )

        itemViewBinding.chip.text = item.text

        itemViewBinding.chip.setTextColor(
            ContextCompat.getColorStateList(
                itemViewBinding.chip.context,
                when (item.color) {
                    RentalFiltersBarFilterChip.Color.BLUE -> R.color.rental_filters_bar_filter_chip_text_blue
                    RentalFiltersBarFilterChip.Color.GREEN -> R.color.rental_filters_bar_filter_chip_text_green
                    RentalFiltersBarFilterChip.Color.YELLOW -> R.color.rental_filters_bar_filter_chip_text_yellow
                },
            ),
        )

        // The checked state is set from item.selected on every bind, so the chip shows the
        // selection held in the list data.
        itemViewBinding.chip.isChecked = item.selected

        // The ripple is one flat color wrapped with ColorStateList.valueOf, while the other colors
        // load state lists from resources.
        itemViewBinding.chip.rippleColor =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemViewBinding.chip.context,
                    when (item.color) {
                        RentalFiltersBarFilterChip.Color.BLUE -> R.color.gm_blue5
                        RentalFiltersBarFilterChip.Color.GREEN -> R.color.gm_green5
                        RentalFiltersBarFilterChip.Color.YELLOW -> R.color.gm_yellow5
                    },
                ),
            )

        // The listener is set on chipLayout, not on the chip. Each bind replaces it with a lambda
        // that captures this call's item, so a reused view reports the item it currently shows.
        itemViewBinding.chipLayout.setOnClickListener { filterChipClickedListener(item) }
    }

    /**
     * attachToParent is false because RecyclerView adds item views itself. The parent only
     * supplies layout params.
     */
    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemRentalFiltersBarFilterChipBinding = ItemRentalFiltersBarFilterChipBinding.inflate(layoutInflater, parent, false)
}
