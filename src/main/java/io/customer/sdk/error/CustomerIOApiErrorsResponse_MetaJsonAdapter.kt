/*
 * Converts between a JSON object and CustomerIOApiErrorsResponse.Meta, the nested object that the
 * response adapter reads and writes under the meta key. Its one property, errors, goes through a
 * Moshi adapter for List<String>, so the errors form a JSON array of strings. Reading skips every
 * name other than errors and requires errors to be present and not null. Writing emits only the
 * errors key.
 */
package io.customer.sdk.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomerIOApiErrorsResponse_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerIOApiErrorsResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CustomerIOApiErrorsResponse.Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerIOApiErrorsResponse.Meta {
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"errors":["a"],"x":1} yields Meta(errors=[a]) because x is skipped, while {}
    // throws a missing-property error here.
    return CustomerIOApiErrorsResponse.Meta(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIOApiErrorsResponse.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
