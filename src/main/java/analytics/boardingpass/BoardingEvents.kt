package analytics.boardingpass

/**
 * The two screens logged once the boarding has been passed.
 */
internal object BoardingEvents {
    class Name(private val value: String) {
        fun value(): String = value
    }

    fun firstEvent() = Name("boarding_pass_1")

    fun secondEvent() = Name("boarding_pass_2")
}
