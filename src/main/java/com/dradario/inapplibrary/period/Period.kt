package com.dradario.inapplibrary.period

import java.util.regex.Pattern

/**
 * An amount of time broken down into days portions.
 * <p>
 * Period is a simple container for the unit-based amount of time.
 * It does not contain any calendar-system specific logic for calculation.
 * <p>
 * <b>This class is immutable and thread-safe.</b>
 */
class Period private constructor(

        // years and months are accepted, but only the days are kept
        years: Int,
        months: Int,

        /**
         * Gets the number of days.
         *
         * @return the amount of days, may be negative
         */
        val days: Int) {

    companion object {

        /**
         * A constant representing a period of zero years,
         * zero months and zero days.
         */
        private val zero = Period(0, 0, 0)

        /**
         * The pattern for parsing.
         */
        private val pattern =
                Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
                Pattern.CASE_INSENSITIVE)
        /**
         * Obtains a {@code Period} from a text string such as {@code PnYnMnD}.
         * <p>
         * The string starts with an optional sign, denoted by the ASCII negative
         * or positive symbol. If negative, the whole period is negated.
         * The ASCII letter "P" is next in upper or lower case.
         * There are then four sections, each consisting of a number and a suffix.
         * At least one of the four sections must be present.
         * The sections have suffixes in ASCII of "Y", "M", "W" and "D" for
         * years, months, weeks and days, accepted in upper or lower case.
         * The suffixes must occur in order.
         * The number part of each section must consist of ASCII digits.
         * The number may be prefixed by the ASCII negative or positive symbol.
         * The number must parse to an {@code int}.
         * <p>
         * Weeks are added to the days as seven days each.
         * <p>
         * For example, the following are valid inputs:
         * <pre>
         *   "P2Y"
         *   "P3M"
         *   "P4W"
         *   "P5D"
         *   "P1Y2M3D"
         *   "P1Y2M3W4D"
         *   "P-1Y2M"
         *   "-P1Y2M"
         * </pre>
         *
         * @param text the text to parse, not null
         * @return the parsed period, not null
         * @throws RuntimeException if the text cannot be parsed to a period
         * @throws ArithmeticException if the weeks and days overflow an int
         */
        fun parse(text: CharSequence): Period {
            // matches() needs the whole text to fit, so trailing characters such as "P1Dx" fail.
            val matcher = pattern.matcher(text)
            if (matcher.matches()) {
                // A leading "-" negates every component; "+" or no sign keeps them as written.
                val negate = if ("-" == matcher.group(1)) -1 else 1
                val yearStr = matcher.group(2)
                val monthStr = matcher.group(3)
                val weekStr = matcher.group(4)
                val dayStr = matcher.group(5)
                // Every section is optional in the pattern, so a bare "P" matches; this rejects
                // it.
                if (yearStr != null || monthStr != null || weekStr != null || dayStr != null) {
                    try {
                        val years = parseComponent(text, yearStr, negate)
                        val months = parseComponent(text, monthStr, negate)
                        val weeks = parseComponent(text, weekStr, negate)
                        // Weeks become days: "P2W3D" gives 3 + 14 = 17. Overflow here throws
                        // ArithmeticException, which the catch below does not wrap.
                        val days = safeAdd(parseComponent(text, dayStr, negate), multiplyExact(weeks, 7))

                        // Only days is stored; years and months just decide whether the shared
                        // zero is returned, e.g. for "P0D".
                        return if ((years or months or days) == 0) zero else Period(years, months, days)
                    } catch (ex: NumberFormatException) {
                        // parseInt fails on digits beyond int range, such as "P99999999999D".
                        throw RuntimeException("Text cannot be parsed to a Period: $text").initCause(ex)
                    }

                }
            }
            throw RuntimeException("Text cannot be parsed to a Period: $text")
        }

        /**
         * Parses a numeric component.
         *
         * @param text the text being parsed, not null
         * @param str  the numeric text, null returns zero
         * @param multiplier the value the parsed number is multiplied by
         * @return the parsed number
         * @throws NumberFormatException if the number cannot be parsed
         * @throws RuntimeException if the multiplication overflows an int
         */
        private fun parseComponent(text: CharSequence, str: String?, multiplier: Int): Int {
            if (str == null) {
                return 0
            }
            // parseInt takes its own sign, so "-P-1D" yields 1 day.
            val num = Integer.parseInt(str)
            try {
                // Negating Int.MIN_VALUE overflows, so "-P-2147483648D" throws here.
                return multiplyExact(num, multiplier)
            } catch (ex: ArithmeticException) {
                throw RuntimeException("Text cannot be parsed to a Period: $text").initCause(ex)
            }
        }

        private fun multiplyExact(a: Int, b: Int): Int {
            // A product of two ints always fits in a Long; if it survives the round trip through
            // Int, it did not overflow.
            val product = a.toLong() * b
            if (product.toInt().toLong() == product) {
                return product.toInt()
            } else {
                throw ArithmeticException("Multiplication overflows an int: $a * $b")
            }
        }

        private fun safeAdd(valueOne: Int, valueTwo: Int): Int {
            val sum = valueOne + valueTwo
            // if signs different, overflow not possible
            if (valueOne xor valueTwo < 0 || valueOne xor sum >= 0) {
                return sum
            }
            throw ArithmeticException("Addition overflows an int: $valueOne + $valueTwo")
        }

    }

}
