package executor;

import com.google.android.gms.internal.common.d_2;
import com.google.android.gms.internal.common.i_2;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Default executor provider created by {@link SharedExecutor#getProvider()}.
 */
public final class DefaultExecutorProvider implements SharedExecutor.ExecutorProvider {
  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
    // Delegates every call to d_2.a(); nothing is cached here.
    return d_2.a().a(1, i_2.a);
  }
}
