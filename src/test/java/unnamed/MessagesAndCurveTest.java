/*
 * Checks a protobuf-style message's parsing and builder, a config message's answers to each
 * dispatch operation, and a precomputed curve point against BigInteger arithmetic. The curve
 * checks rebuild each ten-limb field element as an integer mod 2^255 - 19 with val. Every limb
 * result is therefore compared as a whole number, not limb by limb.
 */
package unnamed;

import static java.math.BigInteger.*;
import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.Random;
import org.junit.Test;

public class MessagesAndCurveTest {
    /**
     * The field prime 2^255 - 19; every limb value is reduced by it before comparing.
     */
    private static final BigInteger P = ONE.shiftLeft(255).subtract(valueOf(19));

    /**
     * Casts each int to a byte, so values up to 0xff can be written unsigned.
     */
    private static ByteData bytes(int... b) {
        byte[] a = new byte[b.length];
        for (int i = 0; i < b.length; i++) a[i] = (byte) b[i];
        return ByteData.copyFrom(a);
    }

    /**
     * Limb i sits at bit (51*i + 1)/2, so widths alternate between 26 and 25 bits: limbs 0 to 3
     * start at bits 0, 26, 51 and 77. Limbs may be unreduced, and mod P brings the sum into [0,
     * P).
     */
    private static BigInteger val(long[] f) {
        BigInteger v = ZERO;
        for (int i = 0; i < 10; i++) v = v.add(valueOf(f[i]).shiftLeft((51 * i + 1) / 2));
        return v.mod(P);
    }

    @Test
    public void signalProtoParsesAndHoldsPayload() {
        // The whole input is expected back in the unknown fields, with the payload left empty.
        ByteData wire = bytes(8, 0x96, 1, 0x11, 1, 2, 3, 4, 5, 6, 7, 8, 0x1a, 2, 'a', 'b', 0x23, 0x28, 1, 0x24, 0x35, 1, 2, 3, 4);
        SignalProto m = SignalProto.parseFrom(wire, null);
        assertArrayEquals(wire.toByteArray(), m.getUnknownFields().toByteArray());
        assertEquals(0, m.getPayload().size());
        assertTrue(SignalProto.parser().parseFrom(wire, null) instanceof SignalProto);
        SignalProto b = SignalProto.newBuilder().build();
        b.setPayload(wire);
        assertSame(wire, b.getPayload());
        // A null payload is rejected rather than stored.
        try { b.setPayload(null); fail(); } catch (NullPointerException e) { }
    }

    @Test
    public void malformedWireDataThrows() {
        // Each entry is a cut-off or invalid encoding, and each must raise
        // IllegalArgumentException rather than return a partial message.
        int[][] bad = {{8, 0x80}, {8}, {0x1a, 5, 1}, {0x11, 1, 2}, {0x35, 1}, {0x0e}, {0, 1}, {0x24}, {0x23, 8, 1},
            {8, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 8, 1}};
        for (int[] b : bad) {
            try { SignalProto.parseFrom(bytes(b), null); fail(); } catch (IllegalArgumentException e) { }
        }
    }

    @Test
    public void configMessageAnswersEachOperation() {
        ConfigMessage m = new ConfigMessage();
        assertEquals((byte) 1, m.dispatch(ProtoBase.IS_INITIALIZED, null));
        Object def = m.dispatch(ProtoBase.DEFAULT_INSTANCE, null);
        RawMessageInfo info = (RawMessageInfo) m.dispatch(ProtoBase.LAYOUT, null);
        // The layout's default instance is the same object that DEFAULT_INSTANCE returns, while
        // NEW_INSTANCE gives a fresh one.
        assertSame(def, info.defaultInstance);
        assertSame(StatusVerifier.INSTANCE, info.objects[3]);
        Object n = m.dispatch(ProtoBase.NEW_INSTANCE, null);
        assertTrue(n instanceof ConfigMessage && n != def);
        assertTrue(((ConfigMessageBuilder) m.dispatch(ProtoBase.NEW_BUILDER, null)).build() instanceof ConfigMessage);
        MessageParser p = m.getParser();
        assertTrue(p instanceof ProtoParser && p == m.dispatch(ProtoBase.PARSER, null));
        assertTrue(p.parseFrom(bytes(8, 1), null) instanceof ConfigMessage);
    }

    @Test
    public void precomputedPointMatchesBigInteger() {
        // Twice the curve constant -121665/121666 mod P, which CURVE_FACTOR must equal.
        BigInteger d2 = valueOf(-121665).multiply(valueOf(121666).modInverse(P)).shiftLeft(1).mod(P);
        assertEquals(d2, val(CurveConstants.CURVE_FACTOR));
        Random r = new Random(1);
        for (int n = 0; n < 4; n++) {
            long[][] f = new long[4][10];
            // Run 0 fills every limb with its maximum, 2^26 - 1 for even limbs and 2^25 - 1 for
            // odd ones, because the shift is 26 - i % 2. This tests carries at the limb bounds.
            // Later runs draw random limbs in the same ranges.
            for (long[] e : f) for (int i = 0; i < 10; i++) e[i] = n == 0 ? (1 << 26 - i % 2) - 1 : r.nextInt(1 << 26 - i % 2);
            PrecomputedPoint q = new PrecomputedPoint(new ExtendedPoint(new ProjectivePoint(f[0], f[1], f[2]), f[3]));
            BigInteger x = val(f[0]), y = val(f[1]), z = val(f[2]);
            assertEquals(y.add(x).mod(P), val(q.yPlusX));
            assertEquals(y.subtract(x).mod(P), val(q.yMinusX));
            assertEquals(val(f[3]).multiply(d2).mod(P), val(q.t2d));
            // Clones first because multiplyByZ writes into its output, which here is the same
            // array as its input. The expected product is computed from the value before the call.
            long[] a = (n % 2 == 0 ? q.yPlusX : q.yMinusX).clone();
            BigInteger e = val(a).multiply(z).mod(P);
            q.multiplyByZ(a, a);
            assertEquals(e, val(a));
        }
    }
}
