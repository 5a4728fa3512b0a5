// Stand-in for the image editor's matrix helper: a 3x3 matrix given as 9 row-major values.
package matrix;

public class MatrixHelper {
    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    /** The inverse matrix: the adjugate divided by the determinant. */
    public MatrixHelper inverseMatrix() {
        double a = values[0], b = values[1], c = values[2];
        double d = values[3], e = values[4], f = values[5];
        double g = values[6], h = values[7], i = values[8];
        double c0 = e * i - f * h, c1 = f * g - d * i, c2 = d * h - e * g;
        double det = a * c0 + b * c1 + c * c2;
        double[] adj = {c0, c * h - b * i, b * f - c * e,
                c1, a * i - c * g, c * d - a * f,
                c2, b * g - a * h, a * e - b * d};
        float[] inv = new float[9];
        for (int k = 0; k < 9; k++) {
            inv[k] = (float) (adj[k] / det);
        }
        return new MatrixHelper(inv);
    }

    public float[] getValues() {
        return values.clone();
    }
}
