package com.telrerex.view.custom.base

/**
 * The root of the app's fragments. It stands on BaseFragment2, the generated injecting fragment,
 * so that every BaseFragment gets its members injected when it is attached.
 */
abstract class BaseParentFragment : BaseFragment2()
