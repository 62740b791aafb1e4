package app.retry;

/**
 * Retry the given operation until the RetryCondition returns null or the retry count is used up.
 */
public abstract class Retrier {
    /**
     * nTries counts total calls, not retries: nTries=3 calls fn at most three times and returns
     * the last result even if cond still wants a retry.
     */
    public static <TInput, TResult, TException extends Throwable> TResult retry(int nTries, TInput input, ThrowingFunction<TInput, TResult, TException> fn, RetryCondition<TInput, TResult> cond) throws TException {
        if (nTries < 1) {
            return fn.apply(input);
        }

        TResult result;
        var remaining = nTries;
        do {
            result = fn.apply(input);
            var params = cond.shouldRetry(input, result);
            if (params == null) {
                return result;
            }
            input = params;
            remaining--;
        } while (remaining >= 1);

        return result;
    }
}
