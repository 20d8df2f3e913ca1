// Stand-in (stubs/) for play-services-basement's internal holder of the pooled-executor factory
// (no public name), used by executor.DefaultExecutorProvider: a() gives the factory, and
// a(threads, priority) makes a scheduled executor with that many threads of that priority.
package com.google.android.gms.internal.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class d_2 {

    private static final d_2 FACTORY = new d_2();

    public static d_2 a() {
        return FACTORY;
    }

    /** A new scheduled executor of threadCount threads; priority is a java.lang.Thread priority. */
    public ScheduledExecutorService a(int threadCount, int priority) {
        return Executors.newScheduledThreadPool(threadCount, runnable -> {
            Thread thread = new Thread(runnable);
            thread.setPriority(priority);
            return thread;
        });
    }
}
