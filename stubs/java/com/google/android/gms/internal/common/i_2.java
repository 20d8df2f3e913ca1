// Stand-in (stubs/) for play-services-basement's internal thread-priority constants (no public name):
// the priority that executor.DefaultExecutorProvider asks d_2 for.
package com.google.android.gms.internal.common;

public final class i_2 {
    /** Default priority of pooled threads. */
    public static final int a = Thread.NORM_PRIORITY;
}
