package dk.talromex.screens.rental_contract.universal.steps.signature

import N4.s_2

import R4.a_2
import R4.b_2
import R4.c_2
import R4.d_2
import R4.e_2
import R4.f_2
import R4.h_2
import R4.i_2
import R4.j_2

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature

// Plain-named optics are optionals on the present value; "nullable" ones are lenses on the nullable property.

private val signaturePictureFilePathGetter = {
    it: RentalContractSignatureScreenContents -> it.signaturePictureFilePath
}

/**
 * Returns the result of copy and leaves the receiver untouched, so a state value held elsewhere
 * keeps its old path.
 */
private val signaturePictureFilePathSetter = {
    it: RentalContractSignatureScreenContents, newValue: String -> it.copy(signaturePictureFilePath = newValue)
}

/**
 * The getter reads the property as stored, which may be null. The setter only takes a non-null
 * String, so this optic can never write null; clearing the path has to go through
 * nullableSignaturePictureFilePath. A new optic is built on every read of this property, while the
 * getter and setter lambdas above are shared.
 */
val RentalContractSignatureScreenContents.Companion.signaturePictureFilePath: f_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, String, String> get() = f_2.g.a(signaturePictureFilePathGetter, signaturePictureFilePathSetter)

private val bottomSheetContentGetter = {
    it: RentalContractSignatureScreenContents -> it.bottomSheetContent
}

private val bottomSheetContentSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignatureScreenContents.BottomSheetContent -> it.copy(bottomSheetContent = newValue)
}

/**
 * Same shape as signaturePictureFilePath. A null can be read but only a non-null
 * BottomSheetContent can be written, so setting null goes through nullableBottomSheetContent.
 */
val RentalContractSignatureScreenContents.Companion.bottomSheetContent: f_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = f_2.g.a(bottomSheetContentGetter, bottomSheetContentSetter)

private val nullableBottomSheetContentGetter = {
    it: RentalContractSignatureScreenContents -> it.bottomSheetContent
}

private val nullableBottomSheetContentSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignatureScreenContents.BottomSheetContent? -> it.copy(bottomSheetContent = newValue)
}

/**
 * Getter and setter share the nullable type, so null can be both read and written, and writing
 * null clears bottomSheetContent. It is built with e_2.f.a rather than f_2.g.a, and that choice
 * decides which kinds the compositions below return.
 */
val RentalContractSignatureScreenContents.Companion.nullableBottomSheetContent: e_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = e_2.f.a(nullableBottomSheetContentGetter, nullableBottomSheetContentSetter)

private val nullableSignaturePictureFilePathGetter = {
    it: RentalContractSignatureScreenContents -> it.signaturePictureFilePath
}

private val nullableSignaturePictureFilePathSetter = {
    it: RentalContractSignatureScreenContents, newValue: String? -> it.copy(signaturePictureFilePath = newValue)
}

/**
 * Writing null through this optic clears the stored path. Use it whenever the path may need to be
 * removed, not just replaced.
 */
val RentalContractSignatureScreenContents.Companion.nullableSignaturePictureFilePath: e_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, String?, String?> get() = e_2.f.a(nullableSignaturePictureFilePathGetter, nullableSignaturePictureFilePathSetter)

private val supportPhoneBlockerGetter = {
    it: RentalContractSignatureScreenContents -> it.supportPhoneBlocker
}

private val supportPhoneBlockerSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractMenuActions.Help.SupportPhoneBlocker -> it.copy(supportPhoneBlocker = newValue)
}

/**
 * Null may be read but not written. The setter only accepts a present SupportPhoneBlocker.
 */
val RentalContractSignatureScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = f_2.g.a(supportPhoneBlockerGetter, supportPhoneBlockerSetter)

private val nullableSupportPhoneBlockerGetter = {
    it: RentalContractSignatureScreenContents -> it.supportPhoneBlocker
}

private val nullableSupportPhoneBlockerSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractMenuActions.Help.SupportPhoneBlocker? -> it.copy(supportPhoneBlocker = newValue)
}

/**
 * The nullable counterpart of supportPhoneBlocker. Writing null clears the field.
 */
val RentalContractSignatureScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = e_2.f.a(nullableSupportPhoneBlockerGetter, nullableSupportPhoneBlockerSetter)

private val rentalContractSignatureGetter = {
    it: RentalContractSignatureScreenContents -> it.rentalContractSignature
}

private val rentalContractSignatureSetter = {
    it: RentalContractSignatureScreenContents, newValue: RentalContractSignature -> it.copy(rentalContractSignature = newValue)
}

/**
 * The property is non-null, so getter and setter share one type and there is no nullable twin. It
 * is built with e_2.f.a like the nullable optics, so it also composes onto b_2 below.
 */
val RentalContractSignatureScreenContents.Companion.rentalContractSignature: e_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, RentalContractSignature, RentalContractSignature> get() = e_2.f.a(rentalContractSignatureGetter, rentalContractSignatureSetter)

private val signatureInProgressGetter = {
    it: RentalContractSignatureScreenContents -> it.signatureInProgress
}

private val signatureInProgressSetter = {
    it: RentalContractSignatureScreenContents, newValue: Boolean -> it.copy(signatureInProgress = newValue)
}

/**
 * Like rentalContractSignature, this is a non-null Boolean focus built with e_2.f.a. A write
 * always stores true or false.
 */
val RentalContractSignatureScreenContents.Companion.signatureInProgress: e_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, Boolean, Boolean> get() = e_2.f.a(signatureInProgressGetter, signatureInProgressSetter)

/**
 * Splits the screen state into a five-element s_2 and rebuilds it from one. The elements follow
 * the alphabetical order of the field names, and the second lambda destructures them by position,
 * so both lambdas and the type arguments must keep that same order. The rebuild passes named
 * arguments, so it does not depend on the constructor's parameter order. The five element types
 * all differ, so swapping two positions on only one side fails to compile instead of mixing up
 * values.
 */
val RentalContractSignatureScreenContents.Companion.iso: d_2<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, s_2<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>, s_2<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = d_2.e.a(
    { it: RentalContractSignatureScreenContents ->
        s_2(it.bottomSheetContent, it.rentalContractSignature, it.signatureInProgress, it.signaturePictureFilePath, it.supportPhoneBlocker)
    },
    { (bottomSheetContent, rentalContractSignature, signatureInProgress, signaturePictureFilePath, supportPhoneBlocker): s_2<RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignature, Boolean, String?, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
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
 * Composing an f_2-built optic onto a d_2, e_2, f_2 or h_2 receiver always yields f_2 through j.
 * So even a d_2 path turns into f_2 once it reaches bottomSheetContent.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = j(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = j(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = j(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = j(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * The i_2, j_2, a_2 and c_2 receivers keep their own kind, through n, q, c and d respectively,
 * whichever way the field optic was built.
 */
val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: i_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = n(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: j_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = q(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> a_2<S, RentalContractSignatureScreenContents>.bottomSheetContent: a_2<S, RentalContractSignatureScreenContents.BottomSheetContent> get() = c(RentalContractSignatureScreenContents.bottomSheetContent)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.bottomSheetContent: c_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent, RentalContractSignatureScreenContents.BottomSheetContent> get() = d(RentalContractSignatureScreenContents.bottomSheetContent)

/**
 * An e_2-built optic keeps e_2 when composed onto d_2 or e_2 through m. Onto f_2 or h_2 it yields
 * f_2 through j, so the weaker receiver sets the result kind.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: e_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = m(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: e_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = m(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = j(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: f_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = j(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: i_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = n(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * b_2 extensions exist only for the optics built with e_2.f.a: the nullable ones,
 * rentalContractSignature and signatureInProgress. None of the plain f_2-built optics has a b_2
 * composition.
 */
val <S> b_2<S, RentalContractSignatureScreenContents>.nullableBottomSheetContent: b_2<S, RentalContractSignatureScreenContents.BottomSheetContent?> get() = o(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: j_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = q(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> a_2<S, RentalContractSignatureScreenContents>.nullableBottomSheetContent: a_2<S, RentalContractSignatureScreenContents.BottomSheetContent?> get() = c(RentalContractSignatureScreenContents.nullableBottomSheetContent)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableBottomSheetContent: c_2<S, S, RentalContractSignatureScreenContents.BottomSheetContent?, RentalContractSignatureScreenContents.BottomSheetContent?> get() = d(RentalContractSignatureScreenContents.nullableBottomSheetContent)

/**
 * The focus stays non-null String through every composition here. Any path ending in
 * signaturePictureFilePath therefore still refuses a null write.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: f_2<S, S, String, String> get() = j(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: f_2<S, S, String, String> get() = j(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: f_2<S, S, String, String> get() = j(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: f_2<S, S, String, String> get() = j(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: i_2<S, S, String, String> get() = n(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: j_2<S, S, String, String> get() = q(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> a_2<S, RentalContractSignatureScreenContents>.signaturePictureFilePath: a_2<S, String> get() = c(RentalContractSignatureScreenContents.signaturePictureFilePath)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signaturePictureFilePath: c_2<S, S, String, String> get() = d(RentalContractSignatureScreenContents.signaturePictureFilePath)

/**
 * Compose with this one to clear the path from an outer state. The focus stays String?, so null
 * can be written through the whole path.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: e_2<S, S, String?, String?> get() = m(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: e_2<S, S, String?, String?> get() = m(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: f_2<S, S, String?, String?> get() = j(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: f_2<S, S, String?, String?> get() = j(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: i_2<S, S, String?, String?> get() = n(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> b_2<S, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: b_2<S, String?> get() = o(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: j_2<S, S, String?, String?> get() = q(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> a_2<S, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: a_2<S, String?> get() = c(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSignaturePictureFilePath: c_2<S, S, String?, String?> get() = d(RentalContractSignatureScreenContents.nullableSignaturePictureFilePath)

/**
 * The focus is non-null here, as in the bottomSheetContent block. d_2 and e_2 receivers drop to
 * f_2.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = j(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = n(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = q(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> a_2<S, RentalContractSignatureScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = c(RentalContractSignatureScreenContents.supportPhoneBlocker)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = d(RentalContractSignatureScreenContents.supportPhoneBlocker)

/**
 * The focus stays nullable, so a composed path can clear supportPhoneBlocker by writing null.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = m(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = m(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = j(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = j(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = n(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> b_2<S, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = o(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = q(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> a_2<S, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = c(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = d(RentalContractSignatureScreenContents.nullableSupportPhoneBlocker)

/**
 * Built with e_2.f.a, so d_2 and e_2 receivers keep e_2 here, unlike the plain optics above.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: e_2<S, S, RentalContractSignature, RentalContractSignature> get() = m(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: e_2<S, S, RentalContractSignature, RentalContractSignature> get() = m(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: f_2<S, S, RentalContractSignature, RentalContractSignature> get() = j(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: f_2<S, S, RentalContractSignature, RentalContractSignature> get() = j(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: i_2<S, S, RentalContractSignature, RentalContractSignature> get() = n(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> b_2<S, RentalContractSignatureScreenContents>.rentalContractSignature: b_2<S, RentalContractSignature> get() = o(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: j_2<S, S, RentalContractSignature, RentalContractSignature> get() = q(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> a_2<S, RentalContractSignatureScreenContents>.rentalContractSignature: a_2<S, RentalContractSignature> get() = c(RentalContractSignatureScreenContents.rentalContractSignature)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.rentalContractSignature: c_2<S, S, RentalContractSignature, RentalContractSignature> get() = d(RentalContractSignatureScreenContents.rentalContractSignature)

/**
 * The same composition pattern as rentalContractSignature, with a Boolean focus.
 */
val <S> d_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: e_2<S, S, Boolean, Boolean> get() = m(RentalContractSignatureScreenContents.signatureInProgress)

val <S> e_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: e_2<S, S, Boolean, Boolean> get() = m(RentalContractSignatureScreenContents.signatureInProgress)

val <S> f_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: f_2<S, S, Boolean, Boolean> get() = j(RentalContractSignatureScreenContents.signatureInProgress)

val <S> h_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: f_2<S, S, Boolean, Boolean> get() = j(RentalContractSignatureScreenContents.signatureInProgress)

val <S> i_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: i_2<S, S, Boolean, Boolean> get() = n(RentalContractSignatureScreenContents.signatureInProgress)

val <S> b_2<S, RentalContractSignatureScreenContents>.signatureInProgress: b_2<S, Boolean> get() = o(RentalContractSignatureScreenContents.signatureInProgress)

val <S> j_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: j_2<S, S, Boolean, Boolean> get() = q(RentalContractSignatureScreenContents.signatureInProgress)

val <S> a_2<S, RentalContractSignatureScreenContents>.signatureInProgress: a_2<S, Boolean> get() = c(RentalContractSignatureScreenContents.signatureInProgress)

val <S> c_2<S, S, RentalContractSignatureScreenContents, RentalContractSignatureScreenContents>.signatureInProgress: c_2<S, S, Boolean, Boolean> get() = d(RentalContractSignatureScreenContents.signatureInProgress)
