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
        ProjectivePoint mem = (ProjectivePoint) params.xyz;
        long[] one = (long[]) mem.y;
        long[] two = (long[]) mem.x;
        FieldMath.sum(sum, one, two);

        long[] three = (long[]) mem.y;
        long[] four = (long[]) mem.x;
        FieldMath.sub(difference, three, four);

        long[] five = (long[]) mem.z;
        System.arraycopy(five, 0, precomp, 0, 10);

        long[] six = (long[]) params.t;
        FieldMath.mult(scaledT, six, CurveConstants.CURVE_FACTOR);
    }

    @Override
    public final void multiplyByZ(long[] target, long[] arg) {
        FieldMath.mult(target,arg,precomp);
    }
}
