// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: (value - mean) / stddev, into a float tensor (one mean and stddev for all
// values, or one per value of the last dimension).
package org.tensorflow.lite.support.common.ops;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class NormalizeOp implements TensorOperator {
    private final float[] mean;
    private final float[] stddev;

    public NormalizeOp(float[] mean, float[] stddev) {
        if (mean.length != stddev.length || mean.length == 0) {
            throw new IllegalArgumentException("mean and stddev need the same, non-zero length");
        }
        this.mean = mean.clone();
        this.stddev = stddev.clone();
    }

    NormalizeOp(float mean, float stddev) {
        this(new float[]{mean}, new float[]{stddev});
    }

    @Override
    public TensorBuffer apply(TensorBuffer input) {
        float[] values = input.getFloatArray();
        for (int i = 0; i < values.length; i++) {
            int channel = i % mean.length;
            values[i] = (values[i] - mean[channel]) / stddev[channel];
        }
        TensorBuffer output = TensorBuffer.createFixedSize(input.getShape(), DataType.FLOAT32);
        output.loadArray(values);
        return output;
    }
}
