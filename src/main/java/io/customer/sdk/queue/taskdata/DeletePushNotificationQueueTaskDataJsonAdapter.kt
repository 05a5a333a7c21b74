/*
 * Converts DeletePushNotificationQueueTaskData to and from a JSON object keyed profileIdentified
 * and deviceToken. Moshi finds this adapter for the annotated type by its class name. fromJson
 * gathers each field into a nullable local while scanning keys, then builds the object once the
 * scan ends. toJson writes both keys in a fixed order, and one string adapter serves both fields.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeletePushNotificationQueueTaskDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePushNotificationQueueTaskData>() {
    /**
     * Key order fixes the indices that selectName returns: profileIdentified is 0, deviceToken is
     * 1, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileIdentified",
        "deviceToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "profileIdentified")

    /**
     * The capacity 57 is the exact length: 21 characters of prefix, 35 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DeletePushNotificationQueueTaskData").append(')')
    }

    override fun fromJson(reader: JsonReader): DeletePushNotificationQueueTaskData {
        var profileIdentified: String? = null
        var deviceToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in stored JSON
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws JsonDataException, and a repeated key overwrites
                // the earlier value.
                0 -> profileIdentified = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("profileIdentified", "profileIdentified", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceToken", "deviceToken", reader)
            }
        }
        reader.endObject()
        // Keys absent from the object are still null here and raise JsonDataException naming the
        // property.
        return DeletePushNotificationQueueTaskData(
            profileIdentified = profileIdentified ?: throw
                    Util.missingProperty("profileIdentified", "profileIdentified", reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken",
                "deviceToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePushNotificationQueueTaskData?) {
        // Callers must wrap the adapter with nullSafe to write null, because this method rejects
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileIdentified")
        stringAdapter.toJson(writer, value_.profileIdentified)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.endObject()
    }
}
