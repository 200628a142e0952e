package com.example.ayun.workbee.ui.user.detail

/**
 * The profile fields that SelectOptionActivity offers a choice for; its name is the type extra.
 */
enum class ChangeInfoType {
    Education
}
