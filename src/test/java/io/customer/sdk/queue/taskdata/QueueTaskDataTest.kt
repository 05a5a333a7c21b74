/*
 * Tests the Moshi adapters for the three queue task data classes and for Device, which the
 * register task holds under device. For each task type it checks a round trip through JSON, and
 * that unknown keys are skipped both at the top level and inside device. It also checks the
 * JsonDataException messages for missing or null values. The adapters are built once from a plain
 * Moshi instance. The failure helper returns the exception message, so each case compares the full
 * text, including its JSON path.
 */
package io.customer.sdk.queue.taskdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.customer.sdk.data.request.Device
import io.customer.sdk.data.request.DeviceJsonAdapter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class QueueTaskDataTest {
    private val moshi = Moshi.Builder().build()
    private val identify = moshi.adapter(IdentifyProfileQueueTaskData::class.java)
    private val register = moshi.adapter(RegisterPushNotificationQueueTaskData::class.java)
    private val delete = moshi.adapter(DeletePushNotificationQueueTaskData::class.java)

    private fun failure(adapter: JsonAdapter<*>, json: String) =
        assertFailsWith<JsonDataException> { adapter.fromJson(json) }.message

    @Test
    fun writesAndReadsAnIdentifyTask() {
        val task = IdentifyProfileQueueTaskData("ada", mapOf("age" to 36, "tags" to listOf("a")))
        val json = identify.toJson(task)
        assertEquals("""{"identifier":"ada","attributes":{"age":36,"tags":["a"]}}""", json)
        // Moshi reads untyped JSON numbers as Double, so the age written as 36 comes back as 36.0.
        // The expected task is copied with that change, while strings and lists keep their types.
        assertEquals(task.copy(attributes = mapOf("age" to 36.0, "tags" to listOf("a"))),
            identify.fromJson(json))
    }

    @Test
    fun writesAndReadsARegisterTask() {
        val json = """{"profileIdentified":"ada","device":{"token":"tok-1"}}"""
        val task = register.fromJson(json)!!
        assertEquals(RegisterPushNotificationQueueTaskData("ada", Device("tok-1")), task)
        // Writing the parsed task back gives the input string exactly, since keys follow property
        // order.
        assertEquals(json, register.toJson(task))
    }

    @Test
    fun writesAndReadsADeleteTask() {
        val task = DeletePushNotificationQueueTaskData("ada", "tok-1")
        val json = delete.toJson(task)
        assertEquals("""{"profileIdentified":"ada","deviceToken":"tok-1"}""", json)
        assertEquals(task, delete.fromJson(json))
    }

    @Test
    fun skipsUnknownKeys() {
        // An unknown key may hold any nested value; here an array containing an object is skipped
        // whole.
        assertEquals(IdentifyProfileQueueTaskData("ada", emptyMap()),
            identify.fromJson("""{"x":[1,{"y":2}],"identifier":"ada","attributes":{}}"""))
        assertEquals(RegisterPushNotificationQueueTaskData("ada", Device("tok-1")),
            register.fromJson("""{"x":1,"profileIdentified":"ada","device":{"os":"x","token":"tok-1"}}"""))
        assertEquals(DeletePushNotificationQueueTaskData("ada", "tok-1"),
            delete.fromJson("""{"profileIdentified":"ada","x":{},"deviceToken":"tok-1"}"""))
    }

    @Test
    fun failsOnMissingOrNullValues() {
        assertEquals("Required value 'attributes' missing at \$",
            failure(identify, """{"identifier":"ada"}"""))
        assertEquals("Non-null value 'identifier' was null at \$.identifier",
            failure(identify, """{"identifier":null,"attributes":{}}"""))
        // A missing token is reported at $.device, the object the Device adapter had just closed,
        // not at the top level.
        assertEquals("Required value 'token' missing at \$.device",
            failure(register, """{"profileIdentified":"ada","device":{}}"""))
        assertEquals("Non-null value 'device' was null at \$.device",
            failure(register, """{"profileIdentified":"ada","device":null}"""))
        assertEquals("Non-null value 'token' was null at \$.device.token",
            failure(register, """{"profileIdentified":"ada","device":{"token":null}}"""))
        assertEquals("Required value 'profileIdentified' missing at \$",
            failure(delete, """{"deviceToken":"tok-1"}"""))
        assertEquals("Non-null value 'deviceToken' was null at \$.deviceToken",
            failure(delete, """{"profileIdentified":"ada","deviceToken":null}"""))
        // Moshi wraps each adapter in nullSafe(); the adapters' own null check shows unwrapped.
        assertFailsWith<NullPointerException> { IdentifyProfileQueueTaskDataJsonAdapter(moshi).toJson(null) }
        assertFailsWith<NullPointerException> { RegisterPushNotificationQueueTaskDataJsonAdapter(moshi).toJson(null) }
        assertFailsWith<NullPointerException> { DeviceJsonAdapter(moshi).toJson(null) }
        assertFailsWith<NullPointerException> { DeletePushNotificationQueueTaskDataJsonAdapter(moshi).toJson(null) }
    }
}
