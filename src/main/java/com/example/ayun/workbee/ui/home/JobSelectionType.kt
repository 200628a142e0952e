/*
 * Maps integer codes to job-selection kinds, and unknown codes fall back to a default, which is
 * PUBLISH_FIND_JOB unless one is given.
 */
package com.example.ayun.workbee.ui.home

enum class JobSelectionType(val value: Int) {
    PUBLISH_FIND_JOB(1),
    SUCCESS_RECRUITMENT(2),
    HOME_FILTER(3);

    companion object {
        fun fromValue(value: Int, default: JobSelectionType = PUBLISH_FIND_JOB): JobSelectionType =
            values().firstOrNull { it.value == value } ?: default
    }
}
