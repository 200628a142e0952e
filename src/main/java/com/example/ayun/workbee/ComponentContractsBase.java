/*
 * Declares an abstract class with an empty body that implements ActivityRetainedComponent, two
 * Hilt entry-point interfaces and GeneratedComponent. Any concrete subclass must implement every
 * abstract method those interfaces declare.
 */
package com.example.ayun.workbee;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentContractsBase
  implements ActivityRetainedComponent,
             ActivityComponentManager.ActivityComponentBuilderEntryPoint,
             HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
             GeneratedComponent {
}
