/*
 * Converts IdentifyProfileQueueTaskData to and from a JSON object keyed identifier and attributes.
 * Moshi finds this adapter for the annotated type by its class name. fromJson fills nullable
 * locals while scanning keys, then requires both before it builds the object. toJson writes
 * identifier first, then attributes, through a string adapter and a map adapter taken from the
 * same Moshi instance.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class IdentifyProfileQueueTaskDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentifyProfileQueueTaskData>() {
    /**
     * Key order fixes the indices that selectName returns: identifier is 0, attributes is 1, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier",
        "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "identifier")

    /**
     * Map values go through Moshi's Object handling, so a JSON number such as 1 reads back as the
     * Double 1.0 after a round trip.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "attributes")

    /**
     * The capacity 50 is the exact length: 21 characters of prefix, 28 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("IdentifyProfileQueueTaskData").append(')')
    }

    override fun fromJson(reader: JsonReader): IdentifyProfileQueueTaskData {
        var identifier: String? = null
        var attributes: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned when extra
                    // keys appear.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("identifier", "identifier", reader)
                // A JSON null for either field throws JsonDataException, and a repeated key keeps
                // only its last value.
                1 -> attributes = mapOfStringAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which raises JsonDataException naming the
        // missing property.
        return IdentifyProfileQueueTaskData(
            identifier = identifier ?: throw Util.missingProperty("identifier",
                "identifier", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes",
                "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentifyProfileQueueTaskData?) {
        // Callers must wrap the adapter with nullSafe to write null, because this method rejects
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("attributes")
        mapOfStringAnyAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
