/*
 * Supplies RefineLocationPresenter instances that need no dependencies: create returns one shared
 * factory held in a lazily loaded holder class, and each get call builds a new presenter.
 */
package dk.talromex.screens.selectlocation;

import gh.Provider;

public final class RefineLocationPresenter_Factory implements Provider<RefineLocationPresenter> {
    @Override
    public RefineLocationPresenter get() {
        return newInstance();
    }

    public static RefineLocationPresenter_Factory create() {
        return RefineLocationPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static RefineLocationPresenter newInstance() {
        return new RefineLocationPresenter();
    }

    private static final class InstanceHolder {
        static final RefineLocationPresenter_Factory INSTANCE = new RefineLocationPresenter_Factory();
    }
}
