/*
 * Holds one full string, which is empty when built without arguments.
 */
package com.example.ayun.workbee.data.remote

data class Township(val full:String ="")
