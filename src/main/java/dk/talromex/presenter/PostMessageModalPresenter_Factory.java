/*
 * Yields PostMessageModalPresenter objects: the single shared factory from create() builds a new
 * presenter with no dependencies on each get().
 */
package dk.talromex.presenter;

import l.a.a;

public final class PostMessageModalPresenter_Factory implements a {
    public static PostMessageModalPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostMessageModalPresenter newInstance() {
        return new PostMessageModalPresenter();
    }

    @Override
    public PostMessageModalPresenter get() {
        return newInstance();
    }

    /**
     * Initialized once, on first access, under the JVM's class initialization rules.
     */
    private static final class InstanceHolder {
        private static final PostMessageModalPresenter_Factory INSTANCE = new PostMessageModalPresenter_Factory();
    }
}
