package com.telrerex.helper;

/**
 * Cannot be instantiated; initialize has no effect however often called.
 */
public abstract class NoOpHelper {

    public static void initialize() {}
}
