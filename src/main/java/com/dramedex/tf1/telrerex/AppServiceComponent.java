/*
 * Defines the service-level Hilt component, a child of the app-wide component and not of any
 * activity, so services cannot inject activity bindings. Call service(...) to bind the instance
 * before build().
 */
package com.dramedex.tf1.telrerex;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** 서비스 범위 컴포넌트 */
public abstract class AppServiceComponent implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
        @Override
        ServiceComponent build();

        @Override
        ServiceComponentBuilder service(Service service);
    }
}
