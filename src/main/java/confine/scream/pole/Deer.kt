/*
 * Holds five Int values; the shorter constructors fill content, text and, unless given,
 * backgroundId with 0.
 */
package confine.scream.pole

data class Deer(
    val icon: Int,
    val name: Int,
    val content: Int,
    val text: Int,
    val backgroundId: Int
) {
    constructor(icon: Int, name: Int) : this(icon, name, 0, 0, 0)
    constructor(icon: Int, name: Int, backgroundId: Int) : this(icon, name, 0, 0, backgroundId)
}
