package com.dranonor.android;

/**
 * Application base that builds the component and injects itself before startup.
 */
public abstract class BaseInjectingApplication extends StartupApplication implements fl.b_2 {

  /**
   * The component is built only when the manager first asks for it.
   */
  private final cl.d_2 componentManager = new cl.d_2(new cl.e_2() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().contextModule(new dl.a_2(BaseInjectingApplication.this)).build();
    }
  });

  private boolean injectionDone = false;

  @Override
  public final Object J() {
    return getComponentManager().J();
  }

  public final cl.d_2 getComponentManager() {
    return this.componentManager;
  }

  /**
   * The flag is set before injecting, so a second call never injects again, even after a failure.
   */
  protected void injectIfNecessary() {
    if (!this.injectionDone) {
      this.injectionDone = true;
      ApplicationInjector applicationInjector = (ApplicationInjector) this.J();
      ((ApplicationInjector) applicationInjector).injectApplication(fl.d_2.a(this));
    }
  }

  /**
   * Injection runs before super.onCreate so startup code sees populated fields.
   */
  @Override
  public void onCreate() {
    this.injectIfNecessary();
    super.onCreate();
  }
}
