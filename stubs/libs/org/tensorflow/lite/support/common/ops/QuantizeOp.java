// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: value / scale + zeroPoint.
package org.tensorflow.lite.support.common.ops;

public class QuantizeOp extends NormalizeOp {
    public QuantizeOp(float zeroPoint, float scale) {
        super(-zeroPoint * scale, scale);
    }
}
