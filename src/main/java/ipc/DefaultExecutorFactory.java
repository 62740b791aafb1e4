/*
 * Builds fixed-size thread pools whose idle threads exit, wrapped so that their settings can't be
 * changed. The single-thread and background variants call newThreadPoolExecutor with sizes 1 and
 * 4.
 */
package ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
    DefaultExecutorFactory(ExecutorFactoryToken token) {
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory factory, int priority) {
        return this.newThreadPoolExecutor(1, factory, 1);
    }

    @Override
    public final ExecutorService newBackgroundExecutor(int poolSize, int priority) {
        return this.newThreadPoolExecutor(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService newThreadPoolExecutor(int poolSize, ThreadFactory factory, int priority) {
        // Core and maximum size are equal and the LinkedBlockingQueue is unbounded, so extra tasks
        // wait in the queue instead of adding threads. With core timeout allowed, idle threads end
        // after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers can't cast back to it and resize
        // the pool.
        return Executors.unconfigurableExecutorService(executor);
    }

}
