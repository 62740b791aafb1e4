/*
 * Provides helpers for walking DOM node lists as Kotlin lists and for indenting any object's
 * toString output by bracket depth.
 */
package ad.vast

import org.w3c.dom.Node
import org.w3c.dom.NodeList

private fun indent(
    level: Int,
    i: Int,
): String {
    // Returns i times level spaces. A negative level, caused by more closing than opening
    // brackets, makes padStart throw IllegalArgumentException.
    return "".padStart(i * level)
}

fun NodeList.asList(): List<Node> {
    // Copies the items by index into a new list.
    return (0 until length).map { item(it) }
}

/**
 * Opening brackets raise the depth and start an indented line, closing brackets lower it and go on
 * their own line, and commas break the line. For example, "Pair(a, b)" becomes "Pair(", "    a,",
 * "    b" and ")". Brackets inside strings are treated the same way.
 */
fun Any.prettyPrint(): String {
    val xml = toString()
    var level = 0
    val i = 4
    var cursor: Int
    val out = StringBuilder(xml.length)
    cursor = 0
    while (cursor < xml.length) {
        val ch = xml[cursor]
        when {
            ch == '(' || ch == '[' || ch == '{' -> {
                level += 1
                out.append(ch)
                out.append('\n')
                out.append(indent(level, i))
            }

            ch == ')' || ch == ']' || ch == '}' -> {
                level -= 1
                out.append('\n')
                out.append(indent(level, i))
                out.append(ch)
            }

            ch == ',' -> {
                out.append(ch)
                out.append('\n')
                out.append(indent(level, i))
                // Skip one following space
                val j = cursor + 1
                if (j in xml.indices && xml[j] == ' ') {
                    cursor = j
                }
            }

            else -> out.append(ch)
        }
        ++cursor
    }
    return out.toString()
}
