/*
 * Pairs an integer position with an Android View, both read-only.
 */
package com.dramedex.tf1.telrerex.data.model

import android.view.View

data class VXBottomImage(val position: Int,
                         val view: View)
