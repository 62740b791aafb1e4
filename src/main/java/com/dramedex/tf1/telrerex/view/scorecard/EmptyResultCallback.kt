/*
 * Shared activity-result callback that accepts any result and does nothing, for launches whose
 * outcome needs no handling.
 */
package com.dramedex.tf1.telrerex.view.scorecard

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object EmptyResultCallback : ActivityResultCallback<ActivityResult> {
    // The result is ignored.
    override fun onActivityResult(result: ActivityResult) {
    }
}
