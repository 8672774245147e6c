/**
 * Whether a name holds a character that markup, scripts or the router's configuration would read
 * as syntax.
 */
fun containsDangerousCharacters(text: String): Boolean = text.any { it in "<>\"'&;\\`" }
