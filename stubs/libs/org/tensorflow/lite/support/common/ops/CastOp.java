// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: the same values in a tensor of another type.
package org.tensorflow.lite.support.common.ops;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class CastOp implements TensorOperator {
    private final DataType destinationType;

    public CastOp(DataType destinationType) {
        this.destinationType = destinationType;
    }

    @Override
    public TensorBuffer apply(TensorBuffer input) {
        if (input.getDataType() == destinationType) return input;
        TensorBuffer output = TensorBuffer.createFixedSize(input.getShape(), destinationType);
        output.loadArray(input.getFloatArray());
        return output;
    }
}
