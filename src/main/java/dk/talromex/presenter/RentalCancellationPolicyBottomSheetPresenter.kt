package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet.Kind
import javax.inject.Inject

/**
 * Presenter of view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet: loads the cancellation
 * policy of a rental or of a rental ad and shows its description followed by one row per fee
 * rate (label, value).
 */
class RentalCancellationPolicyBottomSheetPresenter @Inject constructor() :
    BottomSheetPresenter<RentalCancellationPolicyBottomSheetPresenter.View>() {

    lateinit var kind: Kind

    /**
     * Set once the policy arrived, so a resume after that shows it without a new request.
     */
    private var contents: Pair<String, List<Pair<String, String>>>? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val loaded = contents
        if (loaded != null) {
            view?.showContents(loaded.first, loaded.second)
        } else {
            load()
        }
    }

    private fun load() {
        view?.showLoading()
        when (val kind = kind) {
            is Kind.Rental -> Backend.getRentalCancellationPolicy(kind.id) { response ->
                onResponse(response) { it.description to it.feeRates }
            }
            is Kind.RentalAd -> Backend.getRentalAdCancellationPolicy(kind.id) { response ->
                onResponse(response) { it.description to it.feeRates }
            }
        }
    }

    private fun <T> onResponse(
        response: Response<T, Unit>,
        toContents: (T) -> Pair<String, List<RentalCancellationPolicy.FeeRate>>,
    ) {
        when (response) {
            is Response.Success -> {
                val (description, feeRates) = toContents(response.result)
                val loaded = description to feeRates.map { it.label to it.value }
                contents = loaded
                view?.hideLoading()
                view?.showContents(loaded.first, loaded.second)
            }
            is Response.Failure -> {
                // Without a policy the sheet has nothing to show.
                view?.showMessageErrorUnknown()
                view?.dismiss()
            }
        }
    }

    fun onActionClicked() {
        view?.dismiss()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(description: String, rates: List<Pair<String, String>>)
        fun showMessageErrorUnknown()
        fun dismiss()
    }
}
