/*
 * Merges AppComponent, the type Hilt_App casts its component to, with two Hilt entry points and
 * GeneratedComponent into one abstract type whose subclasses must implement all their methods.
 */
package com.example.ayun.workbee;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceContractsBase
  implements AppComponent,
             FragmentGetContextFix.FragmentGetContextFixEntryPoint,
             HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
             GeneratedComponent {
}
