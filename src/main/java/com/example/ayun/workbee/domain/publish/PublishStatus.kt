/*
 * Maps integer codes to publish statuses through each entry's value.
 */
package com.example.ayun.workbee.domain.publish

enum class PublishStatus(val value: Int) {
    UNDER_REVIEW(1),
    SUCCESS(2),
    FAILED(3);

    companion object{
        /**
         * Unmatched codes, such as 0, return default, which is UNDER_REVIEW unless given.
         */
        fun fromValue(value:Int,default: PublishStatus = UNDER_REVIEW):PublishStatus{
            return entries.find {
                it.value == value
            }?:default
        }
    }
}
