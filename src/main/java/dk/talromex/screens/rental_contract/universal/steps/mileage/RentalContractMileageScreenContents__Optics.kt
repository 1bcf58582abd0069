/*
 * Builds Arrow optics for the seven properties of RentalContractMileageScreenContents, so screen
 * state can be read and rebuilt immutably through the data class copy. Each property gets a
 * companion Lens. The four nullable properties also get a companion Optional whose getOption turns
 * null into None, so the plain-named Optional targets only a present value, while the
 * nullable-prefixed Lens reads and writes the raw, possibly null field. All remaining extensions
 * attach one of these companion optics to an outer optic focused on
 * RentalContractMileageScreenContents with +, so the result is the most specific optic kind both
 * sides support. A closing Iso maps the class to and from a Tuple7 of its properties in
 * alphabetical order.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Tuple7
import arrow.core.toOption
import arrow.optics.Every
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.Iso
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import arrow.optics.Setter
import arrow.optics.Traversal
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import java.util.Locale

// Nullable fields get an Optional focusing on the non-null value and a "nullable" Lens on the raw field.
inline val RentalContractMileageScreenContents.Companion.errorMileage: Optional<RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = Optional(
  getOption = { it.errorMileage.toOption() },
  set = { contents, value -> contents.copy(errorMileage = value) }
)
/**
 * Locale is non-null, so a plain Lens is enough. The get reads the property, and set returns a
 * copy with only locale replaced, leaving the other six properties as they were. Each access to
 * this inline getter builds a new Lens instance, so callers should not rely on identity between
 * two reads.
 */
inline val RentalContractMileageScreenContents.Companion.locale: Lens<RentalContractMileageScreenContents, Locale> inline get() = Lens(
  get = { it.locale },
  set = { contents, value -> contents.copy(locale = value) }
)
/**
 * getOption yields Some("48210") when the field holds that text and None when it is null. So
 * modify { it.trim() } on contents whose mileageText is null changes nothing. The set lambda
 * itself copies the given String in without looking at the current value.
 */
inline val RentalContractMileageScreenContents.Companion.mileageText: Optional<RentalContractMileageScreenContents, String> inline get() = Optional(
  getOption = { it.mileageText.toOption() },
  set = { contents, value -> contents.copy(mileageText = value) }
)
/**
 * Raw-field counterpart of errorMileage. It reads null instead of None, and it accepts null on
 * set, which is the only way here to clear the error, because the Optional's focus type is
 * non-null. For example, set(contents, null) returns a copy with errorMileage = null and all else
 * unchanged.
 */
inline val RentalContractMileageScreenContents.Companion.nullableErrorMileage: Lens<RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = Lens(
  get = { it.errorMileage },
  set = { contents, value -> contents.copy(errorMileage = value) }
)
/**
 * Use this instead of mileageText when a missing value must be observed or written. For example,
 * get on a copy whose text was cleared returns null rather than skipping the target.
 */
inline val RentalContractMileageScreenContents.Companion.nullableMileageText: Lens<RentalContractMileageScreenContents, String?> inline get() = Lens(
  get = { it.mileageText },
  set = { contents, value -> contents.copy(mileageText = value) }
)
/**
 * Reads or replaces photoState including the null case. Setting null through this Lens is how the
 * photo state is removed, since photoState (the Optional) only takes a non-null value.
 */
inline val RentalContractMileageScreenContents.Companion.nullablePhotoState: Lens<RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState?> inline get() = Lens(
  get = { it.photoState },
  set = { contents, value -> contents.copy(photoState = value) }
)
/**
 * Raw Lens on supportPhoneBlocker. A get that returns null means no blocker is set, and
 * set(contents, null) drops an existing one.
 */
inline val RentalContractMileageScreenContents.Companion.nullableSupportPhoneBlocker: Lens<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = Lens(
  get = { it.supportPhoneBlocker },
  set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
)
/**
 * Focuses photoState only when it is non-null. A modify through this Optional therefore leaves a
 * copy without a photo state unchanged instead of inventing one.
 */
inline val RentalContractMileageScreenContents.Companion.photoState: Optional<RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState> inline get() = Optional(
  getOption = { it.photoState.toOption() },
  set = { contents, value -> contents.copy(photoState = value) }
)
/**
 * Non-null field, so only a Lens exists. It replaces the whole RentalContractMileage value at
 * once. Changing parts of it needs optics on that type composed after this one.
 */
inline val RentalContractMileageScreenContents.Companion.rentalContractMileage: Lens<RentalContractMileageScreenContents, RentalContractMileage> inline get() = Lens(
  get = { it.rentalContractMileage },
  set = { contents, value -> contents.copy(rentalContractMileage = value) }
)
/**
 * Targets the blocker only when present, so reading it gives None when supportPhoneBlocker is
 * null, and modify does nothing in that case.
 */
inline val RentalContractMileageScreenContents.Companion.supportPhoneBlocker: Optional<RentalContractMileageScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = Optional(
  getOption = { it.supportPhoneBlocker.toOption() },
  set = { contents, value -> contents.copy(supportPhoneBlocker = value) }
)
/**
 * Boolean Lens. modify(contents) { !it } flips true to false in the returned copy, and the
 * original instance is untouched.
 */
inline val RentalContractMileageScreenContents.Companion.userInputInProgress: Lens<RentalContractMileageScreenContents, Boolean> inline get() = Lens(
  get = { it.userInputInProgress },
  set = { contents, value -> contents.copy(userInputInProgress = value) }
)
/**
 * Iso plus Optional yields an Optional. Reading goes through the Iso's get and then the companion
 * getOption, and writing reverses the Iso after the field copy.
 */
inline val <S> Iso<S, RentalContractMileageScreenContents>.errorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Iso plus Lens stays a Lens, so reading locale from S cannot fail. This holds for every
 * Lens-typed companion optic in this group.
 */
inline val <S> Iso<S, RentalContractMileageScreenContents>.locale: Lens<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
inline val <S> Iso<S, RentalContractMileageScreenContents>.mileageText: Optional<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Iso<S, RentalContractMileageScreenContents>.nullableErrorMileage: Lens<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Iso<S, RentalContractMileageScreenContents>.nullableMileageText: Lens<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Iso<S, RentalContractMileageScreenContents>.nullablePhotoState: Lens<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Iso<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Lens<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Iso<S, RentalContractMileageScreenContents>.photoState: Optional<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Iso<S, RentalContractMileageScreenContents>.rentalContractMileage: Lens<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Iso<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Iso<S, RentalContractMileageScreenContents>.userInputInProgress: Lens<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * An outer Lens onto the contents combined with an Optional field gives an Optional<S, …>. A read
 * first takes the contents from S and then yields None if the field is null.
 */
inline val <S> Lens<S, RentalContractMileageScreenContents>.errorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Lens plus Lens remains a Lens. Setting locale rebuilds the contents with copy and then writes
 * that copy back into S through the outer Lens.
 */
inline val <S> Lens<S, RentalContractMileageScreenContents>.locale: Lens<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
inline val <S> Lens<S, RentalContractMileageScreenContents>.mileageText: Optional<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Lens<S, RentalContractMileageScreenContents>.nullableErrorMileage: Lens<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Lens<S, RentalContractMileageScreenContents>.nullableMileageText: Lens<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Lens<S, RentalContractMileageScreenContents>.nullablePhotoState: Lens<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Lens<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Lens<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Lens<S, RentalContractMileageScreenContents>.photoState: Optional<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Lens<S, RentalContractMileageScreenContents>.rentalContractMileage: Lens<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Lens<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Lens<S, RentalContractMileageScreenContents>.userInputInProgress: Lens<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * With an Optional outer optic, the contents may themselves be absent. Every result in this group
 * is therefore an Optional, even for fields that are non-null in the class.
 */
inline val <S> Optional<S, RentalContractMileageScreenContents>.errorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Here locale, a total Lens field, is downgraded to Optional<S, Locale>. If the outer Optional
 * finds no contents in S, the read yields None and set leaves S unchanged.
 */
inline val <S> Optional<S, RentalContractMileageScreenContents>.locale: Optional<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
inline val <S> Optional<S, RentalContractMileageScreenContents>.mileageText: Optional<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
/**
 * Two layers of absence meet here. getOption gives None when the outer contents are missing and
 * Some(null) when the contents exist but errorMileage is null. A caller that uses getOrNull sees
 * null in both cases.
 */
inline val <S> Optional<S, RentalContractMileageScreenContents>.nullableErrorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Optional<S, RentalContractMileageScreenContents>.nullableMileageText: Optional<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Optional<S, RentalContractMileageScreenContents>.nullablePhotoState: Optional<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Optional<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Optional<S, RentalContractMileageScreenContents>.photoState: Optional<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Optional<S, RentalContractMileageScreenContents>.rentalContractMileage: Optional<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Optional<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Optional<S, RentalContractMileageScreenContents>.userInputInProgress: Optional<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * A Prism matches only some shapes of S. Composing it with any field optic yields an Optional, so
 * every read here can fail and every write applies only when the Prism matches.
 */
inline val <S> Prism<S, RentalContractMileageScreenContents>.errorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * For example, if the Prism does not match a given S, reading locale returns None even though
 * every contents value carries a Locale.
 */
inline val <S> Prism<S, RentalContractMileageScreenContents>.locale: Optional<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
inline val <S> Prism<S, RentalContractMileageScreenContents>.mileageText: Optional<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Prism<S, RentalContractMileageScreenContents>.nullableErrorMileage: Optional<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Prism<S, RentalContractMileageScreenContents>.nullableMileageText: Optional<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Prism<S, RentalContractMileageScreenContents>.nullablePhotoState: Optional<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Prism<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Prism<S, RentalContractMileageScreenContents>.photoState: Optional<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Prism<S, RentalContractMileageScreenContents>.rentalContractMileage: Optional<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Prism<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Optional<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Prism<S, RentalContractMileageScreenContents>.userInputInProgress: Optional<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * A Traversal over many contents combined with an Optional field visits only the contents whose
 * errorMileage is non-null. A modify across the targets skips the null ones.
 */
inline val <S> Traversal<S, RentalContractMileageScreenContents>.errorMileage: Traversal<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Getter extensions exist only for the seven Lens-typed companion optics. A Getter must always
 * produce a value, so it cannot be composed with the Optional fields here.
 */
inline val <S> Getter<S, RentalContractMileageScreenContents>.locale: Getter<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
inline val <S> Traversal<S, RentalContractMileageScreenContents>.mileageText: Traversal<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
/**
 * Read-only view of the raw field. get returns null when no error is present, which a Getter can
 * express because the focus type is nullable.
 */
inline val <S> Getter<S, RentalContractMileageScreenContents>.nullableErrorMileage: Getter<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Getter<S, RentalContractMileageScreenContents>.nullableMileageText: Getter<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Getter<S, RentalContractMileageScreenContents>.nullablePhotoState: Getter<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Getter<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
/**
 * Traverses photoState only where it is set. To replace null photo states as well, use
 * nullablePhotoState on the same Traversal.
 */
inline val <S> Traversal<S, RentalContractMileageScreenContents>.photoState: Traversal<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Getter<S, RentalContractMileageScreenContents>.rentalContractMileage: Getter<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Traversal<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Traversal<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
/**
 * The final Getter member reads the progress flag. A Getter offers no set, so changing the flag
 * needs one of the Lens, Optional, Traversal or Setter variants.
 */
inline val <S> Getter<S, RentalContractMileageScreenContents>.userInputInProgress: Getter<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * Every is both a Traversal and a Fold. Composing it with the Optional keeps both abilities, and
 * contents whose errorMileage is null are neither read nor modified.
 */
inline val <S> Every<S, RentalContractMileageScreenContents>.errorMileage: Every<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Lens fields under a Traversal reach exactly one locale per traversed contents, so a modify
 * touches every target the outer Traversal reaches.
 */
inline val <S> Traversal<S, RentalContractMileageScreenContents>.locale: Traversal<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
/**
 * For example, over three contents whose texts are "100", null and "300", an Every read collects
 * "100" and "300", and a modify skips the middle one.
 */
inline val <S> Every<S, RentalContractMileageScreenContents>.mileageText: Every<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Traversal<S, RentalContractMileageScreenContents>.nullableErrorMileage: Traversal<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Traversal<S, RentalContractMileageScreenContents>.nullableMileageText: Traversal<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Traversal<S, RentalContractMileageScreenContents>.nullablePhotoState: Traversal<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Traversal<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Traversal<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Every<S, RentalContractMileageScreenContents>.photoState: Every<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Traversal<S, RentalContractMileageScreenContents>.rentalContractMileage: Traversal<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Every<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Every<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Traversal<S, RentalContractMileageScreenContents>.userInputInProgress: Traversal<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * A Fold only reads. Composed with an Optional it collects errors from the contents that have one
 * and silently drops the rest.
 */
inline val <S> Fold<S, RentalContractMileageScreenContents>.errorMileage: Fold<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
inline val <S> Every<S, RentalContractMileageScreenContents>.locale: Every<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
/**
 * Over contents with mileageText "1", null and "3", this Fold yields "1" and "3". By contrast,
 * nullableMileageText yields "1", null and "3".
 */
inline val <S> Fold<S, RentalContractMileageScreenContents>.mileageText: Fold<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Every<S, RentalContractMileageScreenContents>.nullableErrorMileage: Every<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Every<S, RentalContractMileageScreenContents>.nullableMileageText: Every<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Every<S, RentalContractMileageScreenContents>.nullablePhotoState: Every<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Every<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Every<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Fold<S, RentalContractMileageScreenContents>.photoState: Fold<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Every<S, RentalContractMileageScreenContents>.rentalContractMileage: Every<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Fold<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Every<S, RentalContractMileageScreenContents>.userInputInProgress: Every<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * A Setter composed with an Optional updates errorMileage only on contents where it is already
 * non-null. Use nullableErrorMileage to write over null.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.errorMileage: Setter<S, UpdateRentalContractMileageResponse.ErrorMileage> inline get() = this + RentalContractMileageScreenContents.errorMileage
/**
 * Fold plus Lens gives one locale per folded contents, so the number of results equals the number
 * of contents the outer Fold reaches.
 */
inline val <S> Fold<S, RentalContractMileageScreenContents>.locale: Fold<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
/**
 * Write-only access to present mileage text. Modifying through it does nothing for contents whose
 * mileageText is null.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.mileageText: Setter<S, String> inline get() = this + RentalContractMileageScreenContents.mileageText
inline val <S> Fold<S, RentalContractMileageScreenContents>.nullableErrorMileage: Fold<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Fold<S, RentalContractMileageScreenContents>.nullableMileageText: Fold<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Fold<S, RentalContractMileageScreenContents>.nullablePhotoState: Fold<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Fold<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
inline val <S> Setter<S, RentalContractMileageScreenContents>.photoState: Setter<S, RentalContractMileageScreenContentsPhotoState> inline get() = this + RentalContractMileageScreenContents.photoState
inline val <S> Fold<S, RentalContractMileageScreenContents>.rentalContractMileage: Fold<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
inline val <S> Setter<S, RentalContractMileageScreenContents>.supportPhoneBlocker: Setter<S, RentalContractMenuActions.Help.SupportPhoneBlocker> inline get() = this + RentalContractMileageScreenContents.supportPhoneBlocker
inline val <S> Fold<S, RentalContractMileageScreenContents>.userInputInProgress: Fold<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * Setter over locale. A set replaces the Locale in each contents the outer Setter reaches, keeping
 * every other field.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.locale: Setter<S, Locale> inline get() = this + RentalContractMileageScreenContents.locale
/**
 * Setting null here clears the error on every reached contents, which the non-null errorMileage
 * Setter cannot do.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.nullableErrorMileage: Setter<S, UpdateRentalContractMileageResponse.ErrorMileage?> inline get() = this + RentalContractMileageScreenContents.nullableErrorMileage
inline val <S> Setter<S, RentalContractMileageScreenContents>.nullableMileageText: Setter<S, String?> inline get() = this + RentalContractMileageScreenContents.nullableMileageText
inline val <S> Setter<S, RentalContractMileageScreenContents>.nullablePhotoState: Setter<S, RentalContractMileageScreenContentsPhotoState?> inline get() = this + RentalContractMileageScreenContents.nullablePhotoState
inline val <S> Setter<S, RentalContractMileageScreenContents>.nullableSupportPhoneBlocker: Setter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> inline get() = this + RentalContractMileageScreenContents.nullableSupportPhoneBlocker
/**
 * Replaces the whole RentalContractMileage of each reached contents. The Setter family is the only
 * one here that offers no read back.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.rentalContractMileage: Setter<S, RentalContractMileage> inline get() = this + RentalContractMileageScreenContents.rentalContractMileage
/**
 * Last of the eleven Setter members. For example, set(source, false) marks input as not in
 * progress everywhere the outer Setter reaches.
 */
inline val <S> Setter<S, RentalContractMileageScreenContents>.userInputInProgress: Setter<S, Boolean> inline get() = this + RentalContractMileageScreenContents.userInputInProgress
/**
 * Tuple components follow the property names in alphabetical order, so tuple.third is mileageText
 * and tuple.fifth is rentalContractMileage. Reordering any component requires changing get and
 * reverseGet together, or values land in the wrong property. reverseGet calls the constructor with
 * exactly these seven named arguments, so adding a required constructor parameter also means
 * widening the tuple.
 */
inline val RentalContractMileageScreenContents.Companion.iso: Iso<RentalContractMileageScreenContents, Tuple7<UpdateRentalContractMileageResponse.ErrorMileage?, Locale, String?, RentalContractMileageScreenContentsPhotoState?, RentalContractMileage, RentalContractMenuActions.Help.SupportPhoneBlocker?, Boolean>> inline get() = Iso(
  get = { contents ->
    Tuple7(
      contents.errorMileage,
      contents.locale,
      contents.mileageText,
      contents.photoState,
      contents.rentalContractMileage,
      contents.supportPhoneBlocker,
      contents.userInputInProgress
    )
  },
  reverseGet = { tuple ->
    RentalContractMileageScreenContents(
      errorMileage = tuple.first,
      locale = tuple.second,
      mileageText = tuple.third,
      photoState = tuple.fourth,
      rentalContractMileage = tuple.fifth,
      supportPhoneBlocker = tuple.sixth,
      userInputInProgress = tuple.seventh
    )
  }
)
