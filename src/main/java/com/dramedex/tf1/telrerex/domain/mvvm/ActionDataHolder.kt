/*
 * Pairs a view with an optional item of any type.
 */
package com.dramedex.tf1.telrerex.domain.mvvm

import android.view.View

open class ActionDataHolder<T>(var view: View, var item: T?) {
}
