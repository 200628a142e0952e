package com.example.ayun.workbee;

import r4.FragmentGetContextFix;

import v4.ActivityRetainedComponentManager;

import x4.GeneratedComponent;

/**
 * Application-level contract. It includes AppComponent, which Hilt_App casts to and calls inject
 * on.
 */
public abstract class ServiceContractsBase
  implements AppComponent,
             FragmentGetContextFix.FragmentGetContextFixEntryPoint,
             ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
             GeneratedComponent {
}
