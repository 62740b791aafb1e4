package com.telrerex.view.main.composeui.mybook

// Shared no-op callback.
private val EmptyAction: () -> Unit = {}
