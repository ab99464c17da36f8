// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: an operation on a tensor.
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public interface TensorOperator {
    TensorBuffer apply(TensorBuffer input);
}
