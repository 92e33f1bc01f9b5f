/*
 * Selectable named entry; the shorter constructors set lang and country to empty strings.
 */
package confine.scream.pole

data class Prevalence(
    val name: String,
    var lang: String,
    var country: String,
    var isSelected: Boolean = false
) {
    constructor(name: String, isSelected: Boolean) : this(name, "", "", isSelected)
    constructor() : this("", "", "")
}
