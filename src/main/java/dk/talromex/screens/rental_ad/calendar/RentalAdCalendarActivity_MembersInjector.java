/*
 * Fills the fields of an existing RentalAdCalendarActivity rather than creating one. injectMembers
 * reads one value from each of three sources and sets them in a fixed order. The object mapper and
 * presenter go in through the static helpers of ScreenActivity_MembersInjector, then the feature
 * flag provider through this class's own injectFeatureFlagProvider.
 */
package dk.talromex.screens.rental_ad.calendar;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import i.a;

public final class RentalAdCalendarActivity_MembersInjector implements a<RentalAdCalendarActivity> {
    private final l.a.a<ObjectMapper> objectMapperProvider;
    private final l.a.a<RentalAdCalendarPresenter> presenterProvider;
    private final l.a.a<FeatureFlagProvider> featureFlagProvider;

    public RentalAdCalendarActivity_MembersInjector(l.a.a<ObjectMapper> objectMapperProvider, l.a.a<RentalAdCalendarPresenter> presenterProvider, l.a.a<FeatureFlagProvider> featureFlagProvider) {
        this.objectMapperProvider = objectMapperProvider;
        this.presenterProvider = presenterProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    public static a<RentalAdCalendarActivity> create(l.a.a<ObjectMapper> objectMapperProvider, l.a.a<RentalAdCalendarPresenter> presenterProvider, l.a.a<FeatureFlagProvider> featureFlagProvider) {
        return new RentalAdCalendarActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package; calling this
     * alone leaves the mapper and presenter unset.
     */
    public static void injectFeatureFlagProvider(RentalAdCalendarActivity rentalAdCalendarActivity, FeatureFlagProvider featureFlagProvider) {
        rentalAdCalendarActivity.featureFlagProvider = featureFlagProvider;
    }

    @Override // i.a
    public void injectMembers(RentalAdCalendarActivity rentalAdCalendarActivity) {
        // Each source is read once per injectMembers call, so injecting the same activity twice
        // replaces all three fields with whatever the sources return at that time.
        ScreenActivity_MembersInjector.injectObjectMapper(rentalAdCalendarActivity, this.objectMapperProvider.get());
        ScreenActivity_MembersInjector.injectPresenter(rentalAdCalendarActivity, this.presenterProvider.get());
        injectFeatureFlagProvider(rentalAdCalendarActivity, this.featureFlagProvider.get());
    }
}
