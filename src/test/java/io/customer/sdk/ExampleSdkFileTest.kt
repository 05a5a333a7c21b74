/*
 * Checks that ExampleSdkFile adds two integers and holds "foo" in exampleVariable.
 */
package io.customer.sdk

import kotlin.test.Test
import kotlin.test.assertEquals

class ExampleSdkFileTest {
    @Test
    fun addsAndHoldsItsVariable() {
        val file = ExampleSdkFile()
        assertEquals(5, file.add(2, 3))
        assertEquals("foo", file.exampleVariable)
    }
}
