// Stand-in for Otto's Bus (com.squareup.otto:otto, which Maven Central does not serve here): registered objects'
// @Subscribe methods receive each posted event whose class is their parameter type (or a subtype), on the posting
// thread, in registration order.
package com.squareup.otto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Bus {

    private final List<Object> subscribers = new ArrayList<>();

    public synchronized void register(Object object) {
        if (subscribers.contains(object)) {
            throw new IllegalArgumentException("Object already registered.");
        }
        subscribers.add(object);
    }

    public synchronized void unregister(Object object) {
        if (!subscribers.remove(object)) {
            throw new IllegalArgumentException("Missing event handler for an annotated method. Is " + object.getClass() + " registered?");
        }
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        throw new RuntimeException(cause);
                    }
                }
            }
        }
    }
}
