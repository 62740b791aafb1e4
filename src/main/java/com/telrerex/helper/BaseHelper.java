/*
 * Declares an empty abstract base type holding only a no-argument constructor.
 */
package com.telrerex.helper;

abstract public class BaseHelper {
    public BaseHelper() {

    }
}
