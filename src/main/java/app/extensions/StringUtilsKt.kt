package app.extensions

/**
 * A display name starts with a capital letter; the rest is kept as written.
 */
fun String.formatName(): String = replaceFirstChar { it.uppercaseChar() }
