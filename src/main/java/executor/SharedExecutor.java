package executor;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds a process-wide provider of a scheduled executor.
 */
@Deprecated
public class SharedExecutor {

  /**
   * Because this is public, a provider assigned before the first getProvider call is used instead
   * of the default.
   */
  public static ExecutorProvider provider;

  /**
   * Supplies a scheduled executor.
   */
  @Deprecated
  public interface ExecutorProvider {

    /**
     * Returns an executor to run tasks on.
     */
    @Deprecated
    ScheduledExecutorService getScheduledExecutor();
  }

  /**
   * Returns the shared provider, creating the default one on first use.
   */
  @Deprecated
  public static synchronized ExecutorProvider getProvider() {
    // Synchronized, so concurrent first calls create only one default.
    if (provider == null) {
      provider = new DefaultExecutorProvider();
    }
    return provider;
  }
}
