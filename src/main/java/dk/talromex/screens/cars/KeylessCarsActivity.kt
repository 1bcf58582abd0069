/*
 * Hosts the keyless cars list screen and plugs its argument, contents and state types into the
 * generic screen activity. It inflates its inner layout into the container and shows no action
 * button. On creation it titles the action bar with the app name and builds the adapter, whose row
 * taps go to the presenter. Whenever contents are shown, their summaries replace the adapter's
 * items.
 */
package dk.talromex.screens.cars

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityKeylessCarsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class KeylessCarsActivity : Hilt_KeylessCarsActivity<
    KeylessCarsScreenArgs,
    KeylessCarsScreenContents,
    ActivityKeylessCarsInnerContentsBinding,
    KeylessCarsPresenter,
    KeylessCarsScreenView
    >(),
    KeylessCarsScreenView {

    // Set in onCreate after super.onCreate, and read by showContents, so contents must not be
    // shown before the list is set up.
    private lateinit var adapter: KeylessCarSummariesAdapter

    // The anonymous subclass keeps the full generic type, so the state can be deserialized as
    // ScreenState of these contents rather than a raw type.
    override val stateTypeReference: TypeReference<ScreenState<KeylessCarsScreenContents>> =
        object : TypeReference<ScreenState<KeylessCarsScreenContents>>() {}

    override val argsClass: Class<KeylessCarsScreenArgs> = KeylessCarsScreenArgs::class.java

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    override fun inflateInnerContentsBinding(): ActivityKeylessCarsInnerContentsBinding =
        ActivityKeylessCarsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Account.KeylessCars.title(L10n.App.name)
        setupKeylessCarSummariesList()
    }

    override fun showContents(contents: KeylessCarsScreenContents) {
        super.showContents(contents)
        adapter.items = contents.keylessCarSummaries
    }

    private fun setupKeylessCarSummariesList() {
        adapter = KeylessCarSummariesAdapter(
            keylessCarSummaryClickedListener = presenter::onKeyLessCarSummaryClicked
        )
        innerContentsBinding.keylessCarSummariesListView.setAdapter(adapter)
    }
}
