/*
 * Holds the fully qualified name of the login view model class.
 */
package com.example.ayun.workbee.ui.login;

abstract public class LoginViewModelClass {

    public static String getClassName() {
        return "com.example.ayun.workbee.ui.login.LoginViewModel";
    }
}
