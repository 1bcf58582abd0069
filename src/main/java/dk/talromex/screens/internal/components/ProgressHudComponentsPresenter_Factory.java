/*
 * Dagger factory for a presenter with no dependencies. create() returns one shared factory, built
 * lazily by the holder class, while each get() or newInstance() call constructs a fresh
 * ProgressHudComponentsPresenter.
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class ProgressHudComponentsPresenter_Factory implements a_2 {

    private static final class InstanceHolder {
        private static final ProgressHudComponentsPresenter_Factory INSTANCE = new ProgressHudComponentsPresenter_Factory();
    }

    public static ProgressHudComponentsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressHudComponentsPresenter newInstance() {
        return new ProgressHudComponentsPresenter();
    }

    @Override
    public ProgressHudComponentsPresenter get() {
        return newInstance();
    }
}
