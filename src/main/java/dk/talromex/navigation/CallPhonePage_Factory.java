/*
 * Builds CallPhonePage objects from a Context source and an ActivityIntentLauncher source, so the
 * page gets the Activity-based launcher rather than the Application one. get() reads both sources
 * per call and constructs a new page through newInstance. The a_2 overload of create passes each
 * argument through f_2.a, and the e_2 overload stores them unchanged.
 */
package dk.talromex.navigation;

import Ya.a_2;

import android.content.Context;

import ba.e_2;
import ba.f_2;

public final class CallPhonePage_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  private final e_2<ActivityIntentLauncher> intentLauncherProvider;

  public CallPhonePage_Factory(e_2<Context> contextProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider) {
    this.contextProvider = contextProvider;
    this.intentLauncherProvider = intentLauncherProvider;
  }

  @Override
  public CallPhonePage get() {
    // The context is read before the launcher, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), intentLauncherProvider.get());
  }

  public static CallPhonePage_Factory create(a_2<Context> contextProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new CallPhonePage_Factory(f_2.a(contextProvider), f_2.a(intentLauncherProvider));
  }

  public static CallPhonePage_Factory create(e_2<Context> contextProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider) {
    return new CallPhonePage_Factory(contextProvider, intentLauncherProvider);
  }

  public static CallPhonePage newInstance(Context context, ActivityIntentLauncher intentLauncher) {
    return new CallPhonePage(context, intentLauncher);
  }
}
