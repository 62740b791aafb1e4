/*
 * Returns the input for the next attempt, or null to stop retrying.
 */
package app.retry;

@FunctionalInterface
public interface RetryCondition<TInput, TResult> {
    TInput shouldRetry(TInput input, TResult result);
}
