/*
 * Payload of a queued task that pairs a profile identifier with a Device object.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonClass
import io.customer.sdk.data.request.Device

@JsonClass(generateAdapter = true)
internal data class RegisterPushNotificationQueueTaskData(
    val profileIdentified: String,
    val device: Device
)
