// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: (value - zeroPoint) * scale.
package org.tensorflow.lite.support.common.ops;

public class DequantizeOp extends NormalizeOp {
    public DequantizeOp(float zeroPoint, float scale) {
        super(zeroPoint, 1 / scale);
    }
}
