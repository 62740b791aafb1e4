/*
 * Maps a JoinPayContentData to its desc field as a CharSequence, and this one singleton instance
 * serves all callers.
 */
package com.telrerex.view.join.viewmodel

import com.dramedex.tf1.telrerex.data.model.join.JoinPayContentData
import kotlin.jvm.functions.Function1

internal object DescExtractor : Function1<JoinPayContentData, CharSequence> {
    override fun invoke(it: JoinPayContentData): CharSequence {
        return it.desc
    }
}
