package com.zenvitec.buzzad.benefit.presentation.di

/** Gives the native ad component of a native unit; registered in Injection under "BuzzAdBenefit". */
internal interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
