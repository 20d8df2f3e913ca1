/*
 * Checks that the ScheduledExecutorService from SharedExecutor's provider runs a task scheduled 20
 * ms ahead. The task counts down a one-count latch, and the test allows five seconds for that.
 */
package executor;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SharedExecutorTest {

    @Test
    public void scheduledTaskRuns() throws InterruptedException {
        ScheduledExecutorService executor = SharedExecutor.getProvider().getScheduledExecutor();
        try {
            CountDownLatch ran = new CountDownLatch(1);
            executor.schedule(ran::countDown, 20, TimeUnit.MILLISECONDS);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        } finally {
            // Shut down in finally so its threads stop even when the assertion fails.
            executor.shutdownNow();
        }
    }
}
