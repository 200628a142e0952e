package com.example.ayun.workbee;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import q4.ViewModelComponent;

import x4.GeneratedComponent;

/**
 * Abstract view-model-scoped contract giving HiltViewModelFactory access to its view model
 * factories.
 */
public abstract class ViewModelFactoryBase
        implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
