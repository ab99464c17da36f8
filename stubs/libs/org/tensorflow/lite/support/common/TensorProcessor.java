// Stand-in for TensorFlow Lite (org.tensorflow:tensorflow-lite and its support libraries), whose native
// interpreter can't load here: tensor operations applied one after the other.
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.util.ArrayList;
import java.util.List;

public class TensorProcessor {
    private final List<TensorOperator> operators;

    private TensorProcessor(List<TensorOperator> operators) {
        this.operators = operators;
    }

    public TensorBuffer process(TensorBuffer input) {
        TensorBuffer result = input;
        for (TensorOperator operator : operators) result = operator.apply(result);
        return result;
    }

    public static class Builder {
        private final List<TensorOperator> operators = new ArrayList<>();

        public Builder add(TensorOperator operator) {
            operators.add(operator);
            return this;
        }

        public TensorProcessor build() {
            return new TensorProcessor(new ArrayList<>(operators));
        }
    }
}
