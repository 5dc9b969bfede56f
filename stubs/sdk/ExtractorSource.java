// Stands for the ExoPlayer / Media3 extractor library (androidx.media3:media3-extractor): the input an extractor peeks into.
package sdk;

/**
 * Handed in by the caller of sniff. Peeks read ahead from the peek position without consuming.
 */
public interface ExtractorSource {
    /**
     * The input's length in bytes, or -1 when unknown.
     */
    long getLength();

    long getPeekPosition();

    /**
     * Returns false when the input ends before any byte is read and allowEndOfInput is true.
     */
    boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] target, int offset, int length);

    void advancePeekPosition(int length);
}
