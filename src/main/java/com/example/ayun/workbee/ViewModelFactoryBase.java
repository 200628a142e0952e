/*
 * Combines ViewModelComponent, HiltViewModelFactory's factories entry point and GeneratedComponent
 * into one abstract type with no members of its own.
 */
package com.example.ayun.workbee;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryBase
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
