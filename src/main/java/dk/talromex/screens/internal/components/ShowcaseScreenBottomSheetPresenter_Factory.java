/*
 * Factory for ShowcaseScreenBottomSheetPresenter, which takes no constructor arguments. The holder
 * class creates the single factory instance on first use of create(). get() delegates to
 * newInstance(), so every call yields a new presenter.
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class ShowcaseScreenBottomSheetPresenter_Factory implements a_2 {

    private static final class InstanceHolder {
        private static final ShowcaseScreenBottomSheetPresenter_Factory INSTANCE = new ShowcaseScreenBottomSheetPresenter_Factory();
    }

    public static ShowcaseScreenBottomSheetPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ShowcaseScreenBottomSheetPresenter newInstance() {
        return new ShowcaseScreenBottomSheetPresenter();
    }

    @Override
    public ShowcaseScreenBottomSheetPresenter get() {
        return newInstance();
    }
}
