/*
 * Produces CallPhonePage objects from a Context and an ActivityIntentLauncher. The constructor or
 * create stores the two providers unchecked. get() resolves them in declaration order and passes
 * the results to newInstance, constructing a new page on every call rather than reusing one.
 */
package dk.talromex.presenter.navigation;

import android.content.Context;

import bh.a_2;

public final class CallPhonePage_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  private final a_2<ActivityIntentLauncher> intentLauncherProvider;

  public CallPhonePage_Factory(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  public static CallPhonePage_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new CallPhonePage_Factory(contextProvider, intentLauncherProvider);
  }

  public static CallPhonePage newInstance(Context context, ActivityIntentLauncher intentLauncher) {
    return new CallPhonePage(context, intentLauncher);
  }

  @Override
  public CallPhonePage get() {
    return newInstance(contextProvider.get(), intentLauncherProvider.get());
  }
}
