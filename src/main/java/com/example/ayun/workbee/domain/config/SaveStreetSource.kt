/*
 * Two street save sources, each constructed with an integer code.
 */
package com.example.ayun.workbee.domain.config

enum class SaveStreetSource(value: Int) {
    STATION(0),
    HOME(1),
    ;
}
