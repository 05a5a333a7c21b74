/*
 * Converts between a JSON object and CustomerIOApiErrorsResponse. Its single property, meta, is
 * read and written through a Moshi adapter for CustomerIOApiErrorsResponse.Meta, which is built
 * from the constructor's Moshi instance. Reading walks the object's names, keeps only meta, skips
 * everything else and then builds the response. Writing emits an object with only the meta key.
 */
package io.customer.sdk.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomerIOApiErrorsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerIOApiErrorsResponse>() {
  /**
   * selectName below returns index 0 for "meta" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val metaAdapter: JsonAdapter<CustomerIOApiErrorsResponse.Meta> =
      moshi.adapter(CustomerIOApiErrorsResponse.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CustomerIOApiErrorsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerIOApiErrorsResponse {
    var meta: CustomerIOApiErrorsResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when meta never appeared in the object. A null result from metaAdapter already threw
    // inside the loop, so both cases fail.
    return CustomerIOApiErrorsResponse(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIOApiErrorsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
