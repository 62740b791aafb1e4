/*
 * Declares how executors are created: a single-thread executor, a sized background executor and a
 * general pool, each taking a priority value.
 */
package ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);

    ExecutorService newBackgroundExecutor(int poolSize, int priority);

    ExecutorService newThreadPoolExecutor(int poolSize, ThreadFactory threadFactory, int priority);
}
