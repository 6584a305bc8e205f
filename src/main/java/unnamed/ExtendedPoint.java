package unnamed;

// A projective point with t = x * y / z.
public final class ExtendedPoint {
    public final ProjectivePoint xyz;
    public final long[] t;

    public ExtendedPoint(ProjectivePoint xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
