/*
 * Empty abstract class that declares no members, so it contributes nothing.
 */
package com.example.ayun.workbee.ui.home;

public abstract class ViewModelModule {

}
