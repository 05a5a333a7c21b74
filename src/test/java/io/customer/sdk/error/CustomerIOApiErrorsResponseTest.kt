/*
 * Tests the Moshi adapters for the API error body. It checks a round trip that writes back the
 * same compact JSON, and that unknown keys are skipped while an empty errors list is accepted. It
 * also checks the JsonDataException messages for missing or null values, whose paths show how far
 * the reader had got.
 */
package io.customer.sdk.error

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CustomerIOApiErrorsResponseTest {
    private val moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter(CustomerIOApiErrorsResponse::class.java)

    @Test
    fun readsAndWritesAnErrorBody() {
        val json = """{"meta":{"errors":["invalid id"]}}"""
        val response = adapter.fromJson(json)!!
        assertEquals(listOf("invalid id"), response.meta.errors)
        // The round trip matches because toJson writes keys in property order with no spacing.
        assertEquals(json, adapter.toJson(response))
    }

    @Test
    fun skipsUnknownKeysAndAcceptsNoErrors() {
        val response = adapter.fromJson("""{"code":{"x":[1]},"meta":{"more":null,"errors":[]}}""")!!
        assertEquals(emptyList(), response.meta.errors)
    }

    @Test
    fun failsOnMissingOrNullValues() {
        fun failure(json: String) = assertFailsWith<JsonDataException> { adapter.fromJson(json) }.message
        // A missing key is reported at the path of the object that holds it, after that object
        // closes. A null value is reported at the key's own path.
        assertEquals("Required value 'meta' missing at \$", failure("{}"))
        assertEquals("Required value 'errors' missing at \$.meta", failure("""{"meta":{}}"""))
        assertEquals("Non-null value 'meta' was null at \$.meta", failure("""{"meta":null}"""))
        assertEquals("Non-null value 'errors' was null at \$.meta.errors",
            failure("""{"meta":{"errors":null}}"""))
        // Moshi wraps each adapter in nullSafe(); the adapters' own null check shows unwrapped.
        assertFailsWith<NullPointerException> { CustomerIOApiErrorsResponseJsonAdapter(moshi).toJson(null) }
        assertFailsWith<NullPointerException> { CustomerIOApiErrorsResponse_MetaJsonAdapter(moshi).toJson(null) }
    }
}
