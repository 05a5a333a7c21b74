/*
 * Converts RegisterPushNotificationQueueTaskData to and from a JSON object keyed profileIdentified
 * and device. Moshi finds this adapter for the annotated type by its class name. fromJson scans
 * keys into nullable locals and requires both before it builds the object. The device value is
 * nested JSON, read and written by whatever adapter the same Moshi instance resolves for Device.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import io.customer.sdk.data.request.Device

internal class RegisterPushNotificationQueueTaskDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPushNotificationQueueTaskData>() {
    /**
     * Key order fixes the indices that selectName returns: profileIdentified is 0, device is 1,
     * and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileIdentified",
        "device")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "profileIdentified")

    /**
     * Moshi resolves this adapter when the class is built, so building fails if Moshi has no
     * adapter for Device.
     */
    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java,
        emptySet(), "device")

    /**
     * The capacity 59 is the exact length: 21 characters of prefix, 37 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RegisterPushNotificationQueueTaskData").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterPushNotificationQueueTaskData {
        var profileIdentified: String? = null
        var device: Device? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so newer stored fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> profileIdentified = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("profileIdentified", "profileIdentified", reader)
                // A null device throws JsonDataException. Errors inside the nested device object
                // come from the Device adapter.
                1 -> device = deviceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("device", "device", reader)
            }
        }
        reader.endObject()
        // Any key that never appeared is still null here and raises JsonDataException naming that
        // property.
        return RegisterPushNotificationQueueTaskData(
            profileIdentified = profileIdentified ?: throw
                    Util.missingProperty("profileIdentified", "profileIdentified", reader),
            device = device ?: throw Util.missingProperty("device", "device",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterPushNotificationQueueTaskData?) {
        // Callers must wrap the adapter with nullSafe to write null, because this method rejects
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileIdentified")
        stringAdapter.toJson(writer, value_.profileIdentified)
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
