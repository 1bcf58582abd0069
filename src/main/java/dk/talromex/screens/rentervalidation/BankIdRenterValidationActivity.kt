/*
 * Runs the renter approval step, in which the user types a 12-digit social security number, starts
 * a BankID check and then sees the outcome. Typed text and button taps go straight to the
 * presenter. The presenter answers by calling showContents with new contents, or openBankIdSigning
 * with a link. showContents runs one helper per screen area, and each helper picks visibility,
 * text or colour from the current validation state. The options menu and the contents can arrive
 * in either order, so the info item's wanted state is kept in a field and applied by whichever
 * comes second.
 */
package dk.talromex.screens.rentervalidation

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.FOCUS_BEFORE_DESCENDANTS
import android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.databinding.ActivityBankIdRenterValidationInnerContentsBinding
import dk.talromex.screens.AbstractActionScreenActivity
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.ExtraValidationRequired
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Failed
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.BANK_ID_FAILURE
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Failed.Reason.DUPLICATE_PNO
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Pending
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Rejected
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Requested
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenContents.ValidationState.Succeeded
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.hideKeyboard
import dk.talromex.view.listener.TextChangedSimpleTextWatcher
import dk.talromex.view.recycler.adapter.BankIdRenterValidationRejectedReasonsAdapter
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ superclass from this annotation and puts AbstractActionScreenActivity
 * beneath it, so injected fields are usable only after super.onCreate has run.
 */
@AndroidEntryPoint(AbstractActionScreenActivity::class)
class BankIdRenterValidationActivity :
  Hilt_BankIdRenterValidationActivity<BankIdRenterValidationScreenArgs, BankIdRenterValidationScreenContents, ActivityBankIdRenterValidationInnerContentsBinding, BankIdRenterValidationPresenter, BankIdRenterValidationScreenView>(),
  BankIdRenterValidationScreenView {

  companion object {
    /**
     * The BankID intent is limited to this package, so the sign link can only open in that app and
     * never in a browser or another handler.
     */
    private const val BANKID_APP_PACKAGE = "com.bankid.bus"
    /**
     * Text put in the number field, and measured by showVerifyBankId, whenever the stored number
     * is the -1 marker.
     */
    private const val NO_SOCIAL_SECURITY_NUMBER_STRING = ""
  }

  override val argsClass = BankIdRenterValidationScreenArgs::class.java

  /**
   * The anonymous subclass keeps the full generic type at runtime, which Jackson needs to read a
   * ScreenState of these contents; a plain class literal would lose the type argument.
   */
  override val stateTypeReference = object : TypeReference<ScreenState<BankIdRenterValidationScreenContents>>() {}

  override val screenToolbarType = ScreenToolbarType.MODAL

  /**
   * While updating, progress shows in the toolbar and the cells stay usable, so the user can keep
   * typing while the presenter works.
   */
  override val screenLoadingStateType = ScreenLoadingStateType(
    interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
    updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
  )

  @Inject
  lateinit var appEventTracker: AppEventTracker

  /**
   * Set by setupBankIdRenterValidationRejectedReasonsList; showRejectedReasons writes to it
   * without a check, so reading it before that setup throws.
   */
  private lateinit var rejectedReasonsAdapter: BankIdRenterValidationRejectedReasonsAdapter

  /**
   * Null until the options menu is built; updates to it are skipped while it is null.
   */
  private var infoMenuItem: MenuItem? = null
  /**
   * Remembers the wanted state of the info item so onCreateOptionsMenu can apply it if contents
   * came first; it starts false, so the item stays hidden until showContents runs.
   */
  private var infoMenuItemVisible = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Recorded on every onCreate, so a recreated activity tracks the step again.
    appEventTracker.track(AppEvent.RENTER_APPROVAL_STEP)

    innerContentsBinding.illustrationTextCell.setBody(L10n.Validation.Automatic.description(L10n.App.name))
    innerContentsBinding.illustrationTextCell.setOnClickListener {
      hideKeyboard(innerContentsBinding.socialSecurityNumberCell)
    }

    // Caps input at 12 characters, the same length showVerifyBankId requires before it enables the
    // BankID cell.
    innerContentsBinding.socialSecurityNumberCell.setFilters(arrayOf(InputFilter.LengthFilter(12)))
    // Text that does not parse as a Long, an empty field included, becomes -1, the marker the show
    // methods treat as no number; for example "19900101" is passed on as 19900101, while "1990-01"
    // is passed on as -1.
    innerContentsBinding.socialSecurityNumberCell.addTextChangedListener(TextChangedSimpleTextWatcher { text ->
      val socialSecurityNumber = text.toLongOrNull() ?: -1L
      presenter.onSocialSecurityNumberChanged(socialSecurityNumber)
    })
    // The keyboard is hidden before the presenter starts the BankID step, as with every tap that
    // leaves the number field.
    innerContentsBinding.verifyBankIdCell.setOnClickListener {
      hideKeyboard(innerContentsBinding.socialSecurityNumberCell)
      presenter.onConnectBankId()
    }

    innerContentsBinding.rejectedNoticeCell.setBody(L10n.Validation.Automatic.rejected(L10n.App.name))
    setupBankIdRenterValidationRejectedReasonsList()

    innerContentsBinding.termsSectionFooter.text = L10n.Validation.Automatic.terms(L10n.App.name)

    innerContentsBinding.skipCell.setOnClickListener {
      hideKeyboard(innerContentsBinding.socialSecurityNumberCell)
      presenter.onSkip()
    }
  }

  /**
   * This may run before or after the first showContents, so the item takes its state from
   * infoMenuItemVisible rather than from a fixed value.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.info, menu)
    infoMenuItem = menu.findItem(R.id.action_info)
    infoMenuItem?.setEnabled(infoMenuItemVisible)
    infoMenuItem?.setVisible(infoMenuItemVisible)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Only the info item is handled here; any other item falls through to the base class.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      R.id.action_info -> {
        hideKeyboard(innerContentsBinding.socialSecurityNumberCell)
        presenter.onInfoMenuClicked()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }

  // Public implementations

  override fun inflateInnerContentsBinding(): ActivityBankIdRenterValidationInnerContentsBinding =
    ActivityBankIdRenterValidationInnerContentsBinding.inflate(
      layoutInflater,
      innerContentsLayoutContainer,
      true
    )

  /**
   * updateBottomDivider reads the visibility that showSkipAction and showTerms have just set, so
   * it must stay last.
   */
  override fun showContents(contents: BankIdRenterValidationScreenContents) {
    super.showContents(contents)
    showInfoMenu()
    showSocialSecurityNumber(contents)
    showVerifyBankId(contents)
    showBankIdActions(contents)
    showSkipAction(contents)
    showValidationResult(contents)
    showTerms(contents)
    showActionButton(contents)
    updateBottomDivider()
  }

  /**
   * Builds an explicit ACTION_VIEW intent limited to the BankID package, so only that app can
   * answer the link the presenter passes in.
   */
  override fun openBankIdSigning(bankIDSignUrl: String) {
    val intent = Intent()
    intent.`package` = BANKID_APP_PACKAGE
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(bankIDSignUrl)

    // Check if there is an actual application available to handle a bankid link
    val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    // With no matching activity the method returns without starting anything; calling
    // startActivity with no match would throw ActivityNotFoundException.
    if (list.isNotEmpty()) {
      startActivity(intent)
    }
  }

  // Private implementations

  private fun setupBankIdRenterValidationRejectedReasonsList() {
    // The adapter is created once and kept; later states only replace its items.
    rejectedReasonsAdapter = BankIdRenterValidationRejectedReasonsAdapter()

    innerContentsBinding.rejectedReasonsList.adapter = rejectedReasonsAdapter
  }

  private fun showActionButton(contents: BankIdRenterValidationScreenContents) {
    // Each when here lists every validation state with no else branch, so adding a state stops
    // compilation until each screen area decides how to show it.
    val title = when (contents.validationState) {
      is ExtraValidationRequired,
      is Failed,
      is Pending,
      is Requested,
      is Succeeded -> L10n.Validation.Automatic.Action.next
      is Rejected -> L10n.Validation.Automatic.Action.close
    }
    actionButton.setTitle(title)

    // Only Rejected gets the red close button; every other state, Failed included, keeps the green
    // next button.
    val color = when (contents.validationState) {
      is ExtraValidationRequired,
      is Failed,
      is Pending,
      is Requested,
      is Succeeded -> AbstractButton.Color.GREEN
      is Rejected -> AbstractButton.Color.RED
    }
    actionButton.setColor(color)
  }

  private fun showBankIdActions(contents: BankIdRenterValidationScreenContents) {
    // At most one of these two cells is shown: the failure notice only for Failed, the open-app
    // cell only for Requested.
    when (contents.validationState) {
      is ExtraValidationRequired,
      is Pending,
      is Rejected,
      is Succeeded -> {
        innerContentsBinding.bankIdFailureNoticeCell.isVisible = false
        innerContentsBinding.openBankIdAppCell.isVisible = false
      }
      is Failed -> innerContentsBinding.bankIdFailureNoticeCell.apply {
        // The branch already guarantees Failed, so the cast cannot fail; the reason picks the
        // text, either the plain failure notice or the app-named duplicate text.
        setBody(when ((contents.validationState as Failed).reason) {
          BANK_ID_FAILURE -> L10n.Validation.Automatic.FailureNotice.body
          DUPLICATE_PNO -> L10n.Validation.Automatic.duplicatePno(L10n.App.name)
        })
        isVisible = true
        innerContentsBinding.openBankIdAppCell.isVisible = false
      }
      is Requested -> {
        innerContentsBinding.bankIdFailureNoticeCell.isVisible = false
        innerContentsBinding.openBankIdAppCell.isVisible = true
      }
    }
  }

  /**
   * The flag is always set to true, so the item appears with the first contents and stays shown;
   * if the menu is not built yet, the flag waits for onCreateOptionsMenu.
   */
  private fun showInfoMenu() {
    infoMenuItemVisible = true
    infoMenuItem?.setEnabled(infoMenuItemVisible)
    infoMenuItem?.setVisible(infoMenuItemVisible)
  }

  private fun showRejectedReasons(contents: BankIdRenterValidationScreenContents) {
    // Only Rejected carries reasons; every other state sets an empty list, so reasons from an
    // earlier rejection do not linger.
    val reasons = when (contents.validationState) {
      is ExtraValidationRequired,
      is Failed,
      is Pending,
      is Requested,
      is Succeeded -> listOf()
      is Rejected -> (contents.validationState as Rejected).reasons
    }
    rejectedReasonsAdapter.items = reasons

    // A Rejected state with no reasons hides the list, while rejectedNoticeCell stays visible.
    innerContentsBinding.rejectedReasonsList.isVisible = reasons.isNotEmpty()
  }

  private fun showSkipAction(contents: BankIdRenterValidationScreenContents) {
    // Skip is offered only in Failed and Pending, the same states in which the number field is
    // editable and the terms and BankID cell are shown.
    innerContentsBinding.skipCell.isVisible = when (contents.validationState) {
      is ExtraValidationRequired,
      is Rejected,
      is Requested,
      is Succeeded -> false
      is Failed,
      is Pending -> true
    }
  }

  private fun showSocialSecurityNumber(contents: BankIdRenterValidationScreenContents) {
    // -1 maps to the placeholder rather than to the text "-1".
    val socialSecurityNumberString = contents.socialSecurityNumber.takeIf { it != -1L }?.toString()
      ?: NO_SOCIAL_SECURITY_NUMBER_STRING
    // Writing only when the text differs keeps an unchanged update from rewriting the field while
    // the user types.
    if (socialSecurityNumberString != innerContentsBinding.socialSecurityNumberCell.getText()) {
      innerContentsBinding.socialSecurityNumberCell.setText(socialSecurityNumberString)
    }
    // Disable interaction after validation screen has received contents that evidence that the user has advanced past the SSN field
    when (contents.validationState) {
      is ExtraValidationRequired,
      is Rejected,
      is Requested,
      is Succeeded -> {
        hideKeyboard(innerContentsBinding.socialSecurityNumberCell)
        // Blocking descendant focus and clicks locks the field once the state shows the user has
        // moved past it; Failed and Pending undo both, so the number can be corrected.
        innerContentsBinding.socialSecurityNumberCell.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        innerContentsBinding.socialSecurityNumberCell.isClickable = false
      }
      is Failed,
      is Pending -> {
        innerContentsBinding.socialSecurityNumberCell.isClickable = true
        innerContentsBinding.socialSecurityNumberCell.descendantFocusability = FOCUS_BEFORE_DESCENDANTS
      }
    }
  }

  private fun showTerms(contents: BankIdRenterValidationScreenContents) {
    when (contents.validationState) {
      is ExtraValidationRequired,
      is Rejected,
      is Requested,
      is Succeeded -> innerContentsBinding.termsSectionFooter.isVisible = false
      is Failed,
      is Pending -> innerContentsBinding.termsSectionFooter.isVisible = true
    }
  }

  private fun showValidationResult(contents: BankIdRenterValidationScreenContents) {
    // At most one result cell is visible: approved for Succeeded, not-automatic for
    // ExtraValidationRequired, rejected for Rejected, and none otherwise.
    when (contents.validationState) {
      is ExtraValidationRequired -> {
        innerContentsBinding.automaticallyApprovedCell.isVisible = false
        innerContentsBinding.notAutomaticallyApprovedNoticeCell.isVisible = true
        innerContentsBinding.rejectedNoticeCell.isVisible = false
      }
      is Failed,
      is Pending,
      is Requested -> {
        innerContentsBinding.automaticallyApprovedCell.isVisible = false
        innerContentsBinding.notAutomaticallyApprovedNoticeCell.isVisible = false
        innerContentsBinding.rejectedNoticeCell.isVisible = false
      }
      is Rejected -> {
        innerContentsBinding.automaticallyApprovedCell.isVisible = false
        innerContentsBinding.notAutomaticallyApprovedNoticeCell.isVisible = false
        innerContentsBinding.rejectedNoticeCell.isVisible = true
      }
      is Succeeded -> {
        innerContentsBinding.automaticallyApprovedCell.isVisible = true
        innerContentsBinding.notAutomaticallyApprovedNoticeCell.isVisible = false
        innerContentsBinding.rejectedNoticeCell.isVisible = false
      }
    }
    // Reasons are refreshed on every call, so they clear as soon as the state leaves Rejected.
    showRejectedReasons(contents)
  }

  private fun showVerifyBankId(contents: BankIdRenterValidationScreenContents) {
    // Example: 199001011234 has 12 characters and enables the cell in blue; 11 digits, or the -1
    // marker, leave it disabled in gray.
    val socialSecurityNumberString = contents.socialSecurityNumber.takeIf { it != -1L }?.toString()
      ?: NO_SOCIAL_SECURITY_NUMBER_STRING
    // Enable bank id click if, and only if, the length of the social security number is valid
    when (socialSecurityNumberString.length) {
      12 -> {
        innerContentsBinding.verifyBankIdCell.isEnabled = true
        innerContentsBinding.verifyBankIdCell.setTextColor(TextColor.BLUE_60)
      }
      else -> {
        innerContentsBinding.verifyBankIdCell.isEnabled = false
        innerContentsBinding.verifyBankIdCell.setTextColor(TextColor.GRAY_70)
      }
    }
    // Enabled state is set above for every state, but the cell is visible only in Failed and
    // Pending.
    innerContentsBinding.verifyBankIdCell.isVisible = when (contents.validationState) {
      is ExtraValidationRequired,
      is Rejected,
      is Requested,
      is Succeeded -> false
      is Failed,
      is Pending -> true
    }
  }

  private fun updateBottomDivider() {
    // Shown when skip is visible, or when skip and terms are both gone; hidden only when the terms
    // are shown while skip is gone.
    val shouldShowBottomDivider = innerContentsBinding.skipCell.isVisible || (
      innerContentsBinding.termsSectionFooter.isGone && innerContentsBinding.skipCell.isGone
      )
    innerContentsBinding.bottomDividerBinding.root.isVisible = shouldShowBottomDivider
  }
}
