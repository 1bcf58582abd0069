/*
 * Supplies new CellComponentsPresenter instances, which need no dependencies. create() always
 * returns the one factory held in InstanceHolder, while get() builds a new presenter each time.
 */
package dk.talromex.screens.internal.components;

import gh.a_2;

public final class CellComponentsPresenter_Factory implements a_2 {
    @Override
    public CellComponentsPresenter get() {
        return newInstance();
    }

    public static CellComponentsPresenter_Factory create() {
        return CellComponentsPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static CellComponentsPresenter newInstance() {
        return new CellComponentsPresenter();
    }

    private static final class InstanceHolder {
        private static final CellComponentsPresenter_Factory INSTANCE = new CellComponentsPresenter_Factory();
    }
}
