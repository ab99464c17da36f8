/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): its media
 * storage. GET v1/upload hands the signed-in user a Cognito identity and token (S3Data). AWS itself
 * can't be had either, so a loopback HTTP server takes the AWS calls the app's SDK makes with that
 * identity: Cognito GetCredentialsForIdentity (temporary keys, only for the token handed out last)
 * and S3 object PUT/GET, signed with keys it handed out. The app's AWS clients speak plain HTTP
 * (setting hola.aws.http) and the JVM's HTTP proxy setting routes them here; pointApp() sets both.
 * Objects are also served path style (http://127.0.0.1:<port>/<bucket>/<key>) to whoever shows them.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StorageApi implements StubBackend.Endpoints {

    static final class Storage {
        /** identityId -> identity; one per user. */
        final Map<String, Identity> identities = new HashMap<>();
        /** access key -> identity it was handed to. */
        final Map<String, Identity> keys = new HashMap<>();
        /** "bucket/key" -> object. */
        final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
        /** multipart upload id -> the parts put so far. */
        final Map<String, Upload> uploads = new ConcurrentHashMap<>();
        int port;

        /** Where an uploaded object is read from. */
        String url(String bucket, String key) {
            return "http://" + StubBackend.HOST + ":" + port + "/" + bucket + "/" + key;
        }

        boolean has(String bucket, String key) {
            return objects.containsKey(bucket + "/" + key);
        }
    }

    static final class Identity {
        final String id;
        final String userId;
        String token;

        Identity(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    static final class Upload {
        final String path;
        final String contentType;
        final String ownerId;
        final Map<Integer, byte[]> parts = new TreeMap<>();

        Upload(String path, String contentType, String ownerId) {
            this.path = path;
            this.contentType = contentType;
            this.ownerId = ownerId;
        }
    }

    static final class StoredObject {
        final byte[] data;
        final String contentType;
        final String ownerId;

        StoredObject(byte[] data, String contentType, String ownerId) {
            this.data = data;
            this.contentType = contentType;
            this.ownerId = ownerId;
        }
    }

    private static final int CREDENTIALS_SECONDS = 3600;

    static Storage storage(State state) {
        return state.area(Storage.class, Storage::new);
    }

    private State state;
    private HttpServer server;
    private ExecutorService executor;

    @Override
    public void register(StubBackend backend) {
        state = backend.state;
        backend.rest.get("v1/upload", call -> {
            State.User user = call.user();
            Storage storage = storage(call.state);
            Identity identity = storage.identities.values().stream()
                    .filter(i -> i.userId.equals(user.id)).findFirst().orElse(null);
            if (identity == null) {
                identity = new Identity("eu-west-1:" + call.state.randomHex(16), user.id);
                storage.identities.put(identity.id, identity);
            }
            identity.token = call.state.randomHex(32);
            return Rest.obj("IdentityId", identity.id, "Token", identity.token);
        });
        try {
            server = HttpServer.create(new InetSocketAddress(StubBackend.HOST, 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend-aws");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        storage(state).port = server.getAddress().getPort();
        backend.onClose(() -> {
            server.stop(0);
            executor.shutdownNow();
        });
    }

    /** The JVM settings that send the app's AWS calls here. */
    static void pointApp(State state) {
        System.setProperty("hola.aws.http", "true");
        System.setProperty("http.proxyHost", StubBackend.HOST);
        System.setProperty("http.proxyPort", String.valueOf(storage(state).port));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            if (host.startsWith("cognito-identity.") && host.endsWith(".amazonaws.com")) {
                cognito(exchange);
            } else if (host.endsWith(".amazonaws.com") || host.equals(StubBackend.HOST) || host.equals("localhost")) {
                s3(exchange, host);
            } else {
                // another host reached through the JVM's proxy setting: not on this machine
                reply(exchange, 502, "text/plain", ("No route to " + host).getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", "InternalError".getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** AWSCognitoIdentityService.GetCredentialsForIdentity: keys for the identity whose token matches. */
    private void cognito(HttpExchange exchange) throws IOException {
        String target = String.valueOf(exchange.getRequestHeaders().getFirst("X-Amz-Target"));
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (!target.endsWith(".GetCredentialsForIdentity")) {
            cognitoError(exchange, "InvalidParameterException", "Unsupported operation " + target);
            return;
        }
        String identityId = body.has("IdentityId") ? body.get("IdentityId").getAsString() : "";
        JsonObject logins = body.has("Logins") ? body.getAsJsonObject("Logins") : new JsonObject();
        String token = logins.has("cognito-identity.amazonaws.com")
                ? logins.get("cognito-identity.amazonaws.com").getAsString() : null;
        String accessKey;
        String secretKey;
        synchronized (state) {
            Storage storage = storage(state);
            Identity identity = storage.identities.get(identityId);
            if (identity == null) {
                cognitoError(exchange, "ResourceNotFoundException", "Identity '" + identityId + "' not found.");
                return;
            }
            if (token == null || !token.equals(identity.token)) {
                cognitoError(exchange, "NotAuthorizedException", "Invalid login token.");
                return;
            }
            accessKey = "ASIA" + state.randomHex(8).toUpperCase();
            secretKey = state.randomHex(20);
            // The key is stored without its expiry. It keeps passing the PUT check in s3() after
            // the Expiration sent below, whereas AWS refuses temporary credentials once they have
            // expired.
            storage.keys.put(accessKey, identity);
        }
        Map<String, Object> credentials = Rest.obj("AccessKeyId", accessKey, "SecretKey", secretKey,
                "SessionToken", state.randomHex(32),
                "Expiration", Instant.now().plusSeconds(CREDENTIALS_SECONDS).getEpochSecond());
        reply(exchange, 200, "application/x-amz-json-1.1",
                Rest.GSON.toJson(Rest.obj("IdentityId", identityId, "Credentials", credentials))
                        .getBytes(StandardCharsets.UTF_8), null);
    }

    private void cognitoError(HttpExchange exchange, String type, String message) throws IOException {
        reply(exchange, 400, "application/x-amz-json-1.1",
                Rest.GSON.toJson(Rest.obj("__type", type, "message", message)).getBytes(StandardCharsets.UTF_8), null);
    }

    /** PUT stores an object (signed with a handed-out key), GET and HEAD read it (objects are public-read). */
    private void s3(HttpExchange exchange, String host) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String bucket;
        String key;
        int s3 = host.indexOf(".s3");
        if (s3 > 0) {
            bucket = host.substring(0, s3);
            key = path.substring(1);
        } else {
            int slash = path.indexOf('/', 1);
            bucket = slash > 0 ? path.substring(1, slash) : path.substring(1);
            key = slash > 0 ? path.substring(slash + 1) : "";
        }
        key = java.net.URLDecoder.decode(key, StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod();
        Storage storage = storage(state);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (!method.equals("GET") && !method.equals("HEAD") && !key.isEmpty()) {
            Identity identity;
            synchronized (state) {
                // Only the access key is taken from the Authorization header. Neither the
                // signature nor any session-token header is ever checked, so any request that
                // carries a handed-out key is accepted. S3, by contrast, rejects a request whose
                // signature or security token does not match its credentials.
                identity = storage.keys.get(accessKey(exchange.getRequestHeaders().getFirst("Authorization")));
            }
            if (identity == null) {
                s3Error(exchange, 403, "AccessDenied", "Access Denied");
                return;
            }
            byte[] data = exchange.getRequestBody().readAllBytes();
            String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (sha != null && sha.startsWith("STREAMING-")) {
                data = decodeAwsChunked(data);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String uploadId = query.get("uploadId");
            if (method.equals("PUT") && uploadId == null) {
                storage.objects.put(bucket + "/" + key, new StoredObject(data, type, identity.userId));
                reply(exchange, 200, null, new byte[0], "\"" + md5(data) + "\"");
            } else if (method.equals("POST") && query.containsKey("uploads")) {
                // multipart upload (files over 5 MB): started, parts put, then completed in part order
                String id = state.randomHex(12);
                storage.uploads.put(id, new Upload(bucket + "/" + key, type, identity.userId));
                s3Xml(exchange, "InitiateMultipartUploadResult", "<Bucket>" + bucket + "</Bucket><Key>" + key
                        + "</Key><UploadId>" + id + "</UploadId>");
            } else if (storage.uploads.get(uploadId) == null
                    || !storage.uploads.get(uploadId).path.equals(bucket + "/" + key)) {
                s3Error(exchange, 404, "NoSuchUpload", "The specified upload does not exist.");
            } else if (method.equals("PUT")) {
                storage.uploads.get(uploadId).parts.put(Integer.parseInt(query.get("partNumber")), data);
                reply(exchange, 200, null, new byte[0], "\"" + md5(data) + "\"");
            } else if (method.equals("POST")) {
                // Completing an upload ignores the part list in the request body. It joins every
                // part put so far, in part-number order because parts is a TreeMap. S3 instead
                // builds the object only from the listed parts with matching ETags, and refuses
                // non-last parts under 5 MB.
                Upload upload = storage.uploads.remove(uploadId);
                ByteArrayOutputStream whole = new ByteArrayOutputStream();
                upload.parts.values().forEach(whole::writeBytes);
                byte[] object = whole.toByteArray();
                storage.objects.put(upload.path, new StoredObject(object, upload.contentType, upload.ownerId));
                // The ETag here is the MD5 of the whole joined object plus "-" and the part count.
                // S3 computes a multipart ETag from the MD5 of the parts' concatenated MD5 digests
                // instead, so the two values differ for the same data.
                s3Xml(exchange, "CompleteMultipartUploadResult", "<Location>" + storage.url(bucket, key)
                        + "</Location><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><ETag>\"" + md5(object)
                        + "-" + upload.parts.size() + "\"</ETag>");
            } else {
                // Any other method that names a live upload of this path, such as DELETE, aborts
                // it with 204. This goes through the same access-key check as PUT, but the stored
                // parts are dropped without checking that the caller owns the upload.
                storage.uploads.remove(uploadId);
                reply(exchange, 204, null, null, null);
            }
        } else if ((method.equals("GET") || method.equals("HEAD")) && !key.isEmpty()) {
            // GET and HEAD need no Authorization, so any stored object can be read by anyone. S3
            // objects are private unless a policy or ACL allows public reads.
            StoredObject object = storage.objects.get(bucket + "/" + key);
            if (object == null) {
                s3Error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            reply(exchange, 200, object.contentType, method.equals("HEAD") ? null : object.data, "\"" + md5(object.data) + "\"");
        } else {
            s3Error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private void s3Xml(HttpExchange exchange, String root, String content) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + root
                + " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">" + content + "</" + root + ">";
        reply(exchange, 200, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The access key of a SigV4 ("Credential=AKID/...") or SigV2 ("AWS AKID:sig") Authorization header. */
    private static String accessKey(String authorization) {
        if (authorization == null) {
            return "";
        }
        int credential = authorization.indexOf("Credential=");
        if (credential >= 0) {
            int end = authorization.indexOf('/', credential);
            return end > 0 ? authorization.substring(credential + 11, end) : "";
        }
        if (authorization.startsWith("AWS ") && authorization.indexOf(':') > 4) {
            return authorization.substring(4, authorization.indexOf(':'));
        }
        return "";
    }

    /** aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" ... "0;chunk-signature=...\r\n\r\n". */
    static byte[] decodeAwsChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int semicolon = header.indexOf(';');
            int size = Integer.parseInt((semicolon >= 0 ? header.substring(0, semicolon) : header).trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private void s3Error(HttpExchange exchange, int code, String error, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code><Message>"
                + message + "</Message><RequestId>" + state.randomHex(8) + "</RequestId></Error>";
        reply(exchange, code, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
    }

    private static void reply(HttpExchange exchange, int code, String contentType, byte[] body, String etag) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (etag != null) {
            exchange.getResponseHeaders().set("ETag", etag);
        }
        exchange.getResponseHeaders().set("x-amz-request-id", Long.toHexString(System.nanoTime()));
        boolean empty = body == null || body.length == 0;
        exchange.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
