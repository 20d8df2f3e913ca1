package executor;

import com.google.android.gms.common.providers.PooledExecutorsProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Default executor provider created by {@link SharedExecutor#getProvider()}.
 */
public final class DefaultExecutorProvider implements SharedExecutor.ExecutorProvider {
  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
    // Delegates every call to PooledExecutorsProvider; nothing is cached here.
    return PooledExecutorsProvider.getInstance().newSingleThreadScheduledExecutor();
  }
}
