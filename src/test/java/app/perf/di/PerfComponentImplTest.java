package app.perf.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PerfComponentImplTest {

    @Test
    public void controllerIsOneInstanceBuiltFromTheModule() {
        r5.a_2 module = new r5.a_2(null, null, () -> null, () -> null);
        PerfComponent component = PerfComponentImpl.builder().setAppModule(module).build();

        o5.c_2 controller = component.perfController();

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
