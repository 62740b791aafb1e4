/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.telrerex.helper;

public abstract class HelperBase2 {

}
