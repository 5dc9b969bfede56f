/*
 * Calls library-level code directly, under a plain Application set by @Config. It covers how
 * Firebase database operations split for one child, the fields of the standard viewing conditions,
 * the analytics connector's app-exception logging and origin registration, signal collection, MP4
 * sniffing over a byte-array source, and AdsConfigHelper's byte, hash, depth, JSON and supplier
 * helpers. Tests that add to OriginFilters' static lists clear them again, so later tests see them
 * empty.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.AdsConfigHelper;
import analytics.AnalyticsConnectorImpl;
import app.signals.SignalProvider;
import color.ViewingConditions;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.operation.*;
import json.JsonReader;
import measurement.LogEventTask;
import origins.OriginFilters;
import registry.FlagRegistry;
import sdk.ExtractorSource;
import sdk.MeasurementSdk;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Node;
import store.SignalStore;
import com.google.firebase.database.core.utilities.ImmutableTree;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryPartsTest {
    /**
     * A and B are child keys. LEAF is a node with value 7 and no children, and PARENT is a node
     * whose only child, a, is LEAF.
     */
    static final ChildKey A = new ChildKey("a"), B = new ChildKey("b");
    static final Node LEAF = new Node(7L, Collections.emptyMap());
    static final Node PARENT = new Node(null, Map.of(A, LEAF));
    static final OperationSource SERVER = OperationSource.SERVER_SOURCE;

    static <T> ImmutableTree<T> tree(T value, Map<ChildKey, ImmutableTree<T>> children) {
        return new ImmutableTree<>(value, children);
    }

    @Test
    public void overwriteAndMergeHandOnTheChildsPart() {
        // An overwrite at the root, split for child a, carries only that child's part of the node:
        // LEAF.
        OverwriteOperation atRoot = (OverwriteOperation) new OverwriteOperation(SERVER, Path.EMPTY, PARENT).operationForChild(A);
        assertSame(LEAF, atRoot.snapshot);
        // With path a/b, splitting for a drops the first segment and leaves the snapshot as it is.
        OverwriteOperation above = (OverwriteOperation) new OverwriteOperation(SERVER, new Path(A, B), LEAF).operationForChild(A);
        assertEquals(new Path(B), above.path);
        assertSame(LEAF, above.snapshot);

        // a is written whole, b only below its child a.
        CompoundWrite write = new CompoundWrite(tree(null, Map.of(A, tree(PARENT, Map.of()), B, tree(null, Map.of(A, tree(LEAF, Map.of()))))));
        MergeOperation merge = new MergeOperation(SERVER, Path.EMPTY, write);
        assertSame(PARENT, ((OverwriteOperation) merge.operationForChild(A)).snapshot);
        // Child b has only a deeper write, so it stays a merge, one level down.
        MergeOperation deeper = (MergeOperation) merge.operationForChild(B);
        assertSame(LEAF, ((OverwriteOperation) deeper.operationForChild(A)).snapshot);
        // Child c has no writes below it, so there is no operation.
        assertNull(merge.operationForChild(new ChildKey("c")));
        // A write at the root covers the child: its part of the node is handed on.
        MergeOperation rootWrite = new MergeOperation(SERVER, Path.EMPTY, new CompoundWrite(tree(PARENT, Map.of())));
        assertSame(LEAF, ((OverwriteOperation) rootWrite.operationForChild(A)).snapshot);
        // A merge at path a/b split for a moves to path b. A merge at path a asked for b does not
        // touch it and gives null.
        assertEquals(new Path(B), ((MergeOperation) new MergeOperation(SERVER, new Path(A, B), write).operationForChild(A)).path);
        assertNull(new MergeOperation(SERVER, new Path(A), write).operationForChild(B));
    }

    @Test
    public void ackCarriesItsSubtreeAndRefusesAnUnrelatedChild() {
        ImmutableTree<Boolean> affected = tree(null, Map.of(A, tree(true, Map.of())));
        AckUserWriteOperation ack = new AckUserWriteOperation(Path.EMPTY, affected, true);
        AckUserWriteOperation child = (AckUserWriteOperation) ack.operationForChild(A);
        assertEquals(Boolean.TRUE, child.affectedTree.value);
        assertTrue(child.revert);
        // Once the subtree's root holds a value, the ack covers every child, so splitting returns
        // the same operation.
        assertSame(child, child.operationForChild(B));
        // b is not in the affected tree, so its ack carries an empty tree.
        assertTrue(((AckUserWriteOperation) ack.operationForChild(B)).affectedTree.isEmpty());

        AckUserWriteOperation above = new AckUserWriteOperation(new Path(A, B), affected, false);
        assertEquals(new Path(B), above.operationForChild(A).path);
        // The first segment is a, so asking for child b breaks the operation's assertion.
        assertThrows(AssertionError.class, () -> above.operationForChild(B));
    }

    @Test
    public void onlyTheServerCompletesListensAndTags() {
        ListenCompleteOperation listen = new ListenCompleteOperation(SERVER, new Path(A));
        Operation child = listen.operationForChild(A);
        assertSame(SERVER, child.source);
        // Splitting a listen-complete at path a for a keeps the server source and leaves an empty
        // path.
        assertTrue(child.path.isEmpty());
        assertThrows(AssertionError.class, () -> new ListenCompleteOperation(OperationSource.USER_SOURCE, Path.EMPTY));
        // The constructor rejects first argument 1 with a true flag, while 2 gives a source
        // printed as Server.
        assertThrows(AssertionError.class, () -> new OperationSource(1, null, true));
        assertTrue(new OperationSource(2, null, true).toString().contains("source=Server"));
    }

    @Test
    public void standardViewingConditionsHoldThePublishedValues() {
        ViewingConditions standard = ViewingConditions.STANDARD;
        // Each field is checked against what the constructor computes, to three decimals (two for
        // the white response).
        assertEquals(0.184, standard.backgroundRatio, 0.001);
        assertEquals(29.98, standard.whiteAchromaticResponse, 0.01);
        assertEquals(1.017, standard.brightnessInduction, 0.001);
        assertEquals(0.388, standard.luminanceAdaptation, 0.001);
        assertEquals(1.909, standard.exponentBase, 0.001);
    }

    @Test
    public void appExceptionIsLoggedUnlessFiltered() {
        MeasurementSdk sdk = new MeasurementSdk();
        AnalyticsConnectorImpl connector = new AnalyticsConnectorImpl(sdk);
        connector.logAppExceptionEvent(new Bundle());
        LogEventTask logged = sdk.client.logged.get(0);
        assertEquals("clx", logged.origin);
        assertEquals("_ae", logged.name);
        // The first event is logged with origin "clx", name "_ae" and _r set to 1.
        assertEquals(1L, logged.params.getLong("_r"));

        // A blocked parameter drops the second event and a blocked origin drops the third, so only
        // the first one stays.
        OriginFilters.blockedParams.add("_secret");
        Bundle blocked = new Bundle();
        blocked.putString("_secret", "x");
        connector.logAppExceptionEvent(blocked);
        OriginFilters.blockedParams.clear();
        OriginFilters.blockedOrigins.add("clx");
        connector.logAppExceptionEvent(new Bundle());
        OriginFilters.blockedOrigins.clear();
        assertEquals(1, sdk.client.logged.size());
    }

    @Test
    public void eachKnownOriginRegistersOnce() {
        AnalyticsConnectorImpl connector = new AnalyticsConnectorImpl(new MeasurementSdk());
        assertNotNull(connector.registerListener("fiam", null));
        // Registering "fiam" a second time returns null, and an origin the connector does not know
        // ("other") also gets null.
        assertNull(connector.registerListener("fiam", null));
        assertNotNull(connector.registerListener("crash", null));
        assertNull(connector.registerListener("other", null));
        OriginFilters.blockedOrigins.add("clx");
        // A blocked origin cannot register, but once the block is cleared it can.
        assertNull(connector.registerListener("clx", null));
        OriginFilters.blockedOrigins.clear();
        assertNotNull(connector.registerListener("clx", null));
    }

    @Test
    public void collectSignalsReportsOnceWithEveryUnitsQuery() throws Exception {
        List<String> reports = new ArrayList<>();
        // Turns both outcomes into strings in reports, so the test can count calls and read their
        // order.
        SignalsHandler handler = new SignalsHandler() {
            public void onSignalsCollected(String signals) {
                reports.add(signals);
            }

            public void onSignalsCollectionFailed(String errorMessage) {
                reports.add("failed: " + errorMessage);
            }
        };
        // With a real context there is one report: JSON keyed by unit id, whose queries start with
        // the ad format name.
        new SignalProvider(new SignalStore()).collectSignals(RuntimeEnvironment.getApplication(), new String[] {"inter"}, new String[] {"reward"}, handler);
        assertEquals(1, reports.size());
        JSONObject json = new JSONObject(reports.get(0));
        assertTrue(json.getString("inter").startsWith("interstitial:"));
        assertTrue(json.getString("reward").startsWith("rewarded:"));

        // A load that fails leaves its unit without a query.
        new SignalProvider(new SignalStore()).collectSignals(null, new String[] {"inter"}, new String[0], handler);
        assertTrue(new JSONObject(reports.get(1)).isNull("inter"));
        new SignalProvider(new SignalStore()).collectSignals(null, new String[0], new String[0], handler);
        // With no units at all, the report is an empty string.
        assertEquals("", reports.get(2));
    }

    static byte[] atom(String type, byte[]... body) {
        byte[] data = AdsConfigHelper.concat(body);
        // The header is a 4-byte big-endian size that counts itself, then a 4-byte type, then the
        // body. An empty atom("moov") is 8 bytes with size 8.
        return ByteBuffer.allocate(8 + data.length).putInt(8 + data.length).put(type.getBytes()).put(data).array();
    }

    static byte[] ftyp(String brand) {
        // The ftyp body is the brand followed by four zero bytes.
        return atom("ftyp", (brand + "\0\0\0\0").getBytes());
    }

    static ExtractorSource source(byte[] bytes, boolean lengthKnown) {
        return new ExtractorSource() {
            int peek;

            public long getLength() {
                // -1 means the length is unknown.
                return lengthKnown ? bytes.length : -1;
            }

            public long getPeekPosition() {
                return peek;
            }

            public boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) {
                // At the exact end, false is returned only when end of input is allowed. Otherwise
                // arraycopy throws on a read past the end.
                if (allowEndOfInput && peek == bytes.length) {
                    return false;
                }
                peekFully(target, offset, length);
                return true;
            }

            public void peekFully(byte[] target, int offset, int length) {
                System.arraycopy(bytes, peek, target, offset, length);
                peek += length;
            }

            public void advancePeekPosition(int length) {
                peek += length;
            }
        };
    }

    @Test
    public void sniffTellsPlainAndFragmentedMp4FromOtherInput() {
        byte[] plain = AdsConfigHelper.concat(ftyp("isom"), atom("moov", atom("mvhd", new byte[4])));
        byte[] fragmented = AdsConfigHelper.concat(ftyp("isom"), atom("moov", atom("mvex")));
        // The second argument asks for a fragmented file. Plain input passes only when that is
        // false, and input with mvex inside moov passes only when it is true.
        assertTrue(AdsConfigHelper.sniff(source(plain, true), false));
        assertTrue(AdsConfigHelper.sniff(source(plain, false), false));
        assertFalse(AdsConfigHelper.sniff(source(plain, true), true));
        assertTrue(AdsConfigHelper.sniff(source(fragmented, true), true));
        assertFalse(AdsConfigHelper.sniff(source(fragmented, true), false));
        // An ftyp with brand 3gp5 and nothing after it is still accepted when the length is
        // unknown.
        assertTrue(AdsConfigHelper.sniff(source(ftyp("3gp5"), false), false));
        // A 64-bit atom size follows the type.
        byte[] longSize = ByteBuffer.allocate(24).putInt(1).put("ftyp".getBytes()).putLong(24).put("isom".getBytes()).array();
        assertTrue(AdsConfigHelper.sniff(source(AdsConfigHelper.concat(longSize, atom("moov")), true), false));

        // A declared size of 4, smaller than the 8-byte header, is rejected.
        assertFalse(AdsConfigHelper.sniff(source(ByteBuffer.allocate(8).putInt(4).put("free".getBytes()).array(), true), false));
        assertFalse(AdsConfigHelper.sniff(source(ftyp("abcd"), false), false));
    }

    @Test
    public void bytesXorCompareAndConcat() {
        // Bytewise: 1^2 = 3 and 2^2 = 0. Arrays of different lengths throw.
        assertArrayEquals(new byte[] {3, 0}, AdsConfigHelper.xor(new byte[] {1, 2}, new byte[] {2, 2}));
        assertThrows(IllegalArgumentException.class, () -> AdsConfigHelper.xor(new byte[2], new byte[3]));
        // Byte 1 of the first array XOR byte 0 of the second: 5^3 = 6. An offset of 2 with length
        // 1 runs past a 2-byte array and throws.
        assertArrayEquals(new byte[] {6}, AdsConfigHelper.xorRange(new byte[] {0, 5}, 1, new byte[] {3}, 0, 1));
        assertThrows(IllegalArgumentException.class, () -> AdsConfigHelper.xorRange(new byte[2], 2, new byte[2], 0, 1));

        ByteBuffer out = ByteBuffer.allocate(2), first = ByteBuffer.wrap(new byte[] {1, 1}), second = ByteBuffer.wrap(new byte[] {1});
        assertThrows(IllegalArgumentException.class, () -> AdsConfigHelper.xorBuffers(out, first, second, 2));
        // The rejected call left the input position unchanged.
        assertEquals(0, first.position());
        AdsConfigHelper.xorBuffers(out, first, second, 1);
        assertEquals(0, out.get(0));
        // One byte, 1^1 = 0, was written, and the first buffer moved forward by one.
        assertEquals(1, first.position());

        assertTrue(AdsConfigHelper.equal(new byte[] {1, 2}, new byte[] {1, 2}));
        assertFalse(AdsConfigHelper.equal(new byte[] {1, 2}, new byte[] {1, 3}));
        assertFalse(AdsConfigHelper.equal(new byte[1], new byte[2]));
        // Two nulls do not count as equal.
        assertFalse(AdsConfigHelper.equal(null, null));
        assertArrayEquals(new byte[] {1, 2, 3}, AdsConfigHelper.concat(new byte[] {1}, new byte[0], new byte[] {2, 3}));
    }

    @Test
    public void smearDepthParseAndSupply() {
        for (int hash : new int[] {1, -7, 123456789}) {
            // Multiply, rotate left by 15, multiply again. A negative and a large input check that
            // int overflow wraps the same way.
            assertEquals(Integer.rotateLeft(hash * 0xcc9e2d51, 15) * 0x1b873593, AdsConfigHelper.smear(hash));
        }
        // A null object hashes to 0 before smearing.
        assertEquals(0, AdsConfigHelper.smearedHash(null));
        assertEquals(AdsConfigHelper.smear("a".hashCode()), AdsConfigHelper.smearedHash("a"));

        // Decrementing from 1 gives 0, and a second decrement stays at 0.
        AdsConfigHelper.depth = 1;
        AdsConfigHelper.decrementDepth();
        AdsConfigHelper.decrementDepth();
        assertEquals(0, AdsConfigHelper.depth);

        JsonReader reader = new JsonReader("[1.5, -2]");
        // Each parse reads the next number and multiplies it by the scale: 1.5 × 2 = 3, then -2 ×
        // 2 = -4.
        assertEquals(3.0f, AdsConfigHelper.INSTANCE.parse(reader, 2f));
        assertEquals(-4.0f, AdsConfigHelper.INSTANCE.parse(reader, 2f));

        // supply gives null while the registry is empty, then the flag that was added.
        assertNull(AdsConfigHelper.INSTANCE.supply());
        FlagRegistry.flags.add(Boolean.TRUE);
        assertEquals(Boolean.TRUE, AdsConfigHelper.INSTANCE.supply());
        FlagRegistry.flags.clear();
    }
}
