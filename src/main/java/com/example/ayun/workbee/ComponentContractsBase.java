package com.example.ayun.workbee;

import q4.ActivityRetainedComponent;

import v4.ActivityComponentManager;
import v4.ActivityRetainedComponentManager;

import x4.GeneratedComponent;

/**
 * Abstract retained-scope contract exposing the builder and lifecycle entry points used by
 * activity component managers.
 */
public abstract class ComponentContractsBase
  implements ActivityRetainedComponent,
             ActivityComponentManager.ActivityComponentBuilderEntryPoint,
             ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
             GeneratedComponent {
}
