/*
 * Returns the collapsing toolbar's progress, read from the ref on each call and rounded to one
 * decimal.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import java.util.Locale
import kotlin.jvm.internal.Ref
import me.onebone.toolbar.CollapsingToolbarScaffoldState

private class ToolbarProgressProvider(
	private val toolbarRef: Ref.ObjectRef<CollapsingToolbarScaffoldState>,
) : () -> Float {
	override fun invoke(): Float {
		// Locale.ROOT keeps '.' as the decimal separator so parsing succeeds; for example, 0.46
		// becomes "0.5", which parses to 0.5f.
		val progress = toolbarRef.element.toolbarState.progress.let { progress ->
			String.format(Locale.ROOT, "%.1f", progress).toFloatOrNull() ?: 0f
		}
		return progress
	}
}
