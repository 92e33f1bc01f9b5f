/*
 * Named entry with path, icon, size, modification time and selection, scanning and state values.
 */
package confine.scream.pole

data class Quota(
    val name: String,
    val path: String,
    var icon: Int,
    var length: Long,
    var lastModified: Long,
    var isSelected: Boolean = true,
    var isScanning: Boolean = true,
    var state: Int = 0
) {
    /**
     * Only this constructor turns isSelected and isScanning off; the others keep both true.
     */
    constructor(name: String) : this(name, "", 0, 0L, 0L, false, false)
    constructor(name: String, icon: Int) : this(name, "", icon, 0L, 0L)
    constructor(name: String, path: String, length: Long) : this(name, path, 0, length, 0L)
}
