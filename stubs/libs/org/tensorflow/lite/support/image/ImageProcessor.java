// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: image and tensor operations applied to an image one after the other.
package org.tensorflow.lite.support.image;

import org.tensorflow.lite.support.common.TensorOperator;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {
    private final List<Object> operators;

    private ImageProcessor(List<Object> operators) {
        this.operators = operators;
    }

    public TensorImage process(TensorImage image) {
        TensorImage result = image;
        for (Object operator : operators) {
            if (operator instanceof ImageOperator) {
                result = ((ImageOperator) operator).apply(result);
            } else {
                result = TensorImage.fromTensorBuffer(((TensorOperator) operator).apply(result.getTensorBuffer()));
            }
        }
        return result;
    }

    public static class Builder {
        private final List<Object> operators = new ArrayList<>();

        public Builder add(ImageOperator operator) {
            operators.add(operator);
            return this;
        }

        public Builder add(TensorOperator operator) {
            operators.add(operator);
            return this;
        }

        public ImageProcessor build() {
            return new ImageProcessor(new ArrayList<>(operators));
        }
    }
}
