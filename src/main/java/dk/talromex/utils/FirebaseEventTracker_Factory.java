/*
 * Hands out new FirebaseEventTracker objects from a factory that has no dependencies and is shared
 * as one instance.
 */
package dk.talromex.utils;

import ba.e_2;

public final class FirebaseEventTracker_Factory implements e_2<FirebaseEventTracker> {
  @Override
  public FirebaseEventTracker get() {
    return newInstance();
  }

  public static FirebaseEventTracker_Factory create() {
    // Returns the single factory held by InstanceHolder. That factory is created the first time
    // the nested class is used.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseEventTracker newInstance() {
    return new FirebaseEventTracker();
  }

  private static final class InstanceHolder {
    static final FirebaseEventTracker_Factory INSTANCE = new FirebaseEventTracker_Factory();
  }
}
