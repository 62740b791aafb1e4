/*
 * Holds seven composable lambdas in one object, each drawing a HorizontalDivider with its default
 * parameters. The fields are public and mutable, and each internal getter reads its field when
 * called, so a reassignment shows up in every later getter call.
 */
package com.telrerex.common.composeui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

// Divider lambdas shared by the tab rows in VXScrollableTabRow.kt.
object VXScrollableTabRowSingletons {
  @JvmField
  public var lambda_1: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_2: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_3: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_4: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_5: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_6: @Composable () -> Unit = {
    HorizontalDivider()
  }

  @JvmField
  public var lambda_7: @Composable () -> Unit = {
    HorizontalDivider()
  }

  /**
   * Returns whatever lambda_1 holds at call time; the other getters work the same way for their
   * own fields.
   */
  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  internal fun getLambda_2(): @Composable () -> Unit = lambda_2

  internal fun getLambda_3(): @Composable () -> Unit = lambda_3

  internal fun getLambda_4(): @Composable () -> Unit = lambda_4

  internal fun getLambda_5(): @Composable () -> Unit = lambda_5

  internal fun getLambda_6(): @Composable () -> Unit = lambda_6

  internal fun getLambda_7(): @Composable () -> Unit = lambda_7
}
