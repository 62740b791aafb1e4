/*
 * An empty ViewModel subclass that adds only a public constant set to zero.
 */
package com.telrerex.base;

import androidx.lifecycle.ViewModel;

public class BaseDialog extends ViewModel {
    public static final int $stable = 0;
}
