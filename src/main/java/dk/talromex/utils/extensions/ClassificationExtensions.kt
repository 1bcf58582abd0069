/*
 * Maps each vehicle classification to an icon drawable resource ID and to a localized label. Both
 * mappings are when expressions with no else branch, so adding a Classification constant fails to
 * compile until it is handled here.
 */
package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.Classification
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * Each branch picks an asset entry, and drawableResId is then read from whichever entry was
 * chosen.
 */
val Classification.presentationIcon: Int
    get() = when (this) {
        Classification.CABRIOLET -> Assets.RentalAd.Filter.Car.convertible
        Classification.CAMPERVAN -> Assets.RentalAd.Filter.Car.campervan
        Classification.CITY -> Assets.RentalAd.Filter.Car.city
        Classification.COUPE -> Assets.RentalAd.Filter.Car.coupe
        Classification.MINIBUS -> Assets.RentalAd.Filter.Car.minibus
        Classification.SEDAN -> Assets.RentalAd.Filter.Car.sedan
        Classification.STATIONCAR -> Assets.RentalAd.Filter.Car.stationWagon
        Classification.SUV -> Assets.RentalAd.Filter.Car.suv
        Classification.VAN -> Assets.RentalAd.Filter.Car.van
        // LUXURY reuses the convertible icon, so it looks the same as CABRIOLET in the filter.
        Classification.LUXURY -> Assets.RentalAd.Filter.Car.convertible
    }.drawableResId

/**
 * Reads the label from L10n on every access.
 */
val Classification.presentationString: String
    get() = when (this) {
        Classification.CABRIOLET -> L10n.Car.Classification.cabriolet
        Classification.CAMPERVAN -> L10n.Car.Classification.campervan
        Classification.CITY -> L10n.Car.Classification.city
        Classification.COUPE -> L10n.Car.Classification.coupe
        Classification.MINIBUS -> L10n.Car.Classification.minibus
        Classification.SEDAN -> L10n.Car.Classification.sedan
        Classification.STATIONCAR -> L10n.Car.Classification.stationCar
        Classification.SUV -> L10n.Car.Classification.suv
        Classification.VAN -> L10n.Car.Classification.van
        Classification.LUXURY -> L10n.Car.Classification.luxury
    }
