/*
 * Provides Arrow optics for the signature screen's state record, so callers can read and immutably
 * update its five fields, either directly or when the record sits inside a larger structure. Each
 * field gets companion-level optics built from private lambdas. The getters read the field, and
 * the setters return a `copy` of the record. Each nullable field gets two optics: a POptional that
 * treats null as absent, and a PLens over the nullable value itself. The iso converts the whole
 * record to and from a Tuple5. The remaining extension properties chain a field optic onto an
 * outer optic through `plus`. The outer optic's kind and the field optic's kind together decide
 * which optic kind comes back.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import arrow.core.Tuple5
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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

// Plain-named optics are optionals on the present value; "nullable" ones are lenses on the nullable property.

private val signaturePictureFilePathGetter = {
    it: RentalContractSignatureScreenContents -> it.signaturePictureFilePath?.right() ?: it.left()
}

/**
 * Writes a non-null path into a copy whether or not a path was there before. Clearing the path to
 * null is only possible through the nullable lens further down.
 */
private val signaturePictureFilePathSetter = {
    it: RentalContractSignatureScreenContents, newValue: String -> it.copy(signaturePictureFilePath = newValue)
}

/**
 * The getter above returns Right(path) when a path is set, and Left(the untouched state) when it
 * is null. The Left becomes the result of an update, so modifying a state with no path returns
 * that state unchanged, and getOrNull returns null. For example, with path "a.png", modify { it +
 * ".tmp" } produces a copy holding "a.png.tmp".
 */
val RentalContractSignatureScreenContents.Companion.signaturePictureFilePath: POptional<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, String, String> get() = POptional(signaturePictureFilePathGetter, signaturePictureFilePathSetter)

/**
 * On null, the whole screen state goes into Left. Source and target are the same type here, so
 * that state can be handed back unchanged as the result of an update that found nothing to change.
 */
private val bottomSheetContentGetter = {
    it: RentalContractSignatureScreenContents -> it.bottomSheetContent?.right() ?: it.left()
}

/**
 * Takes a non-null BottomSheetContent, so this setter can fill an empty slot but cannot clear it.
 */
private val bottomSheetContentSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignatureScreenContents.BottomSheetContent -> it.copy(bottomSheetContent = newValue)
}

/**
 * Pairs the Either-returning getter and the non-null setter into a POptional. A state whose
 * bottomSheetContent is null has no focus, so folds yield nothing and modify leaves the state as
 * it is.
 */
val RentalContractSignatureScreenContents.Companion.bottomSheetContent: POptional<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = POptional(bottomSheetContentGetter, bottomSheetContentSetter)

/**
 * Returns the field as it is, null included, with no Either wrapping, because a lens always has a
 * focus.
 */
private val nullableBottomSheetContentGetter = {
    it: RentalContractSignatureScreenContents -> it.bottomSheetContent
}

/**
 * Accepts null, so this is the setter to use when the bottom sheet must be removed from the state.
 */
private val nullableBottomSheetContentSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignatureScreenContents.BottomSheetContent? -> it.copy(bottomSheetContent = newValue)
}

/**
 * Getter and setter share the nullable type, so null can be both read and written, and writing
 * null clears bottomSheetContent. It is built with PLens(...) rather than POptional(...), and that choice
 * decides which kinds the compositions below return.
 */
val RentalContractSignatureScreenContents.Companion.nullableBottomSheetContent: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = PLens(nullableBottomSheetContentGetter, nullableBottomSheetContentSetter)

/**
 * Reads the path directly, so an unset path reads as null instead of counting as a missing focus.
 */
private val nullableSignaturePictureFilePathGetter = {
    it: RentalContractSignatureScreenContents -> it.signaturePictureFilePath
}

/**
 * Stores any String or null in a copy. Passing null clears a previously stored path.
 */
private val nullableSignaturePictureFilePathSetter = {
    it: RentalContractSignatureScreenContents, newValue: String? -> it.copy(signaturePictureFilePath = newValue)
}

/**
 * A lens over the nullable path. get on a state without a path returns null, and set(state, null)
 * returns a copy with the path cleared.
 */
val RentalContractSignatureScreenContents.Companion.nullableSignaturePictureFilePath: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, String?, String?> get() = PLens(nullableSignaturePictureFilePathGetter, nullableSignaturePictureFilePathSetter)

/**
 * Same Right/Left split as the other plain getters: Right when a blocker is present, Left(the
 * unchanged state) when it is null.
 */
private val supportPhoneBlockerGetter = {
    it: RentalContractSignatureScreenContents -> it.supportPhoneBlocker?.right() ?: it.left()
}

/**
 * Non-null only. It can add or replace a blocker, but removing one goes through
 * nullableSupportPhoneBlocker.
 */
private val supportPhoneBlockerSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractMenuActions.Help.SupportPhoneBlocker -> it.copy(supportPhoneBlocker = newValue)
}

/**
 * A POptional over the blocker. On a state with no blocker, modify returns the state unchanged,
 * and getOrNull returns null.
 */
val RentalContractSignatureScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = POptional(supportPhoneBlockerGetter, supportPhoneBlockerSetter)

/**
 * Returns the nullable blocker as it is, so null is a valid focus value for the lens below.
 */
private val nullableSupportPhoneBlockerGetter = {
    it: RentalContractSignatureScreenContents -> it.supportPhoneBlocker
}

/**
 * Writing null removes the blocker from the returned copy.
 */
private val nullableSupportPhoneBlockerSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractMenuActions.Help.SupportPhoneBlocker? -> it.copy(supportPhoneBlocker = newValue)
}

/**
 * A lens over the nullable blocker, with get and set typed SupportPhoneBlocker?, so it can both
 * read absence and write it.
 */
val RentalContractSignatureScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = PLens(nullableSupportPhoneBlockerGetter, nullableSupportPhoneBlockerSetter)

/**
 * The field is non-null, so the getter can return it without wrapping it in Either.
 */
private val rentalContractSignatureGetter = {
    it: RentalContractSignatureScreenContents -> it.rentalContractSignature
}

/**
 * Replaces the whole RentalContractSignature value in a copy. Changing part of it would need a
 * further optic composed after this one.
 */
private val rentalContractSignatureSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignature -> it.copy(rentalContractSignature = newValue)
}

/**
 * The property is non-null, so getter and setter share one type and there is no nullable twin. It
 * is built with PLens(...) like the nullable optics, so it also composes onto Getter below.
 */
val RentalContractSignatureScreenContents.Companion.rentalContractSignature: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignature, RentalContractSignature> get() = PLens(rentalContractSignatureGetter, rentalContractSignatureSetter)

/**
 * Reads the Boolean flag. There is no absent case.
 */
private val signatureInProgressGetter = {
    it: RentalContractSignatureScreenContents -> it.signatureInProgress
}

/**
 * Returns a copy with the flag replaced. The other fields are carried over by copy.
 */
private val signatureInProgressSetter = {
    it: RentalContractSignatureScreenContents, newValue: Boolean -> it.copy(signatureInProgress = newValue)
}

/**
 * Like rentalContractSignature, this is a non-null Boolean focus built with PLens(...). A write
 * always stores true or false.
 */
val RentalContractSignatureScreenContents.Companion.signatureInProgress: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, Boolean, Boolean> get() = PLens(signatureInProgressGetter, signatureInProgressSetter)

/**
 * Splits the screen state into a five-element Tuple5 and rebuilds it from one. The elements follow
 * the alphabetical order of the field names, and the second lambda destructures them by position,
 * so both lambdas and the type arguments must keep that same order. The rebuild passes named
 * arguments, so it does not depend on the constructor's parameter order. The five element types
 * all differ, so swapping two positions on only one side fails to compile instead of mixing up
 * values.
 */
val RentalContractSignatureScreenContents.Companion.iso: PIso<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = PIso(
    { it: RentalContractSignatureScreenContents ->
        Tuple5(it.bottomSheetContent, it.rentalContractSignature, it.signatureInProgress, it.signaturePictureFilePath, it.supportPhoneBlocker)
    },
    { (bottomSheetContent, rentalContractSignature, signatureInProgress, signaturePictureFilePath, supportPhoneBlocker): Tuple5<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
        RentalContractSignatureScreenContents(
            bottomSheetContent = bottomSheetContent,
            rentalContractSignature = rentalContractSignature,
            signatureInProgress = signatureInProgress,
            signaturePictureFilePath = signaturePictureFilePath,
            supportPhoneBlocker = supportPhoneBlocker
        )
    }
)

/**
 * Composing an POptional-built optic onto a PIso, PLens, POptional or PPrism receiver always yields POptional through plus.
 * So even a PIso path turns into POptional once it reaches bottomSheetContent.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * An outer lens always reaches a screen state, so the composed optic has no focus only when that
 * state's bottomSheetContent is null.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * There is no focus if either the outer optional misses or the reached state has a null
 * bottomSheetContent. Only when both succeed does an update change anything.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * The prism must match first. A match whose bottomSheetContent is null still yields no focus, so
 * the result can only be a POptional.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * The PSetter, PTraversal, Fold and PEvery receivers keep their own kind, through plus,
 * whichever way the field optic was built.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: PSetter<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * Visits the bottom sheet of each state the traversal reaches, skipping states where it is null.
 * Over three states with one null, modify touches two.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: PTraversal<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * Collects only non-null contents. Folding states whose contents are [a, null, b] gives two
 * elements.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.bottomSheetContent: Fold<S, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * As with the traversal, states with a null bottomSheetContent contribute no focus to the composed
 * PEvery.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: PEvery<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = plus(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * An PLens-built optic keeps PLens when composed onto PIso or PLens through plus. Onto POptional or PPrism it yields
 * POptional through plus, so the weaker receiver sets the result kind.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: PLens<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Lens onto lens stays a lens. get returns null when there is no bottom sheet, and set with null
 * clears it in the nested state.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: PLens<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * The focus type is nullable, so a reached state with a null bottom sheet still counts as a match
 * whose value is null. The composed optic is absent only when the outer optional misses.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Absent only when the prism fails to match. A matching state with no bottom sheet gives a present
 * null focus.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: POptional<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Because the focus is nullable, this setter can write null into every reached state and clear
 * their bottom sheets.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: PSetter<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Getter extensions exist only for the optics built with PLens(...): the nullable ones,
 * rentalContractSignature and signatureInProgress. None of the plain POptional-built optics has a Getter
 * composition.
 */
val <S> Getter<S, RentalContractSignatureScreenContents>.nullableBottomSheetContent: Getter<S, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Unlike the plain traversal, this visits every reached state, including those with no bottom
 * sheet, and hands null to the update function.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: PTraversal<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Yields exactly one element per reached state, nulls included. Folding contents [a, null, b]
 * gives three elements.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.nullableBottomSheetContent: Fold<S, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * Every reached state contributes a focus, possibly null, so the element count matches the number
 * of reached states.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: PEvery<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = plus(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * The iso always reaches the record, so absence comes only from a null signaturePictureFilePath.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: POptional<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Drops to POptional because the path can be missing. getOrNull over the composed optic returns
 * null for a state with no path.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: POptional<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * No focus if the outer optional misses or the path is null.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: POptional<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * The prism must match and the matched state must hold a non-null path before any update takes
 * effect.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: POptional<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * The composed setter only accepts non-null String values. Clearing paths requires the nullable
 * variant.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: PSetter<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Visits only reached states that hold a path. States with a null path are skipped.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: PTraversal<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Yields the non-null paths of the reached states. Two states, one with "a.png" and one without,
 * give one element.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.signaturePictureFilePath: Fold<S, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Reached states without a path contribute no focus.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: PEvery<S, S, String, String> get() = plus(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Stays a lens because both the iso and the nullable-path lens always have a focus. get returns
 * null when no path is stored.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: PLens<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Reading returns the nested path or null. Writing null clears it inside the outer structure.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: PLens<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Present whenever the outer optional matches, even if the path there is null.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: POptional<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * A prism match with no stored path still yields a present focus whose value is null.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: POptional<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Allows null to be written, so this can clear paths across every reached state.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: PSetter<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Read-only. Returns the path or null for the single state the outer getter reaches.
 */
val <S> Getter<S, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: Getter<S, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Visits every reached state and passes null for those without a path.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: PTraversal<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * Gives one element per reached state. States without a path contribute null.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: Fold<S, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * The number of foci equals the number of reached states, because a null path still counts as a
 * focus.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: PEvery<S, S, String?, String?> get() = plus(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * The focus is non-null here, as in the bottomSheetContent block. PIso and PLens receivers drop to
 * POptional.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * The outer lens always has a focus, so the composed optic is absent only when supportPhoneBlocker
 * is null.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Requires both the outer optional to match and a non-null blocker in the reached state.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * A prism match without a blocker gives no focus, so updates leave that value as it is.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Writes a non-null blocker through the outer setter. Removing blockers needs the nullable
 * variant.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Visits the blockers of the reached states that have one. States with a null blocker are skipped.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Collects only non-null blockers. Folding states with blockers [x, null] gives one element.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Reached states with a null blocker contribute no focus.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = plus(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * Iso plus lens stays a lens. get returns the blocker or null, and set can store null.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Reads the nested blocker, null included. set(s, null) returns an outer value whose reached state
 * has no blocker.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * The nullable focus makes a null blocker a present value. Only an outer miss makes this optional
 * empty.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Absent only when the prism does not match. A match with no blocker yields a null focus.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Can write null, clearing the blocker in every reached state.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Read-only access to the nested blocker. Returns null when the reached state has none.
 */
val <S> Getter<S, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Visits every reached state and hands null to the update function where no blocker is set.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * One element per reached state, with null for states without a blocker.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Every reached state counts as a focus, blocker or not.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = plus(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Built with PLens(...), so PIso and PLens receivers keep PLens here, unlike the plain optics above.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: PLens<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * The signature field is never absent, so lens onto lens gives a lens whose get always returns a
 * RentalContractSignature.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: PLens<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * The field always exists, so this POptional misses only when the outer optional misses.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: POptional<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * Absent exactly when the prism does not match. Every matching state yields its signature.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: POptional<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * Replaces the signature in every state the outer setter reaches.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: PSetter<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * Read-only path to the signature. Since the field is non-null, the getter always produces a
 * value.
 */
val <S> Getter<S, RentalContractSignatureScreenContents>.rentalContractSignature: Getter<S, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * Visits the signature of each reached state, with none skipped, because the field cannot be null.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: PTraversal<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * Yields one signature per reached state. Three states give three elements.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.rentalContractSignature: Fold<S, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * The focus count equals the number of reached states, since every state holds a signature.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: PEvery<S, S, RentalContractSignature, RentalContractSignature> get() = plus(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * A lens whose get returns the flag of the nested state, and whose set replaces it.
 */
val <S> PIso<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: PLens<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Stays a lens. set(s, true) returns an outer value whose nested state has signatureInProgress
 * true, with the other fields copied over.
 */
val <S> PLens<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: PLens<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Absent only when the outer optional misses, because the flag itself is always present.
 */
val <S> POptional<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: POptional<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * A matching state always yields its flag, so emptiness comes only from the prism.
 */
val <S> PPrism<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: POptional<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Sets the flag on every reached state to the same Boolean.
 */
val <S> PSetter<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: PSetter<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Read-only access to the nested flag. It never returns null, since the type is Boolean.
 */
val <S> Getter<S, RentalContractSignatureScreenContents>.signatureInProgress: Getter<S, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Visits each reached state's flag. modify { !it } inverts each flag independently.
 */
val <S> PTraversal<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: PTraversal<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * Yields one Boolean per reached state. States with flags [true, false] give two elements.
 */
val <S> Fold<S, RentalContractSignatureScreenContents>.signatureInProgress: Fold<S, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)

/**
 * The number of foci equals the number of reached states, since the flag is never missing.
 */
val <S> PEvery<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: PEvery<S, S, Boolean, Boolean> get() = plus(RentalContractSignatureScreenContents.signatureInProgress)
