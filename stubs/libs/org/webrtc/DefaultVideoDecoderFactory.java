// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here. The stand-in
// peers pass frames as they are, so there is nothing to decode.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
