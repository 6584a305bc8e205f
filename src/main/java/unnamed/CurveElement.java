package unnamed;

// A point kept ready for addition: y + x, y - x and t * 2d.
public abstract class CurveElement {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    public CurveElement(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }

    public abstract void multiplyByZ(long[] target, long[] arg);
}
