package unnamed;

// Elements of GF(2^255 - 19) as ten signed limbs; limb i stands at bit ceil(25.5 * i),
// so even limbs hold 26 bits and odd limbs 25.
public final class FieldMath {
    public static void sum(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) out[i] = a[i] + b[i];
    }

    public static void sub(long[] out, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) out[i] = a[i] - b[i];
    }

    // out may be a or b.
    public static void mult(long[] out, long[] a, long[] b) {
        long[] t = new long[20];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Two odd limbs stand one bit more above bit 0 than their product's limb.
                t[i + j] += a[i] * b[j] * ((i & j & 1) + 1);
            }
        }
        carry(t, 19);
        // Limb k + 10 stands exactly 255 bits above limb k, and 2^255 = 19 mod p.
        for (int k = 19; k >= 10; k--) {
            t[k - 10] += 19 * t[k];
            t[k] = 0;
        }
        carry(t, 10);
        t[0] += 19 * t[10];
        carry(t, 1);
        System.arraycopy(t, 0, out, 0, 10);
    }

    // Moves the bits above each limb's width into the next limb, for limbs 0 .. n - 1.
    private static void carry(long[] t, int n) {
        for (int k = 0; k < n; k++) {
            int width = (k & 1) == 0 ? 26 : 25;
            long c = t[k] >> width;
            t[k] -= c << width;
            t[k + 1] += c;
        }
    }
}
