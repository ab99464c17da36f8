/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): sign-in.
 * Device check, Facebook/Google sign-in and phone (SMS) verification. The real sign-in services can't
 * be had: a sign-in token is taken as it is and names a stable account (no verification). The
 * "SMS" is printed to standard output, and State.smsCodes holds it for tests.
 */
package com.evviren.hola.stub.backend;

import java.util.Objects;
import java.util.Set;

final class AuthApi implements StubBackend.Endpoints {

    @Override
    public void register(StubBackend backend) {
        Rest rest = backend.rest;
        rest.post("v1/auth/check", AuthApi::authCheck);
        rest.post("v1/auth/sms", call -> sendSms(call, null));
        rest.post("v1/user/sms", call -> sendSms(call, call.user()));
        rest.post("v1/auth/verify", call -> verify(call, null));
        rest.post("v1/user/verify", call -> verify(call, call.user()));
        rest.post("v1/auth/facebookLogin", call -> signIn(call, "facebook", call.str("facebookAccessToken")));
        rest.post("v1/auth/googleLogin", call -> signIn(call, "google", call.str("googleAccessToken")));
    }

    /** How this device signs in: the method of its last account, and first a phone when that account still owes one. */
    private static Object authCheck(Rest.Call call) {
        State state = call.state;
        String deviceId = call.optStr("deviceId");
        Set<String> accounts = deviceId == null ? null : state.devices.get(deviceId);
        State.User last = null;
        if (accounts != null) {
            for (String id : accounts) {
                last = state.user(id);
            }
        }
        return Rest.obj("status", last != null && state.smsRequired(last) ? "showSMS" : "login",
                "loginMethod", last == null ? "unkown" : last.loginMethod);
    }

    private static Object sendSms(Rest.Call call, State.User user) {
        State state = call.state;
        String phone = phone(call);
        String owner = ownerOf(state, phone);
        if (user != null && owner != null && !owner.equals(user.id)) {
            throw new ApiError("DUPLICATE_PHONE_NUMBER");
        }
        if (call.optInt("retryCount", 0) > state.smsRetryLimit) {
            throw new ApiError("DISALLOWED_ACTION");
        }
        String code = state.newSmsCode(phone);
        System.out.println("[stand-in backend] SMS to " + phone + ": your code is " + code);
        return Rest.obj("phoneNumber", phone);
    }

    private static Object verify(Rest.Call call, State.User user) {
        State state = call.state;
        String code = call.str("code").trim();
        String phone = phone(call);
        if (!code.equals(state.smsCodes.get(phone))) {
            throw new ApiError("INVALID_VERIFICATION_CODE");
        }
        String owner = ownerOf(state, phone);
        if (user != null) {
            if (owner != null && !owner.equals(user.id)) {
                throw new ApiError("DUPLICATE_PHONE_NUMBER");
            }
            user.phoneNumber = phone;
            owner = user.id;
        }
        state.smsCodes.remove(phone);
        state.verifiedPhones.put(phone, owner == null ? "" : owner);
        return Rest.obj("awsAccessToken", state.randomHex(20));
    }

    private static Object signIn(Rest.Call call, String provider, String identity) {
        State state = call.state;
        SelfApi.checkVersion(state, call.optInt("buildNumber", 0), call.optStr("version"));
        State.User user = state.userForIdentity(provider, identity, call.optStr("countryCode"), call.optStr("language"));
        if (!user.isAdult()) {
            throw new ApiError("ILLEGAL_AGE");
        }
        String phone = call.optStr("phoneNumber");
        if (phone != null) {
            String owner = state.verifiedPhones.get(phone);
            if (owner == null) {
                throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "phoneNumber"));
            }
            if (!owner.isEmpty() && !owner.equals(user.id)) {
                throw new ApiError("DUPLICATE_PHONE_NUMBER");
            }
            user.phoneNumber = phone;
            state.verifiedPhones.put(phone, user.id);
        }
        String deviceId = call.optStr("deviceId");
        // one device at a time: the account's sessions elsewhere end, and their app is told to log out
        for (State.Session old : state.sessionsOf(user)) {
            state.endSession(old, !Objects.equals(old.deviceId, deviceId));
        }
        State.Session session = state.newSession(user, deviceId);
        session.platform = call.optStr("platform");
        return Rest.obj("user", SelfApi.loginUser(state, user), "token", session.token,
                "firebaseToken", session.firebaseToken,
                "banInfo", user.banned ? Rest.obj("message", user.banMessage, "userId", user.id) : null);
    }

    /** "+<prefix><number>" from the request's countryPrefix and nationalNumber. */
    private static String phone(Rest.Call call) {
        String prefix = call.str("countryPrefix").replaceAll("[\\s+\\-()]", "");
        String number = call.str("nationalNumber").replaceAll("[\\s\\-()]", "");
        if (!prefix.matches("\\d{1,3}") || !number.matches("\\d{4,14}")) {
            throw new ApiError("INVALID_REQUEST_BODY", Rest.obj("field", "nationalNumber"));
        }
        if (call.state.unsupportedSmsPrefixes.contains(prefix)) {
            throw new ApiError("UNSUPPORTED_COUNTRY");
        }
        return "+" + prefix + number;
    }

    private static String ownerOf(State state, String phone) {
        for (State.User u : state.users.values()) {
            if (phone.equals(u.phoneNumber)) {
                return u.id;
            }
        }
        return null;
    }
}
