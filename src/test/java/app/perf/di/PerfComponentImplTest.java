/*
 * Builds PerfComponentImpl around a FirebasePerformanceModule of null parts. It checks that
 * perfController returns one shared FirebasePerformance wired with the module's own objects, and
 * that the builder rejects a missing or null module.
 */
package app.perf.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import org.junit.Test;

public class PerfComponentImplTest {

    @Test
    public void controllerIsOneInstanceBuiltFromTheModule() {
        // Only object identity is compared, so null parts and suppliers returning null are enough.
        FirebasePerformanceModule module = new FirebasePerformanceModule(null, null, () -> null, () -> null);
        PerfComponent component = PerfComponentImpl.builder().setAppModule(module).build();

        FirebasePerformance controller = component.perfController();

        // A second call gives the same instance, so the controller is built once per component.
        assertSame(controller, component.perfController());
        assertSame(module.remoteConfigComponent, controller.remoteConfigComponent);
        assertSame(module.transportFactory, controller.transportFactory);
        assertSame(module.sessionManager, controller.sessionManager);
    }

    @Test
    public void buildWithoutModuleThrows() {
        assertThrows(IllegalStateException.class, () -> PerfComponentImpl.builder().build());
        assertThrows(NullPointerException.class, () -> PerfComponentImpl.builder().setAppModule(null));
    }
}
