package com.example.ayun.workbee.domain.util

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
  /**
   * asResult treats NONE as loading, but toResource keeps it as None.
   */
  SUCCESS, ERROR, LOADING, NONE
}
