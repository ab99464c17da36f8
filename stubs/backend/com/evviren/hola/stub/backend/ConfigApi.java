/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): what the app
 * reads at start. General (with the address of the content team's web tools, which SettingsApi
 * serves), pre-login, camera and stream config, the store catalogue and the user's popovers, from
 * the settings and the user in State.
 */
package com.evviren.hola.stub.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConfigApi implements StubBackend.Endpoints {

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.get("v1/generalConfig", call -> {
            String version = call.query("version");
            if (version != null) {
                SelfApi.checkVersion(call.state, Integer.MAX_VALUE, version);
            }
            State.Session session = call.sessionOrNull();
            return general(call.state, session == null ? null : call.user(), backend.apiUrl() + "contentSettings");
        });
        rest.get("v1/generalConfig/preLogin", call -> general(call.state, null, null));
        rest.get("v1/generalConfig/camera", call -> {
            call.user();
            return Rest.obj("config", call.state.cameraResolution);
        });
        rest.get("v1/stream/config", call ->
                Rest.obj("showLivestreamButton", call.state.livestreamEnabled && call.user().isAdult()));
        rest.get("v1/store/list", call -> {
            State state = call.state;
            Map<String, Object> offer = null;
            if (!call.user().subscribed) {
                for (Map<String, Object> s : state.subscriptions) {
                    if (Boolean.TRUE.equals(s.get("popular"))) {
                        offer = s;
                    }
                }
            }
            return Rest.obj("subscriptions", state.subscriptions, "products", state.products,
                    "availableSubscription", offer);
        });
        rest.get("v1/popovers", call -> {
            State.User user = call.user();
            Instant now = Instant.now();
            user.popovers.removeIf(p -> p.get("expiresAt") != null && Instant.parse((String) p.get("expiresAt")).isBefore(now));
            return Rest.obj("popovers", new ArrayList<>(user.popovers));
        });
        rest.delete("v1/popover/{popoverId}", call -> {
            List<Map<String, Object>> popovers = call.user().popovers;
            if (!popovers.removeIf(p -> p.get("id").equals(call.param("popoverId")))) {
                throw new ApiError("NOT_FOUND", null, 404);
            }
            return null;
        });
    }

    /** GeneralConfigData (and NativeAdFrequencyData, read from the same path). */
    private static Map<String, Object> general(State state, State.User user, String contentSettingURL) {
        Map<String, Object> data = new LinkedHashMap<>(state.general);
        data.put("holaBotUserId", state.bot.id);
        data.put("googleAdUnderSettings", null);
        data.put("prices", state.prices);
        data.put("contentManager", user != null && user.contentManager);
        data.put("contentTeamLead", user != null && user.contentTeamLead);
        data.put("contentSettingURL", contentSettingURL);
        return data;
    }
}
