/*
 * Dependency-free factory for StreamComponentsPresenter. create() always returns the same lazily
 * held factory, and each get() call goes through newInstance() to build a new presenter.
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class StreamComponentsPresenter_Factory implements a_2 {

    private static final class InstanceHolder {
        private static final StreamComponentsPresenter_Factory INSTANCE = new StreamComponentsPresenter_Factory();
    }

    public static StreamComponentsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StreamComponentsPresenter newInstance() {
        return new StreamComponentsPresenter();
    }

    @Override
    public StreamComponentsPresenter get() {
        return newInstance();
    }
}
