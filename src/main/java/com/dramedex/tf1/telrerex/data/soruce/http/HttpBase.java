/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dramedex.tf1.telrerex.data.soruce.http;

public abstract class HttpBase {

}
