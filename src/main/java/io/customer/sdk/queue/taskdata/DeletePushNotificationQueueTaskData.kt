/*
 * Payload of a queued task that pairs a profile identifier with a device token.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeletePushNotificationQueueTaskData(
    val profileIdentified: String,
    val deviceToken: String
)
