/*
 * Lists the reasons a BankID renter validation was rejected, one row per reason, each titled with
 * a localized message. The diff callback, per-row bind and binding inflation are supplied to the
 * GenericAdapter base, which drives them.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureStatus
import dk.talromex.databinding.ItemBankIdRenterValidationRejectedReasonBinding
import dk.talromex.utils.L10n

class BankIdRenterValidationRejectedReasonsAdapter : GenericAdapter<RenterValidationBankIdSignatureStatus.Rejected.Reason, ItemBankIdRenterValidationRejectedReasonBinding>() {

    /**
     * Items match by subclass alone, so two TooYoung reasons count as the same item, and a change
     * of minAge from 18 to 21 rebinds that row instead of replacing it.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RenterValidationBankIdSignatureStatus.Rejected.Reason>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem::class == newItem::class },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(
        item: RenterValidationBankIdSignatureStatus.Rejected.Reason,
        itemViewBinding: ItemBankIdRenterValidationRejectedReasonBinding,
        position: Int
    ) {
        with(itemViewBinding.root) {
            // The when has no else branch, so any new Reason subtype needs its own branch here
            // before this compiles; both license-validity failures share one message.
            val reasonMessage = when (item) {
                is RenterValidationBankIdSignatureStatus.Rejected.Reason.CreditIssue -> L10n.Validation.Automatic.Failure.creditCheck
                is RenterValidationBankIdSignatureStatus.Rejected.Reason.DriversLicenseExpired, is RenterValidationBankIdSignatureStatus.Rejected.Reason.DriversLicenseInsufficientClassification -> L10n.Validation.Automatic.Failure.DriverLicense.invalid
                is RenterValidationBankIdSignatureStatus.Rejected.Reason.DriversLicenseIssueDate -> L10n.Validation.Automatic.Failure.DriverLicense.issueDate(item.minimumRentalLicenseYears.toString())
                is RenterValidationBankIdSignatureStatus.Rejected.Reason.TooYoung -> L10n.Validation.Automatic.Failure.tooYoung(item.minAge.toString())
            }
            setTitle(reasonMessage)
        }
    }

    /**
     * attachToParent is false because the RecyclerView attaches each row itself.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemBankIdRenterValidationRejectedReasonBinding = ItemBankIdRenterValidationRejectedReasonBinding.inflate(layoutInflater, parent, false)
}
