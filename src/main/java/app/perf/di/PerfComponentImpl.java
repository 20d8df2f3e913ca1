package app.perf.di;

import b6.j_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;

import javax.inject.Provider;

import o5.c_2;

import r5.d_2;
import r5.f_2;
import r5.g_2;
import r5.h_2;

/**
 * These providers are public mutable fields filled once by initialize. Reading any of them before
 * the constructor finishes yields null.
 */
public final class PerfComponentImpl implements PerfComponent {
  public Provider<FirebaseInstallationsApi> configResolverProvider;

  public Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> rateLimiterProvider;

  public Provider<com.google.firebase.FirebaseApp> firebaseAppProvider;

  public Provider<com.google.firebase.inject.Provider<j_2>> transportFactoryProvider;

  public Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public Provider<com.google.firebase.perf.config.a_2> perfConfigProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<c_2> perfControllerProvider;

  public PerfComponentImpl(r5.a_2 appModuleParam) {

    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The last statement reads all seven providers above it, so it must stay last; moving it up
   * would pass null fields. Only perfControllerProvider is also passed through
   * dagger.internal.DoubleCheck.
   */
  public final void initialize(r5.a_2 appModuleParam) {
    this.firebaseAppProvider = r5.c_2.a(appModuleParam);
    this.transportFactoryProvider = r5.e_2.a(appModuleParam);
    this.configResolverProvider = d_2.a(appModuleParam);
    this.rateLimiterProvider = h_2.a(appModuleParam);
    this.remoteConfigManagerProvider = f_2.a(appModuleParam);
    this.perfConfigProvider = r5.b_2.a(appModuleParam);
    this.sessionManagerProvider = g_2.a(appModuleParam);
    this.perfControllerProvider = dagger.internal.DoubleCheck.provider(o5.e_2.a(firebaseAppProvider, transportFactoryProvider, configResolverProvider, rateLimiterProvider, remoteConfigManagerProvider, perfConfigProvider, sessionManagerProvider));
  }

  @Override
  public c_2 perfController() {
    return perfControllerProvider.get();
  }

  public static final class Builder {
    public r5.a_2 appModule;

    /**
     * appModule is set only through setAppModule, and build runs the check on it before
     * constructing.
     */
    public PerfComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, r5.a_2.class);
      return new PerfComponentImpl(appModule);
    }

    public Builder setAppModule(r5.a_2 appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
