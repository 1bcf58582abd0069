/*
 * Arrow optics for RentalContractIdentityVerificationScreenContents, covering three kinds of
 * optic. Companion-level optics reach each of its four properties. Extension properties let any
 * outer optic whose focus is that class continue into those properties by composition. An iso
 * converts the whole value to and from a Tuple4. Each nullable property gets two optics: a lens
 * that reads and writes the raw nullable value, and an optional that has a focus only when a value
 * is present. Every write shown goes through the data class copy or its constructor, so an update
 * returns a new instance.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import arrow.core.Tuple4
import arrow.core.left
import arrow.core.right

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification

/**
 * Focuses the driver license image path only when it is non-null. getOrModify returns Right with
 * the path, or Left with the unchanged screen contents, which tells modify and getOrNull there is
 * nothing to focus. For example, with a null path, modify { it.uppercase() } gives back the same
 * contents and getOrNull gives null. The set lambda copies the new path in whatever the current
 * value is, so it can fill a null field.
 */
val RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath: POptional<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, String, String>
  get() =
    POptional(
      getOrModify = { screens ->
        screens.driverLicenseImageFilePath?.let { t -> t.right() } ?: screens.left()
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, value:String ->
        screens.copy(driverLicenseImageFilePath = value)
      })

/**
 * Lens over the raw nullable path, so unlike the optional above it always has a focus. get can
 * return null, and set may write null to clear the field. For example, set(contents, null) yields
 * a copy with no path, after which the optional driverLicenseImageFilePath no longer finds a
 * focus.
 */
val RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath: PLens<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, String?, String?>
  get() =
    PLens(
      get = { screens ->
        screens.driverLicenseImageFilePath
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, value:String? ->
        screens.copy(driverLicenseImageFilePath = value)
      })

/**
 * Lens over the support phone blocker, including its absent state. Use it to read whether a
 * blocker exists or to clear one by setting null; the other three properties pass through copy
 * unchanged.
 */
val RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() =
    PLens(
      get = { screens ->
        screens.supportPhoneBlocker
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, blocker:RentalContractMenuActions.Help.SupportPhoneBlocker? ->
        screens.copy(supportPhoneBlocker = blocker)
      })

/**
 * Plain lens on the non-null verification model. get always yields a value, so it composes into
 * Getter as well as into every wider optic below.
 */
val RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification: PLens<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() =
    PLens(
      get = { screens ->
        screens.rentalContractIdentityVerification
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, value:RentalContractIdentityVerification ->
        screens.copy(rentalContractIdentityVerification = value)
      })

/**
 * Optional counterpart to nullableSupportPhoneBlocker. Right carries the blocker when one is
 * present, and Left returns the screen contents as they are, so a modify on contents without a
 * blocker changes nothing. The set lambda still copies the blocker in, even when the field was
 * null.
 */
val RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() =
    POptional(
      getOrModify = { screens ->
        screens.supportPhoneBlocker?.let { t -> t.right() } ?: screens.left()
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, value:RentalContractMenuActions.Help.SupportPhoneBlocker ->
        screens.copy(supportPhoneBlocker = value)
      })

/**
 * Lens on the Checked value. Because the field is non-nullable, get never misses and set replaces
 * the whole Checked value.
 */
val RentalContractIdentityVerificationScreenContents.Companion.validationChecked: PLens<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() =
    PLens(
      get = { screens ->
        screens.validationChecked
      },
      set = { screens:RentalContractIdentityVerificationScreenContents, value:RentalContractIdentityVerificationScreenContents.Checked ->
        screens.copy(validationChecked = value)
      })

/**
 * Each extension from here on lets a chain that already focuses on screen contents continue into
 * one property, by composing the receiver with the matching companion optic through plus. An iso
 * composed with an optional stays an optional, so the result misses whenever the contents reached
 * through the iso have a null path.
 */
val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: POptional<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * Iso plus lens is a lens, so this focus always exists, though its value may be null.
 */
val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: PLens<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

/**
 * Reads the verification model from any source S that is isomorphic to the screen contents;
 * setting converts back through the iso's reverse direction.
 */
val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: PLens<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

/**
 * Misses whenever the contents reached through the iso hold no blocker.
 */
val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

val <S> PIso<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: PLens<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * Lens plus optional gives an optional. get reads the contents from S and then the path, and
 * modify rebuilds S through the outer lens only when a path exists. For an S holding contents with
 * a null path, modify returns that S as it was.
 */
val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: POptional<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * Two lenses compose into a lens, so the nullable path can be read and written from S, including
 * setting it to null.
 */
val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: PLens<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

/**
 * Always finds the verification model, since both steps are lenses.
 */
val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: PLens<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

val <S> PLens<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: PLens<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * With an outer optional, every result here is an optional. If S has no screen contents to focus,
 * or the focused property is null, reads yield nothing and modify leaves S unchanged.
 */
val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: POptional<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * Even the nullable lens becomes an optional here, because the outer step may already miss. When
 * the contents are found, the focus itself can still be null.
 */
val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: POptional<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

/**
 * The non-null verification model is reached only when the outer optional finds screen contents.
 */
val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: POptional<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

val <S> POptional<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: POptional<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * A prism yields screen contents only for the cases of S it matches, so composing it with any
 * property optic gives an optional that misses for other cases of S.
 */
val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: POptional<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * When the prism matches, the focus is the nullable path itself, and a null path then counts as a
 * found value, not a miss.
 */
val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: POptional<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: POptional<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

/**
 * Misses only when the prism does not match, since validationChecked is non-null.
 */
val <S> PPrism<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: POptional<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * Getter chains are read-only. Only the four lens-backed properties appear here, because a Getter
 * must yield exactly one value and the optionals may yield none. The value read through this one
 * can be null.
 */
val <S> Getter<S, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: Getter<S, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> Getter<S, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

/**
 * Reads the verification model through any getter chain ending at screen contents.
 */
val <S> Getter<S, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: Getter<S, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

val <S> Getter<S, RentalContractIdentityVerificationScreenContents>.validationChecked: Getter<S, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * Setters compose into setters. modify through this one runs the function only on a non-null path,
 * because the inner optional yields no focus for null.
 */
val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: PSetter<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * Writing null through this setter clears the path inside every contents value the outer setter
 * reaches.
 */
val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: PSetter<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: PSetter<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

/**
 * As with the path setter, modify leaves contents without a blocker untouched.
 */
val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

val <S> PSetter<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: PSetter<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * The traversal composed with the optional visits, for each screen contents the outer traversal
 * reaches, the path only when it is non-null. Contents with a null path are skipped by getAll and
 * left as they are by modify.
 */
val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: PTraversal<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * This variant visits every reached contents and passes null paths to the function as well.
 */
val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: PTraversal<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: PTraversal<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

/**
 * Visits blockers only where one is present, so a modify cannot turn an absent blocker into a
 * present one.
 */
val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

/**
 * Visits exactly one Checked value per reached contents.
 */
val <S> PTraversal<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: PTraversal<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * Folds are read-only aggregations. Combined with the optional, each contents value contributes
 * zero or one path, so getAll over two contents, one with a path and one without, returns a list
 * of one.
 */
val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: Fold<S, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

/**
 * Contributes one element per contents, which may be null, so the same two contents give a list of
 * two.
 */
val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: Fold<S, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: Fold<S, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

/**
 * Counts only contents that hold a blocker, so size can be smaller than the number of contents
 * folded.
 */
val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

val <S> Fold<S, RentalContractIdentityVerificationScreenContents>.validationChecked: Fold<S, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * PEvery compositions support both folding and modifying. Like the traversal versions, the
 * optional-backed ones skip null properties and the nullable-lens ones include them.
 */
val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.driverLicenseImageFilePath: PEvery<S, S, String, String>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.driverLicenseImageFilePath

val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableDriverLicenseImageFilePath: PEvery<S, S, String?, String?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableDriverLicenseImageFilePath

val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.nullableSupportPhoneBlocker

val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.rentalContractIdentityVerification: PEvery<S, S, RentalContractIdentityVerification, RentalContractIdentityVerification>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.rentalContractIdentityVerification

/**
 * Skips contents without a blocker for both reads and modifications.
 */
val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.supportPhoneBlocker

/**
 * Each reached contents has a Checked value, so this always visits one per contents.
 */
val <S> PEvery<S, S, RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents>.validationChecked: PEvery<S, S, RentalContractIdentityVerificationScreenContents.Checked, RentalContractIdentityVerificationScreenContents.Checked>
  get() = this + RentalContractIdentityVerificationScreenContents.Companion.validationChecked

/**
 * Converts screen contents to a Tuple4 of path, verification model, blocker and Checked value, in
 * that order, and back again. reverseGet passes the tuple elements positionally to the
 * constructor, so the constructor's first four parameters must follow the same order that get uses
 * to build the tuple. Round trip: get followed by reverseGet yields a value equal to the original,
 * and nulls in the first or third slot carry through unchanged.
 */
val RentalContractIdentityVerificationScreenContents.Companion.iso: PIso<RentalContractIdentityVerificationScreenContents, RentalContractIdentityVerificationScreenContents, Tuple4<String?, RentalContractIdentityVerification, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractIdentityVerificationScreenContents.Checked>, Tuple4<String?, RentalContractIdentityVerification, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractIdentityVerificationScreenContents.Checked>>
  get() =
    PIso(
      get = { screens -> Tuple4(screens.driverLicenseImageFilePath, screens.rentalContractIdentityVerification, screens.supportPhoneBlocker, screens.validationChecked) },
      reverseGet = { tuple -> RentalContractIdentityVerificationScreenContents(tuple.first, tuple.second, tuple.third, tuple.fourth) })
