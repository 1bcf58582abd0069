/*
 * Produces PickDatesBottomSheetPresenter objects with no dependencies: create() returns a single
 * shared factory, and get() forwards to newInstance(), which builds a new presenter each time.
 */
package dk.talromex.presenter;

import l.a.a;

public final class PickDatesBottomSheetPresenter_Factory implements a {
    public static PickDatesBottomSheetPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PickDatesBottomSheetPresenter newInstance() {
        return new PickDatesBottomSheetPresenter();
    }

    @Override
    public PickDatesBottomSheetPresenter get() {
        return newInstance();
    }

    /**
     * The holder delays building INSTANCE until create() first reads it.
     */
    private static final class InstanceHolder {
        private static final PickDatesBottomSheetPresenter_Factory INSTANCE = new PickDatesBottomSheetPresenter_Factory();
    }
}
