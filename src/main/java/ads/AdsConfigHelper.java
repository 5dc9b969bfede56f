package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ixsabex.puzzlegirl.girlpuzzle.PhotoPuzzleApplication;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;

import json.JsonReader;

import lombok.SneakyThrows;

import network.NetworkCache;
import network.NetworkFetcher;

import parser.JsonParsing;
import parser.ValueParser;

import prefs.PrefsHelper;

import view.ViewEventListener;

import sdk.AdEntry;
import sdk.AdFunction;
import sdk.AdMapper;
import sdk.AdTransformer;
import sdk.ExtractorSource;
import sdk.ParsableBytes;
import com.google.firebase.database.DataSnapshot;

import flags.FeatureFlags;

import registry.FlagRegistry;
import registry.ValueSupplier;

public class AdsConfigHelper implements ValueEventListener, ViewEventListener, ValueParser, ValueSupplier {
    /**
     * decrementDepth never lets this drop below zero.
     */
    public static int depth = 0;
    public static volatile NetworkFetcher networkFetcher = null;
    public static volatile NetworkCache networkCache = null;
    public static final int[] KNOWN_BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final AdFunction EMPTY_HEADER = new AdFunction(0);
    public static final AdMapper EMPTY_BOX = new AdMapper(0);
    public static final AdTransformer EMPTY_TRACK = new AdTransformer(0);
    public static final AdEntry DEFAULT_ENTRY = new AdEntry();
    public static final AdFunction SENTINEL = new AdFunction(2);
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final AdsConfigHelper DEFAULT = new AdsConfigHelper();
    public static final AdsConfigHelper INSTANCE = new AdsConfigHelper();

    public static void decrementDepth() {
        int current = depth;
        if (current > 0) {
            current--;
            depth = current;
        }
    }

    // Hash mixing step applied to a hash code
    public static int smear(int hashCode) {
        // Products are taken in long and truncated to int, so overflow wraps instead of failing.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // Every buffer is checked before any write, so a bad length leaves all three positions
        // unchanged; on success each advances by length.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int index = 0; index < length; index++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    public static int smearedHash(Object value) {
        // Null hashes as 0 before mixing.
        return smear(value == null ? 0 : value.hashCode());
    }

    // Compares without returning early, so the time taken does not depend on the contents
    public static final boolean equal(byte[] first, byte[] second) {
        // Null arrays or differing lengths return false at once; two nulls are not equal.
        if (first != null && second != null && first.length == second.length) {
            int difference = 0;
            for (int index = 0; index < first.length; index++) {
                difference |= first[index] ^ second[index];
            }
            if (difference == 0) {
                return true;
            }
        }
        return false;
    }

    // Walks the top-level MP4 atoms looking for a compatible file type brand and checks
    // whether the stream is fragmented as expected
    public static boolean sniff(ExtractorSource input, boolean fragmented) {
        long inputLength = input.getLength();
        // Scans at most 4096 bytes, or the whole input when its length is known and shorter; -1
        // means unknown length.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ParsableBytes buffer = new ParsableBytes(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            if (!input.peek(buffer.data, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize = 16;
            // A size of 1 means a 64-bit size follows the type, making the header 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(buffer.data, 8, 8);
                buffer.setPosition(8);
                atomSize = buffer.readUnsignedLongToLong();
            } else {
                // A size of 0 means the atom runs to end of input; the peek position is already
                // past the 8-byte header, hence the +8. With unknown length the size stays 0 and
                // the check below rejects it.
                if (atomSize == 0L) {
                    long endPosition = input.getLength();
                    if (endPosition != -1L) {
                        atomSize = endPosition - input.getPeekPosition() + 8L;
                    }
                }
                headerSize = 8;
            }
            // A size smaller than its own header cannot be valid, so the input is rejected.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // moov
            if (atomType == 1836019574) {
                // The data is not skipped, so the next pass reads the first child atom; the budget
                // grows by the atom size, capped at the input length.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // moof, mvex
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // An atom reaching the end of the budget ends the scan unread; otherwise its data size
            // fits in an int.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // ftyp
            if (atomType == 1718909296) {
                // Needs at least the major brand and minor version, 4 bytes each.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                input.peekFully(buffer.data, 0, atomDataSize);
                // Example: 16 data bytes give 4 words: major brand, minor version, then two
                // compatible brands.
                int brandsCount = atomDataSize >> 2;
                for (int index = 0; index < brandsCount; index++) {
                    if (index == 1) {
                        // minor version
                        buffer.skipBytes(4);
                        continue;
                    }
                    int brand = buffer.readInt();
                    // Any brand whose upper three bytes equal 3368816 is accepted whatever its
                    // last byte.
                    boolean compatible = brand >>> 8 == 3368816;
                    if (!compatible) {
                        if (brand == 1751476579) {
                            brand = 1751476579;
                        }
                        for (int knownBrand : KNOWN_BOX_TYPES) {
                            if (knownBrand == brand) {
                                compatible = true;
                                break;
                            }
                        }
                    }
                    if (compatible) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                // An ftyp atom with no accepted brand rejects the whole input.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                input.advancePeekPosition(atomDataSize);
            }
        }
        // A fragmented file fails when fragmented is false, and an unfragmented one fails when it
        // is true.
        return foundGoodFileType && fragmented == isFragmented;
    }

    @SneakyThrows
    public static byte[] concat(byte[]... chunks) {
        // Lengths are summed first so an overflowing total throws before allocating; no chunks
        // give an empty array.
        int total = 0;
        for (byte[] chunk : chunks) {
            int length = chunk.length;
            if (total > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] chunk : chunks) {
            int length = chunk.length;
            System.arraycopy(chunk, 0, result, offset, length);
            offset += length;
        }
        return result;
    }

    public static final byte[] xor(byte[] first, byte[] second) {
        int length = first.length;
        if (length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(first, 0, second, 0, length);
    }

    public static final byte[] xorRange(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // Example: with first.length 10 and length 4, firstOffset 6 passes and 7 throws.
        if (first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (first[index + firstOffset] ^ second[index + secondOffset]);
        }
        return result;
    }

    @Override
    public Object parse(JsonReader reader, float scale) {
        return JsonParsing.readValue(reader, scale);
    }

    @Override
    public Object supply() {
        List list = FlagRegistry.flags;
        return FeatureFlags.supplier.get().flagValue();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Context context = PhotoPuzzleApplication.appContext;
        String fbInterAdId = (String) snapshot.child("fbInterAdId").getValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putString("fbInterAdId", fbInterAdId);
        PrefsHelper.editor.apply();
        boolean showFbInter = ((Boolean) snapshot.child("showFbInter").getValue()).booleanValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("showFbInter", showFbInter);
        PrefsHelper.editor.apply();
        String fbNativeAdId = (String) snapshot.child("fbNativeAdId").getValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putString("fbNativeAdId", fbNativeAdId);
        PrefsHelper.editor.apply();
        boolean showFbNative = ((Boolean) snapshot.child("showFbNative").getValue()).booleanValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("showFbNative", showFbNative);
        PrefsHelper.editor.apply();
        String fbBannerAdId = (String) snapshot.child("fbBannerAdId").getValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putString("fbBannerAdId", fbBannerAdId);
        PrefsHelper.editor.apply();
        boolean showFbBanner = ((Boolean) snapshot.child("showFbBanner").getValue()).booleanValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("showFbBanner", showFbBanner);
        PrefsHelper.editor.apply();
        String fbRewardAdId = (String) snapshot.child("fbRewardAdId").getValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putString("fbRewardAdId", fbRewardAdId);
        PrefsHelper.editor.apply();
        boolean showFbReward = ((Boolean) snapshot.child("showFbReward").getValue()).booleanValue();
        (PrefsHelper.editor = (PrefsHelper.preferences = context.getSharedPreferences("Constant", Context.MODE_PRIVATE)).edit()).putBoolean("showFbReward", showFbReward);
        PrefsHelper.editor.apply();
    }

    @Override
    public void onViewEvent(View view) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Only logs; stored preferences stay as they were.
        Log.e("FacebookAds", "onCancelled: " + databaseError);
    }
}
