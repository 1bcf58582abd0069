/*
 * Factory for ViewComponentsPresenter with no inputs. create() hands back one holder-initialized
 * factory, and get() returns a newly constructed presenter on every call via newInstance().
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class ViewComponentsPresenter_Factory implements a_2 {

    private static final class InstanceHolder {
        private static final ViewComponentsPresenter_Factory INSTANCE = new ViewComponentsPresenter_Factory();
    }

    public static ViewComponentsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewComponentsPresenter newInstance() {
        return new ViewComponentsPresenter();
    }

    @Override
    public ViewComponentsPresenter get() {
        return newInstance();
    }
}
