package unnamed;

// A curve point (x : y : z) in projective coordinates, each a FieldMath element.
public final class ProjectivePoint {
    public final long[] x;
    public final long[] y;
    public final long[] z;

    public ProjectivePoint(long[] x, long[] y, long[] z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
