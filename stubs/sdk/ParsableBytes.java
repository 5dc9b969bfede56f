// Stands for the ExoPlayer / Media3 common library (androidx.media3:media3-common): big-endian reads over a byte array.
package sdk;

public final class ParsableBytes {
    public byte[] data;
    private int position;

    public ParsableBytes(int size) {
        this.data = new byte[size];
    }

    /**
     * Makes room for size bytes and reads again from the start.
     */
    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readInt() {
        int value = 0;
        for (int index = 0; index < 4; index++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * Eight bytes as a long; a value with its top bit set doesn't fit and throws.
     */
    public long readUnsignedLongToLong() {
        long value = (readUnsignedInt() << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
