// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the outcome of
// creating or setting a session description.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
