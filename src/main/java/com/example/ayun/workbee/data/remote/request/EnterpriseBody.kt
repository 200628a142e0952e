/*
 * Request body carrying an enterprise's name, province, city, district, address, description and
 * business license, all required strings.
 */
package com.example.ayun.workbee.data.remote.request

data class EnterpriseBody(
    val name: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    val description: String,
    val business_license: String
)
