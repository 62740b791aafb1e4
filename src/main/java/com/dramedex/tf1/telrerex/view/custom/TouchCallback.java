/*
 * Empty marker interface that declares no methods.
 */
package com.dramedex.tf1.telrerex.view.custom;

public interface TouchCallback {
}
