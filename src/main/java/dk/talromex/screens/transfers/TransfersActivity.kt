/*
 * Shows one month's account transfers in a list, or an empty-state placeholder when there are
 * none, with the month and year as the toolbar title. The presenter supplies the contents, and
 * showContents fills the adapter that onCreate creates. Because the adapter is lateinit, contents
 * must not arrive before setupTransfersList has run.
 */
package dk.talromex.screens.transfers

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityTransfersInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.TransfersAdapter
import dk.talromex.view.recycler.entity.TransferListItem
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint(ScreenActivity::class)
class TransfersActivity :
    Hilt_TransfersActivity<
        TransfersScreenArgs,
        TransfersScreenContents,
        ActivityTransfersInnerContentsBinding,
        TransfersPresenter,
        TransfersScreenView
        >(), TransfersScreenView {

    private lateinit var adapter: TransfersAdapter

    override val argsClass: Class<TransfersScreenArgs> = TransfersScreenArgs::class.java

    override val stateTypeReference: TypeReference<ScreenState<dk.talromex.screens.transfers.TransfersScreenContents>> =
        object : TypeReference<ScreenState<dk.talromex.screens.transfers.TransfersScreenContents>>() {}

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    // Creates the adapter that showContents later fills. Fixed size tells the list that changes in
    // its items do not change its own size.
    private fun setupTransfersList() {
        innerContentsBinding.transfersList.setHasFixedSize(true)
        adapter = TransfersAdapter(logger)
        innerContentsBinding.transfersList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransfersList()
    }

    override fun inflateInnerContentsBinding(): ActivityTransfersInnerContentsBinding {
        return ActivityTransfersInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: dk.talromex.screens.transfers.TransfersScreenContents) {
        super.showContents(contents)
        // A non-empty list replaces all adapter items and hides the placeholder. An empty list
        // shows the no-data placeholder, with the app name passed into the description and no
        // call-to-action.
        if (contents.transfers.isNotEmpty()) {
            adapter.items = contents.transfers.map { TransferListItem(it) }
            hidePlaceHolder()
        } else {
            with(L10n.Transfers.NoData) {
                showPlaceholder(
                    title = title,
                    description = description(L10n.App.name),
                    illustrationResId = Assets.EmptyState.transfers.drawableResId,
                    ctaTitle = null,
                    ctaListener = null,
                    illustrationTintColorRes = null,
                    ctaColor = null
                )
            }
        }

        // Day 1 is only filler, since the pattern formats just the month and the year. Month 3
        // gives the full name of the third month followed by the four-digit year, in the default
        // locale. The result is capitalized for locales whose month names are lowercase.
        // LocalDate.of throws for a month outside 1 to 12.
        toolbar.title = contents.let {
            with(StringUtils) {
                LocalDate.of(it.year, it.month, 1)
                    .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                    .capitalize(Locale.getDefault())
            }
        }
    }
}
