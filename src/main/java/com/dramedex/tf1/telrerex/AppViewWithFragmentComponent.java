/*
 * Defines the component for views inside a fragment, built from the fragment component's
 * viewWithFragmentComponentBuilder, so such views see fragment bindings too. Call view(...) to
 * bind the instance before build().
 */
package com.dramedex.tf1.telrerex;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** 프래그먼트에 붙은 뷰 범위 컴포넌트 */
public abstract class AppViewWithFragmentComponent implements ViewWithFragmentComponent, GeneratedComponent {

    interface Builder extends ViewWithFragmentComponentBuilder {
        @Override
        ViewWithFragmentComponent build();

        @Override
        ViewWithFragmentComponentBuilder view(View view);
    }
}
