// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: constraints
// passed with an offer, an answer or an audio source. The stand-in peers send and receive every track
// either way, so nothing reads them.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
}
