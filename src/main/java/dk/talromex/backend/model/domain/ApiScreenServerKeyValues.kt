/*
 * Keeps screen values as an insertion-ordered map from string keys to typed ApiScreenServerValue
 * wrappers, with a boolean flag stored under a fixed "submit" key. The overrides only forward to
 * LinkedHashMap. The newValue members build wrappers for use inside edit blocks. The companion's
 * extensions set the flag, mutate a map in place through edit, or make shallow copies that leave
 * the source untouched.
 */
package dk.talromex.backend.model.domain

class ApiScreenServerKeyValues : LinkedHashMap<String, ApiScreenServerValue>() {

    /**
     * Every override below forwards to LinkedHashMap unchanged, so lookups, removal and
     * insertion-order iteration behave as the standard map does.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, ApiScreenServerValue>>
        get() = super.entries

    override val keys: MutableSet<String>
        get() = super.keys

    /**
     * The boolean stored under [SUBMIT_KEY], or false if there is none.
     */
    val submit: Boolean
        get() = (get(SUBMIT_KEY)?.ifBooleanOrNull ?: false)

    override val size: Int
        get() = super.size

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: ApiScreenServerValue): Boolean = super.containsValue(value)

    override fun get(key: String): ApiScreenServerValue? = super.get(key)

    override fun getOrDefault(key: String, defaultValue: ApiScreenServerValue): ApiScreenServerValue =
        super.getOrDefault(key, defaultValue)

    override fun remove(key: String): ApiScreenServerValue? = super.remove(key)

    override fun remove(key: String, value: ApiScreenServerValue): Boolean = super.remove(key, value)

    override val values: MutableCollection<ApiScreenServerValue>
        get() = super.values

    // Convenient `new` functions of ApiScreenServerValue

    fun newValue(value: Boolean) = ApiScreenServerValue.BooleanApiScreenServerValue(value)

    /**
     * Each newValue only builds a wrapper; nothing enters the map until it is passed to put.
     */
    fun newValue(value: Double) = ApiScreenServerValue.DoubleApiScreenServerValue(value)

    fun newValue(value: Float) = ApiScreenServerValue.FloatApiScreenServerValue(value)

    fun newValue(value: Int) = ApiScreenServerValue.IntApiScreenServerValue(value)

    fun newValue(value: Long) = ApiScreenServerValue.LongApiScreenServerValue(value)

    fun newValue(value: String) = ApiScreenServerValue.StringApiScreenServerValue(value)

    fun newValue(value: List<String>) = ApiScreenServerValue.ArrayOfStringApiScreenServerValue(value)

    fun newValue(value: UploadedImage) = ApiScreenServerValue.UploadedImageApiScreenServerValue(value)

    companion object {

        // This key is shared by the submit getter and put(submit), so changing it moves where both
        // read and write the flag.
        const val SUBMIT_KEY = "submit"

        // Convenient `put` function of ApiScreenServerKeyValues

        fun ApiScreenServerKeyValues.put(submit: Boolean) = put(key = SUBMIT_KEY, value = newValue(submit))?.ifBooleanOrNull

        // Runs editAction with the map as its receiver and returns that same map, so the changes
        // land on the original, not on a copy.
        fun ApiScreenServerKeyValues.edit(
            editAction: ApiScreenServerKeyValues.() -> Unit
        ) = apply {
            editAction(this)
        }

        // Convenient `copy` functions of ApiScreenServerKeyValues

        fun ApiScreenServerKeyValues.copy() = ApiScreenServerKeyValues().apply {
            // Entries are copied in the source's iteration order; the new map holds the same
            // wrapper instances, not duplicates.
            putAll(this@copy)
        }

        // Copies before putting so the receiver keeps its old flag; for example, copy(true) on a
        // map whose submit reads false yields a map reading true, while the source still reads
        // false.
        fun ApiScreenServerKeyValues.copy(submit: Boolean) = copy().edit {
            put(submit)
        }
    }
}
