/*
 * Carries one lawyer's profile fields for Gson; only job_title and company_name need renaming to
 * camelCase properties.
 */
package com.example.ayun.workbee.data.remote

import com.google.gson.annotations.SerializedName

data class Lawyer(
    val id: Int,
    val title: String,
    val name: String,
    val avatar: String,
    val phone: String,
    val introduction: String,
    @SerializedName("job_title")
    val jobTitle: String,
    @SerializedName("company_name")
    val companyName: String
)
