/*
 * Mutable message holding a nullable name and an integer type, defaulting to 100003.
 */
package com.example.ayun.workbee.data.remote

class PublishInfoMessage {
    var name: String? = ""
    var type:Int=100003
}
