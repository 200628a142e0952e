/*
 * Holds the fully qualified name of the user card view model class.
 */
package com.example.ayun.workbee.ui.live.user;

abstract public class UserCardViewModelClass {

    public static String getClassName() {
        return "com.example.ayun.workbee.ui.live.user.UserCardViewModel";
    }
}
