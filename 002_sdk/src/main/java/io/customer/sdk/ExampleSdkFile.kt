package io.customer.sdk

class ExampleSdkFile {
    val exampleVariable = "foo"

    fun add(num1: Int, num2: Int): Int {
        // Int addition wraps silently on overflow: Int.MAX_VALUE + 1 gives Int.MIN_VALUE.
        return num1 + num2
    }
}
