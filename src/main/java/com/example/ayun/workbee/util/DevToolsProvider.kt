/*
 * Eager singleton: the private constructor leaves instance as the only object.
 */
package com.example.ayun.workbee.util

class DevToolsProvider private constructor() {

    companion object {
        val instance = DevToolsProvider()
    }
}
