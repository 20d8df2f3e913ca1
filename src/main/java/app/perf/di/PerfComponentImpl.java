/*
 * Wires a FirebasePerformance through Dagger providers. The caller goes builder(), setAppModule,
 * build and then perfController; build checks the module and constructs the component, whose
 * constructor calls initialize. initialize turns the module into seven dependency providers and
 * feeds them to FirebasePerformance_Factory. All providers live in fields of the component, so
 * each component instance has its own FirebasePerformance.
 */
package app.perf.di;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.FirebasePerformance_Factory;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesConfigResolverFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseAppFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesSessionManagerFactory;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory;

public final class PerfComponentImpl implements PerfComponent {
  /**
   * Public, mutable provider fields, each assigned once in initialize and null before it runs.
   */
  public Provider<FirebaseInstallationsApi> firebaseInstallationsApiProvider;

  public Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> transportFactoryProvider;

  public Provider<com.google.firebase.FirebaseApp> firebaseAppProvider;

  public Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigComponentProvider;

  public Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public Provider<ConfigResolver> configResolverProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<FirebasePerformance> perfControllerProvider;

  /**
   * initialize runs inside the constructor, so every provider is set before the component is
   * returned; the module is not kept beyond the factories created from it.
   */
  public PerfComponentImpl(FirebasePerformanceModule appModuleParam) {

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
  public final void initialize(FirebasePerformanceModule appModuleParam) {
    this.firebaseAppProvider = FirebasePerformanceModule_ProvidesFirebaseAppFactory.create(appModuleParam);
    this.remoteConfigComponentProvider = FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory.create(appModuleParam);
    this.firebaseInstallationsApiProvider = FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory.create(appModuleParam);
    this.transportFactoryProvider = FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory.create(appModuleParam);
    this.remoteConfigManagerProvider = FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory.create(appModuleParam);
    this.configResolverProvider = FirebasePerformanceModule_ProvidesConfigResolverFactory.create(appModuleParam);
    this.sessionManagerProvider = FirebasePerformanceModule_ProvidesSessionManagerFactory.create(appModuleParam);
    // Only the Factory is created here; DoubleCheck defers building FirebasePerformance until the
    // first get call.
    this.perfControllerProvider = dagger.internal.DoubleCheck.provider(FirebasePerformance_Factory.create(firebaseAppProvider, remoteConfigComponentProvider, firebaseInstallationsApiProvider, transportFactoryProvider, remoteConfigManagerProvider, configResolverProvider, sessionManagerProvider));
  }

  @Override
  public FirebasePerformance perfController() {
    // The first call builds FirebasePerformance from the seven providers; later calls on the same
    // component return that same instance.
    return perfControllerProvider.get();
  }

  /**
   * Mutable builder; appModule stays null until set, and build throws IllegalStateException
   * through checkBuilderRequirement if it is still null.
   */
  public static final class Builder {
    /**
     * Writing this public field directly skips the null check in setAppModule, but build still
     * checks it.
     */
    public FirebasePerformanceModule appModule;

    public PerfComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, FirebasePerformanceModule.class);
      return new PerfComponentImpl(appModule);
    }

    public Builder setAppModule(FirebasePerformanceModule appModule) {
      // checkNotNull throws NullPointerException at once on null, so the failure shows up at this
      // call rather than at build. Returns this for chaining.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
