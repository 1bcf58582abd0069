/*
 * Sets up dependency injection for the application: componentManager holds a d_2 given an f_2
 * callback that builds a DaggerMainApplication_HiltComponents_SingletonC component, passing the
 * application to applicationContextModule. generatedComponent() reads the component through
 * componentManager, and onCreate() injects MainApplication's members before running the superclass
 * startup.
 */
package dk.talromex.view;

import X9.d_2;
import X9.f_2;

import Y9.a_2;

import aa.b_2;

import androidx.multidex.MultiDexApplication;

public abstract class Hilt_MainApplication extends MultiDexApplication implements b_2 {
  private boolean injected = false;

  private final d_2 componentManager =
      new d_2(new f_2() {
        @Override
        public Object get() {
          return DaggerMainApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new a_2(Hilt_MainApplication.this))
              .build();
        }
      });

  public final d_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the application's members only once.
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication((MainApplication) aa.d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs first so the injected fields are set before super.onCreate() runs.
    hiltInternalInject();
    super.onCreate();
  }
}
