/*
 * Shows a mixed list of search results, made of rental ad cards and a keyless promotion item, in
 * one RecyclerView. updateContents replaces the list and the search coordinates together and sends
 * the changes through DiffUtil. Each row's kind becomes a ViewType ordinal in getItemViewType,
 * which onCreateViewHolder turns back into the matching inflated view. onBindViewHolder casts the
 * item view to that same kind, fills it and wires its click to one of the two listeners passed in.
 * The stored coordinates are shared by every ad card on bind.
 */
package dk.talromex.view.recycler.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.RentalResultItem
import dk.talromex.view.recycler.viewholder.RentalResultItemViewHolder
import dk.talromex.view.widget.RentalAdCardView
import dk.talromex.view.widget.listitems.promotions.KeylessPromotionItemView
import io.ktor.http.Url

class RentalResultItemsAdapter(
    private val rentalAdHitClickedListener: (RentalAdHit) -> Unit,
    private val keylessPromotionClickedListener: (Url) -> Unit,
) :
    RecyclerView.Adapter<RentalResultItemViewHolder>() {
    /**
     * Replaced as a whole by updateContents and never changed in place, so the previous list stays
     * intact for the diff.
     */
    private var items: List<RentalResultItem> = emptyList()
    /**
     * Passed to every ad card on bind, and part of the diff, so changing it marks all rows as
     * changed.
     */
    private var searchCoordinates: Coordinates? = null

    /**
     * Returns the enum ordinal, which onCreateViewHolder maps back through ViewType.values(), so
     * the enum order is the contract between the two methods.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is RentalResultItem.RentalAdHitItem -> ViewType.RENTAL_AD_HIT
            is RentalResultItem.KeylessPromotionItem -> ViewType.KEYLESS_PROMOTION
        }.ordinal

    override fun getItemCount(): Int = items.size

    /**
     * The new state is stored before the updates are dispatched, because the bind calls those
     * updates trigger read items and searchCoordinates. The old values are kept in locals first so
     * the diff can compare them.
     */
    fun updateContents(rentalAdHits: List<RentalResultItem>, searchCoordinates: Coordinates?) {
        val previousItems = this.items
        val previousSearchCoordinates = this.searchCoordinates
        this.items = rentalAdHits
        this.searchCoordinates = searchCoordinates

        val diffResult =
            DiffUtil.calculateDiff(
                RentalResultItemsDiffCallback(
                    previousItems,
                    this.items,
                    previousSearchCoordinates,
                    searchCoordinates
                )
            )
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RentalResultItemViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.RENTAL_AD_HIT -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_rental_ad_hit, parent, false) as RentalAdCardView
                RentalResultItemViewHolder.RentalAdHitRentalResultItemViewHolder(view)
            }
            ViewType.KEYLESS_PROMOTION -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_keyless_promotion_view,
                        parent,
                        false
                    ) as KeylessPromotionItemView
                RentalResultItemViewHolder.KeylessPromotionRentalResultItemViewHolder(view)
            }
        }

    /**
     * The casts below hold because the view type for this position picked the view class in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RentalResultItemViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is RentalResultItem.RentalAdHitItem -> {
                val adCardView = holder.itemView as RentalAdCardView
                val rentalAdHit = item.rentalAdHit

                adCardView.bindRentalAdHit(rentalAdHit, searchCoordinates)
                // The listener is set again on every bind, so a recycled card reports the ad it
                // now shows, not an earlier one.
                adCardView.setOnClickListener { rentalAdHitClickedListener(rentalAdHit) }
            }
            is RentalResultItem.KeylessPromotionItem -> {
                val keylessPromotionItemView = holder.itemView as KeylessPromotionItemView
                val keylessPromotion = item.keylessPromotion

                // From API level N the first locale in the configured list is used; older versions
                // have only the single deprecated locale.
                val locale =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        keylessPromotionItemView.context.resources.configuration.locales.get(0)
                    } else {
                        @Suppress("DEPRECATION") keylessPromotionItemView.context.resources.configuration.locale
                    }

                // Use the localized video when the device language matches the promotion's locale
                val resolvedUrl =
                    if (locale.language == keylessPromotion.locale) {
                        keylessPromotion.localeVideo
                    } else {
                        keylessPromotion.fallbackVideo
                    }

                keylessPromotionItemView.title =
                    L10n.Rental.Search.Promotion.Keyless.title(L10n.App.name)
                // The URL is resolved when the row is bound, so a locale change shows up only
                // after the row is bound again.
                keylessPromotionItemView.setOnClickListener {
                    keylessPromotionClickedListener(
                        resolvedUrl
                    )
                }
            }
        }
    }

    enum class ViewType {
        RENTAL_AD_HIT,
        KEYLESS_PROMOTION
    }
}
