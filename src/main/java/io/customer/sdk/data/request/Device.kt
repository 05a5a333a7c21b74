package io.customer.sdk.data.request

import com.squareup.moshi.JsonClass

/**
 * The device's push token is required: a missing or null value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
internal data class Device(
    val token: String
)
