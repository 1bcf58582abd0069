/*
 * Builds the account tab: a profile header, renter validation status, points and money balances,
 * and rows that lead to cars, payments, support and legal pages. onViewCreated wires every row's
 * tap to a presenter callback once and marks the screen as loaded. showContents then fills in the
 * values and sets which rows are visible from an AccountScreenContents, and it can run again with
 * new data. The settings menu item, the support popup and the logout confirmation dialog also hand
 * control to the presenter or to SessionManager.
 */
package dk.talromex.screens.main

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.RenterValidationState
import dk.talromex.backend.utils.extensions.toStringWithThousandsSeparator
import dk.talromex.databinding.FragmentAccountInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SharedScreenFragment
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.utils.extensions.getSelectableDrawable
import dk.talromex.utils.functions.showPopupMenu
import dk.talromex.view.widget.component.LabelRightCell

/**
 * The annotation's argument names SharedScreenFragment as the real base; Hilt_AccountFragment sits
 * between the two and carries the Hilt injection, so the presenter is ready by the time the
 * lifecycle methods below use it.
 */
@AndroidEntryPoint(SharedScreenFragment::class)
public class AccountFragment : Hilt_AccountFragment<EmptyScreenArgs, AccountScreenContents, FragmentAccountInnerContentsBinding, AccountPresenter, AccountScreenView>(), AccountScreenView, MainNavigationFragment {

    /**
     * The screen takes no arguments, so the empty args type is declared.
     */
    override val argsClass: Class<EmptyScreenArgs> = EmptyScreenArgs::class.java

    companion object {
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    override fun onBottomBarTabReselected() {
        innerContentsBinding.content.fullScroll(View.FOCUS_UP)
    }

    /**
     * An anonymous subclass keeps the full generic type ScreenState<AccountScreenContents> at
     * runtime, which Jackson needs because a plain Class object loses the type parameter to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountScreenContents>> =
        object : TypeReference<ScreenState<AccountScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment is never asked to build its menu, so onCreateOptionsMenu
        // below would not run.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.account, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the settings item is handled here and reports itself consumed with true; every other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_settings -> {
                presenter.onSettingsClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The cast assumes the host is MainActivity and throws ClassCastException otherwise; the
     * toolbar is shown again on every resume, so it reappears after a screen that hid it.
     */
    override fun onResume() {
        super.onResume()
        (screenActivity as MainActivity).updateToolbarVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder is hidden and the state set to LOADED right away, before any contents
        // arrive, so the rows show their default layout until showContents fills them.
        hidePlaceHolder()
        updateLoadingState(LoadingState.LOADED)

        innerContentsBinding.profileCell.setOnClickListener { presenter.onProfileClicked() }

        // Section titles that mention the app take its localized name as a format argument.
        innerContentsBinding.pointsSectionTitle.text = L10n.Account.pointsTitle(L10n.App.name)
        innerContentsBinding.balancePointsCell.setOnClickListener { presenter.onPointsBalanceClicked() }
        innerContentsBinding.earnRentalsCell.setOnClickListener { presenter.onEarnRentalsClicked() }

        innerContentsBinding.rideAlertsCell.setOnClickListener { presenter.onRideAlertsClicked() }

        innerContentsBinding.carsCell.setOnClickListener { presenter.onCarsClicked() }
        innerContentsBinding.keylessCarsCell.setTitle(L10n.Account.KeylessCars.title(L10n.App.name))
        innerContentsBinding.keylessCarsCell.setOnClickListener { presenter.onKeylessCarsClicked() }
        innerContentsBinding.favCarsCell.setOnClickListener { presenter.onFavoriteCarsClicked() }
        innerContentsBinding.leasingOffersCell.setOnClickListener { presenter.onCurrentLeasingOffersClicked() }

        innerContentsBinding.paymentCardsCell.setOnClickListener { presenter.onPaymentCardsClicked() }
        innerContentsBinding.balanceCell.setOnClickListener { presenter.onBalanceClicked() }

        innerContentsBinding.internalFeaturesCell.setOnClickListener { presenter.onInternalFeaturesClicked() }

        // The two option strings are read once per tap and reused both as the popup items and as
        // the values matched in the callback, so a chosen item is routed by its exact title text.
        // If the fragment has no context, the safe call skips the popup.
        innerContentsBinding.supportCell.setOnClickListener {
            val optionCall = L10n.Account.supportCall
            val optionFaq = L10n.Account.supportReadFaq
            val items = listOf(optionCall, optionFaq)
            context?.showPopupMenu(items, it) { item ->
                when (item.title) {
                    optionCall -> presenter.onCallSupportClicked()
                    optionFaq -> presenter.onReadFaqClicked()
                }
            }
        }
        innerContentsBinding.privacyPolicyCell.setOnClickListener { presenter.onPrivacyPolicyClicked() }
        innerContentsBinding.termsCell.setOnClickListener { presenter.onTermsClicked() }
        innerContentsBinding.acknowledgementsCell.setOnClickListener { presenter.onAcknowledgementsClicked() }

        innerContentsBinding.logoutCell.setOnClickListener { presenter.onLogoutClicked() }

        // The version text is a fixed literal passed to the localized format.
        innerContentsBinding.versionText.text = L10n.Account.version("6.32.1 (21864)")
    }

    /**
     * Passing true attaches the inflated layout straight into the container from the outer
     * fragment binding.
     */
    override fun inflateInnerContentsBinding() = FragmentAccountInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    /**
     * Rows such as cars, leasing offers, support, privacy and terms are set visible on every call.
     * The keyless row appears only when keylessInfo is non-null, and the internal features block
     * follows the contents flag, not the user.
     */
    override fun showContents(contents: AccountScreenContents) {
        val user = contents.accountDetails.user

        showUserProfile(user)
        showUserValidation(user)
        showPoints(user.pointsBalance)

        innerContentsBinding.carsCell.visibility = View.VISIBLE
        innerContentsBinding.keylessCarsCell.visibility = if (user.keylessInfo != null) View.VISIBLE else View.GONE

        innerContentsBinding.leasingOffersCell.visibility = View.VISIBLE

        showBalance(user.accountBalance)

        innerContentsBinding.internalFeaturesLayout.visibility = if (contents.showInternalFeatures) View.VISIBLE else View.GONE

        showRidesharing(user.showRidesharing)

        innerContentsBinding.supportCell.visibility = View.VISIBLE
        innerContentsBinding.privacyPolicyCell.visibility = View.VISIBLE
        innerContentsBinding.termsCell.visibility = View.VISIBLE
    }

    /**
     * The formatted balance is always shown in green, whatever its amount.
     */
    private fun showBalance(accountBalance: Money) {
        val formattedBalance = CurrencyUtils.format(accountBalance)
        innerContentsBinding.balanceCell.setValue(formattedBalance)
        innerContentsBinding.balanceCell.setValueColor(LabelRightCell.ValueColor.GREEN)
    }

    /**
     * Only a positive balance is shown: 1500 becomes a grouped string in gray, while 0 or a
     * negative value leaves the cell empty.
     */
    private fun showPoints(pointsBalance: Int) {
        if (pointsBalance > 0) {
            val balance = pointsBalance.toStringWithThousandsSeparator()
            innerContentsBinding.balancePointsCell.setValue(balance)
            innerContentsBinding.balancePointsCell.setValueColor(LabelRightCell.ValueColor.GRAY)
        } else {
            innerContentsBinding.balancePointsCell.setValue("")
        }
    }

    /**
     * The section title and its only row switch together, so the title never shows over an empty
     * section.
     */
    private fun showRidesharing(showRidesharing: Boolean) {
        innerContentsBinding.rideSharingSectionTitle.visibility = if (showRidesharing) View.VISIBLE else View.GONE
        innerContentsBinding.rideAlertsCell.visibility = if (showRidesharing) View.VISIBLE else View.GONE
    }

    /**
     * The header is shown here, so it stays in its layout default until the first contents arrive.
     */
    private fun showUserProfile(user: AccountDetails.User) {
        innerContentsBinding.headerLayout.visibility = View.VISIBLE

        innerContentsBinding.profileCell.setTitle(user.fullName)
        innerContentsBinding.profileCell.setRating(user.rating)
        innerContentsBinding.profileCell.setImage(user.pictureUrl)
    }

    /**
     * The click listener and text color are reset first, so a status from an earlier call cannot
     * leave a stale handler or color behind. Denied, expired, incomplete and unrequested states
     * are red and tappable with a ripple foreground. Requested and resubmitted keep the gray reset
     * color, and accepted turns green; neither of these can be tapped.
     */
    private fun showUserValidation(user: AccountDetails.User) {
        val showValidation = user.showValidation
        if (showValidation) {
            innerContentsBinding.renterValidationLayout.visibility = View.VISIBLE
            innerContentsBinding.renterValidationLayout.setOnClickListener(null)
            innerContentsBinding.renterValidationState.setTextColor(ResourcesCompat.getColor(resources, R.color.gm_gray100, null))
            // The badge depends on its own flag, separate from whether the validation row is
            // shown.
            innerContentsBinding.renterValidationBadge.visibility = if (user.showValidationIndicator) View.VISIBLE else View.GONE

            when (user.validationStatus) {
                RenterValidationState.DENIED -> {
                    innerContentsBinding.renterValidationLayout.foreground = context?.getSelectableDrawable()
                    innerContentsBinding.renterValidationState.setText(R.string.validation_status_denied)
                    innerContentsBinding.renterValidationState.setTextColor(ResourcesCompat.getColor(resources, R.color.gm_red80, null))
                    innerContentsBinding.renterValidationLayout.setOnClickListener { presenter.onRenterValidationClicked() }
                }
                RenterValidationState.EXPIRED -> {
                    innerContentsBinding.renterValidationLayout.foreground = context?.getSelectableDrawable()
                    innerContentsBinding.renterValidationState.setText(R.string.validation_status_expired)
                    innerContentsBinding.renterValidationState.setTextColor(ResourcesCompat.getColor(resources, R.color.gm_red80, null))
                    innerContentsBinding.renterValidationLayout.setOnClickListener { presenter.onRenterValidationClicked() }
                }
                // Incomplete and unrequested share one label, so the user sees both as not yet
                // finished.
                RenterValidationState.INCOMPLETE,
                RenterValidationState.UNREQUESTED -> {
                    innerContentsBinding.renterValidationLayout.foreground = context?.getSelectableDrawable()
                    innerContentsBinding.renterValidationState.setText(R.string.validation_status_incomplete)
                    innerContentsBinding.renterValidationState.setTextColor(ResourcesCompat.getColor(resources, R.color.gm_red80, null))
                    innerContentsBinding.renterValidationLayout.setOnClickListener { presenter.onRenterValidationClicked() }
                }
                // No color is set in this branch, so the gray set above applies.
                RenterValidationState.REQUESTED, RenterValidationState.RESUBMITTED -> {
                    innerContentsBinding.renterValidationLayout.foreground = null
                    innerContentsBinding.renterValidationState.setText(R.string.validation_status_requested)
                }
                RenterValidationState.ACCEPTED -> {
                    innerContentsBinding.renterValidationLayout.foreground = null
                    innerContentsBinding.renterValidationState.setText(R.string.validation_status_accepted)
                    innerContentsBinding.renterValidationState.setTextColor(ResourcesCompat.getColor(resources, R.color.gm_green40, null))
                }
            }
        } else {
            // When validation is hidden, only the layout is hidden; its listener and text keep
            // whatever an earlier call left.
            innerContentsBinding.renterValidationLayout.visibility = View.GONE
        }
    }

    override fun finish() {
    }

    /**
     * The activity is taken once and captured, so the OK callback finishes the same activity after
     * SessionManager reports the logout is done. Cancel passes a handler that does nothing, so the
     * dialog just closes.
     */
    override fun showLogoutDialog() {
        val mActivity = requireActivity()
        mActivity.run {
            AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
                    .setTitle(L10n.Profile.ConfirmLogout.buttonTitle)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        SessionManager.INSTANCE.logoutCurrentUser {
                            mActivity.finish()
                        }
                    }
                    .setNegativeButton(R.string.dialog_cancel, { _, _ -> Unit })
                    .show()
        }

    }
}
