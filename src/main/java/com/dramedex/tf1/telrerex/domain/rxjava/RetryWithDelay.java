package com.dramedex.tf1.telrerex.domain.rxjava;

import Ic.z_2;

import Oc.o_2;

import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

/**
 * Retries are counted on this instance and never reset here, so one instance shared across
 * subscriptions shares a single budget.
 */
public class RetryWithDelay implements o_2<z_2<? extends Throwable>, z_2<?>> {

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

  private z_2 retryOrError(Throwable throwable) throws Exception {
    // Pre-increment: with maxRetries 3, failures one and two are retried after the delay, and the
    // third is passed on as the error.
    if (++retryCount < maxRetryCount) {
      return z_2.timer(retryDelay, timeUnit);
    }

    AppUtils.INSTANCE.logcat_print(this, "Retry: " + retryCount);
    return z_2.error(throwable);
  }

  @Override public z_2<?> apply(z_2<? extends Throwable> observable) {
    return observable.flatMap(throwable -> retryOrError(throwable));
  }
}
