package io.customer.sdk.error

import com.squareup.moshi.JsonClass

/**
 * The error body of an API response: meta.errors holds its messages.
 */
@JsonClass(generateAdapter = true)
internal data class CustomerIOApiErrorsResponse(
    val meta: Meta
) {
    @JsonClass(generateAdapter = true)
    data class Meta(
        val errors: List<String>
    )
}
