/*
 * Holds the process-wide ExecutorFactory in a volatile static, starting as a
 * DefaultExecutorFactory, and returns it on request.
 */
package ipc;

public abstract class ExecutorRegistry {
    private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory(null);

    private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getExecutorFactory() {
        return factory;
    }
}
