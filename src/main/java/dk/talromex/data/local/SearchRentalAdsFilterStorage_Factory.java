/*
 * Factory for SearchRentalAdsFilterStorage with no dependencies. create returns a single shared
 * factory, while get and newInstance build a new storage every time.
 */
package dk.talromex.data.local;

import ba.e_2;

public final class SearchRentalAdsFilterStorage_Factory implements e_2 {

    /**
     * The nested holder defers building INSTANCE until create first reads it; class initialization
     * makes that happen once.
     */
    private static final class InstanceHolder {
        static final SearchRentalAdsFilterStorage_Factory INSTANCE = new SearchRentalAdsFilterStorage_Factory();
    }

    @Override
    public SearchRentalAdsFilterStorage get() {
        return newInstance();
    }

    public static SearchRentalAdsFilterStorage_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchRentalAdsFilterStorage newInstance() {
        return new SearchRentalAdsFilterStorage();
    }
}
