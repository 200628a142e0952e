package com.example.ayun.workbee.ui.group;

public abstract class GroupMemberViewModelNames {

    /**
     * Returns the fully qualified class name of the view model.
     */
    public static String getClassName() {
        // A literal, so renaming or moving the view model needs a matching edit here.
        return "com.example.ayun.workbee.ui.group.GroupMemberViewModel";
    }
}
