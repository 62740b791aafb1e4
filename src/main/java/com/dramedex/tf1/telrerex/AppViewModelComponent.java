/*
 * Defines the component each Hilt view model is built in, seeded with that view model's
 * SavedStateHandle and ViewModelLifecycle. Its map supplies what creates each view model named in
 * the view model keys.
 */
package com.dramedex.tf1.telrerex;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/** 뷰모델 범위 컴포넌트: Hilt 뷰모델 맵을 제공 */
public abstract class AppViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    /**
     * Maps each view model key to what creates it. A key listed in the activity's or fragment's
     * key set must also appear here, or Hilt's factory fails when that view model is requested.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both savedStateHandle and viewModelLifecycle must be set before build().
     */
    interface Builder extends ViewModelComponentBuilder {
        @Override
        ViewModelComponent build();

        @Override
        ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

        @Override
        ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
}
