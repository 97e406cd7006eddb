package json.tree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader
import kotlinx.serialization.json.internal.fail

// Picks the reader from the next token code: 6 starts an object, 8 an array,
// 1 a string value and 0 any other value.
internal suspend fun JsonTreeReader.readDeepRecursive(scope: DeepRecursiveScope<Unit, JsonElement>, element: Unit): JsonElement {

    // Object reading runs with the recursive scope as receiver, so nested objects continue through
    // the scope instead of growing the call stack.
    return when (lexer.peekNextToken().toInt()) {
        6 -> {
            with(scope) { readObject() }
        }
        8 -> {
            readArray()
        }
        1 -> readValue(true)
        0 -> readValue(false)
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
