/*
 * Caches values derived from an extended curve point for repeated use. The sum y+x, the difference
 * y−x and the product of t with a curve constant go into the base class's three arrays, and z is
 * copied into precomp. Each value is a ten-limb field element, and multiplyByZ multiplies its
 * argument by the stored z.
 */
package unnamed;

public final class PrecomputedPoint extends CurveElement {
    public final long[] precomp;

    public PrecomputedPoint(ExtendedPoint params) {
        this(params, new long[10], new long[10], new long[10]);
    }

    // The arrays handed to the base class are filled in place.
    private PrecomputedPoint(ExtendedPoint params, long[] sum, long[] difference, long[] scaledT) {
        super(sum, difference, scaledT);
        precomp = new long[10];
        ProjectivePoint xyz = params.xyz;
        FieldMath.sum(sum, xyz.y, xyz.x);

        FieldMath.sub(difference, xyz.y, xyz.x);

        System.arraycopy(xyz.z, 0, precomp, 0, 10);

        FieldMath.mult(scaledT, params.t, CurveConstants.CURVE_FACTOR);
    }

    @Override
    public final void multiplyByZ(long[] target, long[] arg) {
        FieldMath.mult(target,arg,precomp);
    }
}
