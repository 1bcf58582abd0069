/*
 * Supplies AppsFlyerEventTracker objects from a context provider and a CurrentUserStorage
 * provider. get() reads one value from each and passes them through newInstance to the tracker
 * constructor, so every call creates a new tracker.
 */
package dk.talromex.utils;

import android.content.Context;

import dk.talromex.data.local.CurrentUserStorage;

import l.a.Provider;

public final class AppsFlyerEventTracker_Factory implements Provider<AppsFlyerEventTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserStorage> currentUserStorageProvider;

  public AppsFlyerEventTracker_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    this.contextProvider = contextProvider;
    this.currentUserStorageProvider = currentUserStorageProvider;
  }

  public static AppsFlyerEventTracker_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserStorage> currentUserStorageProvider) {
    return new AppsFlyerEventTracker_Factory(contextProvider, currentUserStorageProvider);
  }

  /**
   * Static, so a tracker can be built from values already in hand, without a factory instance.
   */
  public static AppsFlyerEventTracker newInstance(Context context,
      CurrentUserStorage currentUserStorage) {
    return new AppsFlyerEventTracker(context, currentUserStorage);
  }

  @Override
  public AppsFlyerEventTracker get() {
    // The context provider is queried before the storage provider. A failure in either prevents
    // the tracker from being created.
    return newInstance(contextProvider.get(), currentUserStorageProvider.get());
  }
}
