/*
 * Turns each error from an RxJava error stream into either a delayed timer, the shape retryWhen
 * expects for a resubscribe, or that error once the limit is reached. The counter is instance
 * state and never resets.
 */
package com.dramedex.tf1.telrerex.domain.rxjava;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

  private final int maxRetryCount;
  private final int retryDelay;

  private TimeUnit timeUnit;
  private int retryCount;

  public RetryWithDelay(int maxRetries, int retryDelay, TimeUnit timeUnit) {
    this.maxRetryCount = maxRetries;
    this.retryDelay = retryDelay;
    this.timeUnit = timeUnit;
    retryCount = 0;
  }

  private Observable retryOrError(Throwable throwable) throws Exception {
    // Pre-increment: with maxRetries 3, the first and second failures give timers and the third
    // becomes an error, so there are at most two delayed retries.
    if (++retryCount < maxRetryCount) {
      return Observable.timer(retryDelay, timeUnit);
    }

    AppUtils.INSTANCE.logcat_print(this, "Retry: " + retryCount);
    return Observable.error(throwable);
  }

  @Override public Observable<?> apply(Observable<? extends Throwable> observable) {
    return observable.flatMap(throwable -> retryOrError(throwable));
  }
}
