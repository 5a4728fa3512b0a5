/*
 * Serializable value used for ListConfig.padding, built from left, top, right and bottom floats.
 */
package app.media;

import java.io.Serializable;

public class FloatBounds implements Serializable {

    public FloatBounds(float left, float top, float right, float bottom) {
    }
}
