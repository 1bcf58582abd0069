/*
 * Screen that lists keyless car summaries through KeylessCarsPresenter.View. onCreate sets the
 * action bar title and builds the list, with a divider decoration and an adapter whose clicks go
 * straight to the presenter. The loading callbacks switch between the list and a
 * LegacySpinnerView. Hiding a view also sets its alpha to 0, so hideLoading can fade it back in.
 * showContents hands a new list to the adapter, and unknown errors appear as a long toast.
 */
package dk.talromex.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.databinding.ActivityKeylessCarsBinding
import dk.talromex.presenter.KeylessCarsPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.recycler.adapter.KeylessCarSummariesAdapter
import dk.talromex.view.recycler.decoration.RecyclerViewDividerItemDecoration
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class KeylessCarsActivity : Hilt_KeylessCarsActivity<ActivityKeylessCarsBinding, KeylessCarsPresenter, KeylessCarsPresenter.View>(), KeylessCarsPresenter.View {

    companion object {
        fun getIntent(context: Context) = Intent(context, KeylessCarsActivity::class.java)
    }

    /**
     * Assigned in setupKeylessCarSummariesList during onCreate. Calling showContents before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: KeylessCarSummariesAdapter

    private fun setupKeylessCarSummariesList() {
        innerContentsBinding.keylessCarSummariesList.addItemDecoration(RecyclerViewDividerItemDecoration(this, R.drawable.shape_divider, true))

        // The method reference is bound to the presenter instance that exists at setup time.
        adapter = KeylessCarSummariesAdapter(
            keylessCarClickedListener = presenter::onKeyLessCarSummaryClicked
        )
        innerContentsBinding.keylessCarSummariesList.adapter = adapter
    }

    override fun inflateInnerContentsBinding(): ActivityKeylessCarsBinding {
        return ActivityKeylessCarsBinding.inflate(layoutInflater)
    }

    /**
     * Fades the list in from the alpha of 0 that showLoading or showLoadingError left it at. The
     * spinner is stopped as well as hidden.
     */
    override fun hideLoading() {
        innerContentsBinding.keylessCarSummariesList.run {
            visibility = View.VISIBLE
            animate().alpha(1f).start()
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.GONE
            setState(LegacySpinnerView.State.STOPPED)
            animate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareActionBar(replaceDefaultNavigationIcon = false)
        // The localized title is formatted with the localized app name.
        supportActionBar?.title = L10n.Account.KeylessCars.title(L10n.App.name)
        setupKeylessCarSummariesList()
    }

    /**
     * Left empty because field injection happens through the Hilt-generated base class.
     */
    override fun selfInject() {
        // Hilt (@AndroidEntryPoint) injects the fields
    }

    override fun showContents(keylessCarSummaries: List<KeylessCarSummary>) {
        // Replaces the adapter's whole data set rather than appending to it.
        adapter.keylessCarSummaries = keylessCarSummaries
    }

    /**
     * Alpha is reset to 0 so the next hideLoading runs a visible fade from transparent to opaque.
     */
    override fun showLoading() {
        innerContentsBinding.keylessCarSummariesList.run {
            visibility = View.GONE
            alpha = 0f
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.VISIBLE
            setState(LegacySpinnerView.State.LOADING)
        }
    }

    /**
     * Uses the same layout as showLoading, but puts the spinner in its error state instead of the
     * loading state.
     */
    override fun showLoadingError() {
        innerContentsBinding.keylessCarSummariesList.run {
            visibility = View.GONE
            alpha = 0f
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.VISIBLE
            setState(LegacySpinnerView.State.LOADING_ERROR)
        }
    }

    override fun showMessageErrorUnknown() {
        Toast.makeText(this, L10n.Error.unknown, Toast.LENGTH_LONG).show()
    }
}
