/*
 * Computes 2d of edwards25519 once at class load and stores it in FieldMath's ten-limb form, so it
 * can be passed straight to FieldMath.mult.
 */
package unnamed;

import java.math.BigInteger;

public final class CurveConstants {
    // 2d of edwards25519, d = -121665 / 121666 mod 2^255 - 19, in FieldMath's limbs.
    public static final long[] CURVE_FACTOR;

    static {
        BigInteger p = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        BigInteger d = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(p)).mod(p);
        BigInteger v = d.shiftLeft(1).mod(p);
        CURVE_FACTOR = new long[10];
        // Widths alternate 26 and 25 and add up to 255, and each limb takes the next width bits of
        // v, so every limb is non-negative and below 2^26.
        for (int i = 0, bit = 0; i < 10; i++) {
            int width = (i & 1) == 0 ? 26 : 25;
            CURVE_FACTOR[i] = v.shiftRight(bit).longValue() & ((1L << width) - 1);
            bit += width;
        }
    }
}
