/*
 * Defines the component kept across configuration changes, sitting between the app-wide component
 * and each activity component. It hands out builders for new activity components and exposes the
 * lifecycle object that signals when retained state is cleared.
 */
package com.dramedex.tf1.telrerex;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** 구성 변경에도 유지되는 컴포넌트: 액티비티 컴포넌트 빌더와 Lifecycle 객체를 제공 */
public abstract class AppActivityRetainedComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    /**
     * Each activity instance, including one recreated after rotation, builds a fresh activity
     * component from this builder, while objects scoped to the retained component keep their
     * instance.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /** Retain의 LifeCycle객체 */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Only the no-argument build() is restated, so nothing has to be bound before building this
     * component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
        @Override
        ActivityRetainedComponent build();
    }
}
