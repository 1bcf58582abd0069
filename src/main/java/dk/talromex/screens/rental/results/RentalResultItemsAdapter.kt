/*
 * Displays rental search results as a RecyclerView list mixing a high-demand warning, a keyless
 * promotion and rental ad hits. updateContents replaces the item list and search coordinates,
 * diffs them against the previous state with RentalResultItemsDiffCallback and dispatches the
 * changes. getItemViewType turns each item subtype into a ViewType ordinal. onCreateViewHolder
 * maps that ordinal back to the matching inflated view, and onBindViewHolder casts holder.itemView
 * to that same view type and wires the callbacks. Compose-backed rows release their composition
 * when recycled.
 */
package dk.talromex.screens.rental.results

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import dk.talromex.view.widget.RentalAdCardView
import dk.talromex.view.widget.listitems.promotions.KeylessPromotionItemView

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class RentalResultItemsAdapter(
	private val onKeylessPromotionClicked: (HttpUrl) -> Unit,
	private val onRentalAdHitFavoriteStateClicked: (RentalAdHit) -> Unit,
	private val onRentalAdHitOpenClicked: (RentalAdHit) -> Unit
) : RecyclerView.Adapter<RentalResultItemViewHolder>() {
	
	/**
	 * The ordinal is the view-type int, and onCreateViewHolder reads it back through values(), so
	 * both directions stay consistent if constants are reordered.
	 */
	enum class ViewType {
		HIGH_DEMAND_WARNING,
		KEYLESS_PROMOTION,
		RENTAL_AD_HIT
	}

	/**
	 * Passed to every ad card bind, so a change here must rebind all ad rows, which the diff
	 * callback handles.
	 */
	private var searchCoordinates: Coordinates? = null
	private var items = emptyList<RentalResultItem>()

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {
		val viewType = when (items[position]) {
			is RentalResultItem.HighDemandWarningItem -> ViewType.HIGH_DEMAND_WARNING
			is RentalResultItem.KeylessPromotionItem -> ViewType.KEYLESS_PROMOTION
			is RentalResultItem.RentalAdHitItem -> ViewType.RENTAL_AD_HIT
		}

		return viewType.ordinal
	}

	/**
	 * The old list and coordinates are captured before the fields change, and the fields are
	 * assigned before dispatch, so binds triggered by the diff read the new state.
	 */
	fun updateContents(rentalAdHits: List<RentalResultItem>, searchCoordinates: Coordinates?) {
		val oldRentalAdHits = items
		val oldSearchCoordinates = this.searchCoordinates

		this.items = rentalAdHits
		this.searchCoordinates = searchCoordinates

		val diffResult = DiffUtil.calculateDiff(
			RentalResultItemsDiffCallback(
				oldRentalAdHits,
				items,
				oldSearchCoordinates,
				searchCoordinates
			)
		)

		diffResult.dispatchUpdatesTo(this)
	}

	/**
	 * The trailing let { Unit } gives the when expression a Unit result, because the ad-hit branch
	 * would otherwise return the card view from apply.
	 */
	override fun onBindViewHolder(holder: RentalResultItemViewHolder, position: Int) = when (val item = items[position]) {
		is RentalResultItem.HighDemandWarningItem -> {
			(holder.itemView as ComposeView).setContent {
				TalroMexTheme {
					NoticeCell(
						NoticeCell.HighlightColor.YELLOW,
						body = item.highDemandWarningText
					)
				}
			}
		}
		is RentalResultItem.KeylessPromotionItem -> {
			val keylessPromotionView = holder.itemView as KeylessPromotionItemView

			// Uses the first configured locale on API 24 and later, and the deprecated single
			// locale field below that.
			val deviceLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				keylessPromotionView.context.resources.configuration.locales[0]
			} else {
				keylessPromotionView.context.resources.configuration.locale
			}

			// Compares only the device language code with the promotion locale. For example, a
			// device language of "da" and a promotion locale of "da" select localeVideo; any other
			// language selects fallbackVideo. toHttpUrl throws if the chosen string is not a valid
			// HTTP URL.
			val videoHttpUrl = if (deviceLocale.language == item.keylessPromotion.locale) {
				item.keylessPromotion.localeVideo
			} else {
				item.keylessPromotion.fallbackVideo
			}.toString().toHttpUrl()

			keylessPromotionView.title = L10n.Rental.Search.Promotion.Keyless.title(L10n.App.name)
			// The listener captures the URL chosen at bind time.
			keylessPromotionView.setOnClickListener { onKeylessPromotionClicked(videoHttpUrl) }
		}
		is RentalResultItem.RentalAdHitItem -> {
			val rentalAdHit = item.rentalAdHit
			(holder.itemView as RentalAdCardView).apply {
				// The trailing lambda reports favorite taps for this hit.
				bindRentalAdHit(rentalAdHit, searchCoordinates) { onRentalAdHitFavoriteStateClicked(rentalAdHit) }
				setOnClickListener { onRentalAdHitOpenClicked(rentalAdHit) }
			}
		}
	}.let { Unit }

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalResultItemViewHolder {
		return when (ViewType.values()[viewType]) {
			ViewType.HIGH_DEMAND_WARNING -> RentalResultItemViewHolder.HighDemandWarningRentalResultItemViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.item_compose_view, parent, false) as ComposeView
			)
			ViewType.KEYLESS_PROMOTION -> RentalResultItemViewHolder.KeylessPromotionRentalResultItemViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.item_keyless_promotion_view, parent, false) as KeylessPromotionItemView
			)
			ViewType.RENTAL_AD_HIT -> RentalResultItemViewHolder.RentalAdHitRentalResultItemViewHolder(
				LayoutInflater.from(parent.context).inflate(R.layout.item_rental_ad_hit, parent, false) as RentalAdCardView
			)
		}
	}

	/**
	 * Only warning rows are ComposeViews, so the safe cast skips the other view types.
	 */
	override fun onViewRecycled(holder: RentalResultItemViewHolder) {
		super.onViewRecycled(holder)
		(holder.itemView as? ComposeView)?.disposeComposition()
	}
}
