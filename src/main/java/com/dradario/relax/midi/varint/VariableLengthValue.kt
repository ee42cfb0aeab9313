package com.dradario.relax.midi.varint

import java.io.IOException
import java.io.InputStream

/**
 * A MIDI variable-length quantity: up to four 7-bit groups, most significant
 * group first, where bit 7 is set on every byte except the last one.
 *
 * It can be read from a stream or built from an int value.
 */
class VariableLengthValue {

    var value: Int
        private set
    var byteCount: Int
        private set

    @Suppress("NestedBlockDepth")
    @Throws(IOException::class)
    constructor(inputStream: InputStream) {
        // At most four bytes are read; a fourth byte with the continuation bit set still ends the
        // value.
        val data = IntArray(4)
        var index = 0
        byteCount = 0
        value = 0
        var current = inputStream.read()
        while (byteCount < 4) {
            byteCount++
            data[index++] = current and 0x7f
            // The high bit marks that another byte follows.
            if ((current and 0x80) == 0) break
            current = inputStream.read()
        }
        // The first group is shifted by 7 per following byte, for example two bytes give a shift
        // of 7 then 0.
        var shifter = 0
        for (i in 1 until byteCount) {
            shifter += 7
        }
        index = 0
        val buffer = ByteArray(byteCount)
        for (i in 0 until byteCount) {
            buffer[index++] = data[i].toByte()
            // For bytes 0x81 0x00 the value is (1 shl 7) + 0 = 128.
            value += data[i] shl shifter
            shifter -= 7
        }
    }

    constructor(input: Int) {
        var incomingValue = input
        value = incomingValue
        if (incomingValue == 0) {
            byteCount = 1
        } else {
            byteCount = 0
            val data = IntArray(4)
            // split the value into 7-bit groups, keeping at most four of them
            while (incomingValue > 0 && byteCount < 4) {
                data[byteCount++] = incomingValue and 0x7f
                incomingValue = incomingValue shr 7
            }
            // set the continuation bit on every group except the lowest one
            for (i in 1 until byteCount) {
                // For 128 the groups become 0x00 and 0x81, written as 0x81 0x00.
                data[i] = data[i] or 0x80
            }
            val buffer = ByteArray(byteCount)
            // and create the varint bytes for this value
            for (i in 0 until byteCount) buffer[i] = data[byteCount - i - 1].toByte()
        }
    }
}
