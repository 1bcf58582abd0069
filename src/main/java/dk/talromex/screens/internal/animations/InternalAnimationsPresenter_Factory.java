/*
 * Supplies new InternalAnimationsPresenter instances, which need no dependencies, from one shared
 * factory. create() returns the single instance kept in InstanceHolder, while get() still builds a
 * new presenter on each call.
 */
package dk.talromex.screens.internal.animations;

import gh.a_2;

public final class InternalAnimationsPresenter_Factory implements a_2 {
    @Override
    public InternalAnimationsPresenter get() {
        return newInstance();
    }

    public static InternalAnimationsPresenter_Factory create() {
        return InternalAnimationsPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static InternalAnimationsPresenter newInstance() {
        return new InternalAnimationsPresenter();
    }

    private static final class InstanceHolder {
        private static final InternalAnimationsPresenter_Factory INSTANCE = new InternalAnimationsPresenter_Factory();
    }
}
