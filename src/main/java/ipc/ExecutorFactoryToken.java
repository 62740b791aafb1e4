package ipc;

/**
 * Marks who made an executor factory; the default factory is made with none (null).
 */
public final class ExecutorFactoryToken {
    private ExecutorFactoryToken() {
    }
}
