// Stand-in for the Scheme runtime's gnu.math.DFloNum: an inexact (double) number.
package gnu.math;

public class DFloNum extends Number {
    private final double value;

    private DFloNum(double value) {
        this.value = value;
    }

    public static DFloNum make(double value) {
        return new DFloNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return (float) value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints Infinity and NaN here, where Kawa prints +inf.0 and +nan.0.
        return Double.toString(value);
    }
}
