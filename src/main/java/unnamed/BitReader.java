/*
 * Reads bit fields from a byte array, most significant bit first. Between calls it keeps a byte
 * index and a bit offset of 0–7 within that byte, so consecutive reads continue where the last one
 * ended.
 */
package unnamed;

public final class BitReader {
    public int bitOffset;
    public int bytePos;

    public byte[] data;
    public int length;

    public BitReader(byte[] bytes) {
        int length = bytes.length;
        this.data = bytes;
        this.length = length;
    }

    /**
     * Whole bytes are taken first, then any leftover bits. When bitOffset is non-zero, each byte
     * straddles two array bytes. Example: with data {0xAB, 0xCD} and bitOffset 4, readBits(8)
     * yields (0xAB<<4 | 0xCD>>>4) & 255 = 0xBC and moves bytePos to 1.
     */
    public final int readBits(int numBits) {
        boolean valid = false;
        // A zero-bit read returns at once, without moving or checking the position.
        if (numBits == 0) {
            return 0;
        }
        int fullBytes = numBits / 8;
        int result = 0;
        for (int n = 0; n < fullBytes; n++) {
            int offset = this.bitOffset;
            int value = offset != 0 ? ((this.data[this.bytePos] & 255) << offset) | ((this.data[this.bytePos + 1] & 255) >>> (8 - offset)) : this.data[this.bytePos];
            numBits -= 8;
            result |= (value & 255) << numBits;
            this.bytePos++;
        }
        if (numBits > 0) {
            int endBit = this.bitOffset + numBits;
            // Example: 3 leftover bits at bitOffset 0 over the byte 0xAB give mask 7 and (0xAB>>5)
            // & 7 = 5, which leaves bitOffset at 3.
            byte mask = (byte) (255 >> (8 - numBits));
            byte[] bytes = this.data;
            int pos = this.bytePos;
            if (endBit > 8) {
                result |= (mask & (((bytes[pos] & 255) << (endBit - 8)) | ((bytes[pos + 1] & 255) >> (16 - endBit)))) << 0;
                this.bytePos = pos + 1;
            } else {
                result |= (mask & ((bytes[pos] & 255) >> (8 - endBit))) << 0;
                // A read that ends exactly on a byte boundary moves on to the next byte, so
                // bitOffset wraps to 0 just below.
                if (endBit == 8) {
                    this.bytePos = pos + 1;
                }
            }
            this.bitOffset = endBit % 8;
        }
        // The read position must still lie inside the buffer (or exactly at its end).
        int position = this.bytePos;
        if (position >= 0 && this.bitOffset >= 0 && this.bitOffset < 8
                && (position < this.length || (position == this.length && this.bitOffset == 0))) {
            valid = true;
        }
        Paths.checkState(valid);
        return result;
    }
}
