/*
 * Defines the component for views attached straight to an activity, built from the activity
 * component's viewComponentBuilder. Call view(...) to bind the instance before build().
 */
package com.dramedex.tf1.telrerex;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** 뷰 범위 컴포넌트 */
public abstract class AppViewComponent implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
        @Override
        ViewComponent build();

        @Override
        ViewComponentBuilder view(View view);
    }
}
