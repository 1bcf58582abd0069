/*
 * Supplies new ButtonComponentsPresenter instances, which take no dependencies, from one shared
 * factory. create() returns the InstanceHolder instance, and get() or newInstance() builds a new
 * presenter on each call.
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class ButtonComponentsPresenter_Factory implements a_2 {
    @Override
    public ButtonComponentsPresenter get() {
        return newInstance();
    }

    public static ButtonComponentsPresenter_Factory create() {
        return ButtonComponentsPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static ButtonComponentsPresenter newInstance() {
        return new ButtonComponentsPresenter();
    }

    private static final class InstanceHolder {
        private static final ButtonComponentsPresenter_Factory INSTANCE = new ButtonComponentsPresenter_Factory();
    }
}
