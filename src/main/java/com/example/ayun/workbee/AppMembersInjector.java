/*
 * Assigns supplied objects directly to App's gson, storage, viewmodelFactory and
 * permissionRepository fields, with one static method per field. Nothing is checked, so a null
 * argument is stored as null, and calling a method again overwrites the earlier value.
 */
package com.example.ayun.workbee;

import androidx.lifecycle.ViewModelProvider;

import com.example.ayun.workbee.data.local.PreferenceStorage;
import com.example.ayun.workbee.domain.repository.PermissionRepository;
import com.google.gson.Gson;

public abstract class AppMembersInjector {

    public static void injectGson(App app, Gson gson) {
        app.gson = gson;
    }

    public static void injectStorage(App app, PreferenceStorage storage) {
        app.storage = storage;
    }

    public static void injectViewModelFactory(App app, ViewModelProvider.Factory viewmodelFactory) {
        app.viewmodelFactory = viewmodelFactory;
    }

    public static void injectPermissionRepository(App app, PermissionRepository permissionRepository) {
        app.permissionRepository = permissionRepository;
    }
}
