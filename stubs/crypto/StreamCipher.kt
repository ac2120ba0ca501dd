// Tink's XChaCha20 stream cipher (aead.internal.XChaCha20 over ChaCha20Base; Tink is not on the build) under
// a renamed name (package `crypto`), as shared.TaggedDelegate kind 20 (XChaCha20-Poly1305) uses it: a 32-byte
// key and the initial block counter; process(nonce, output, input) XORs the input with the key stream of
// 24-byte nonce from the initial counter on; keyStreamBlock(counter, nonce) is one 64-byte key stream block
// (HChaCha20 derives the subkey from the first 16 nonce bytes; the last 8 go into the ChaCha20 block).
package crypto

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException

class StreamCipher(private val initialCounter: Int, key: ByteArray) {
    private val key: IntArray

    init {
        if (key.size != KEY_SIZE) {
            throw InvalidKeyException("The key length in bytes must be 32.")
        }
        this.key = toIntArray(key)
    }

    @Throws(GeneralSecurityException::class)
    fun process(nonce: ByteArray, output: ByteBuffer, input: ByteBuffer) {
        if (nonce.size != NONCE_SIZE) {
            throw GeneralSecurityException("The nonce length (in bytes) must be $NONCE_SIZE")
        }
        val length = input.remaining()
        val numBlocks = length / BLOCK_SIZE + 1
        for (i in 0 until numBlocks) {
            val keyStream = keyStreamBlock(i + initialCounter, nonce)
            val count = if (i == numBlocks - 1) length % BLOCK_SIZE else BLOCK_SIZE
            for (j in 0 until count) {
                output.put((input.get().toInt() xor keyStream.get().toInt()).toByte())
            }
        }
    }

    fun keyStreamBlock(counter: Int, nonce: ByteArray): ByteBuffer {
        val nonceWords = toIntArray(nonce)
        val state = IntArray(16)
        setSigmaAndKey(state, hChaCha20(key, nonceWords))
        state[12] = counter
        state[13] = 0
        state[14] = nonceWords[4]
        state[15] = nonceWords[5]
        val working = state.clone()
        shuffleState(working)
        for (i in state.indices) {
            state[i] += working[i]
        }
        val out = ByteBuffer.allocate(BLOCK_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        out.asIntBuffer().put(state, 0, 16)
        return out
    }

    private companion object {
        const val KEY_SIZE = 32
        const val NONCE_SIZE = 24
        const val BLOCK_SIZE = 64
        val SIGMA = intArrayOf(0x61707865, 0x3320646e, 0x79622d32, 0x6b206574)

        fun toIntArray(bytes: ByteArray): IntArray {
            val words = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer()
            val result = IntArray(words.remaining())
            words.get(result)
            return result
        }

        fun setSigmaAndKey(state: IntArray, key: IntArray) {
            System.arraycopy(SIGMA, 0, state, 0, SIGMA.size)
            System.arraycopy(key, 0, state, SIGMA.size, 8)
        }

        /** HChaCha20: the subkey for the first four nonce words. */
        fun hChaCha20(key: IntArray, nonce: IntArray): IntArray {
            val state = IntArray(16)
            setSigmaAndKey(state, key)
            state[12] = nonce[0]
            state[13] = nonce[1]
            state[14] = nonce[2]
            state[15] = nonce[3]
            shuffleState(state)
            // The subkey is words 0-3 and 12-15 of the permuted state.
            state[4] = state[12]
            state[5] = state[13]
            state[6] = state[14]
            state[7] = state[15]
            return state.copyOf(8)
        }

        /** Twenty ChaCha rounds (ten column and diagonal round pairs) in place. */
        fun shuffleState(state: IntArray) {
            for (i in 0 until 10) {
                quarterRound(state, 0, 4, 8, 12)
                quarterRound(state, 1, 5, 9, 13)
                quarterRound(state, 2, 6, 10, 14)
                quarterRound(state, 3, 7, 11, 15)
                quarterRound(state, 0, 5, 10, 15)
                quarterRound(state, 1, 6, 11, 12)
                quarterRound(state, 2, 7, 8, 13)
                quarterRound(state, 3, 4, 9, 14)
            }
        }

        fun quarterRound(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
            x[a] += x[b]
            x[d] = Integer.rotateLeft(x[d] xor x[a], 16)
            x[c] += x[d]
            x[b] = Integer.rotateLeft(x[b] xor x[c], 12)
            x[a] += x[b]
            x[d] = Integer.rotateLeft(x[d] xor x[a], 8)
            x[c] += x[d]
            x[b] = Integer.rotateLeft(x[b] xor x[c], 7)
        }
    }
}
