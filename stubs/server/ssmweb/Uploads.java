/*
 * Issues upload tokens that are kept only in memory and never checked for signature or deadline.
 * It accepts form uploads whose token is one it issued, stores the bytes under their key (or a
 * random one), and answers with that key and the URL-safe base64 SHA-1 of the bytes. Stored bytes
 * are served under /files/, with leading slashes stripped from the key.
 */
package ssmweb;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: upload credentials, the upload service's form upload
 * (multipart token, key, file) and the uploaded files, served under the credential's URL.
 */
class Uploads {
    static final String FILES = "/files/";
    static final String UPLOAD = "/upload";
    static final String HOST = "_host";

    private final Set<String> tokens = new HashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** An answer with an HTTP status other than 200. */
    static class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    void routes(SsmWebServer server) {
        server.userRoute("/sys/getUploadCredential.json", (p, u) -> {
            // The upload token's form: access key, signature and the base64 put policy (scope, deadline).
            String policy = "{\"scope\":\"yckj\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String token = "standin:" + base64(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) + ":"
                    + base64(policy.getBytes(StandardCharsets.UTF_8));
            tokens.add(token);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("token", token);
            // The app joins url and key both with and without "/": the url ends in "/" and "//" is served too.
            data.put("url", "http://" + p.get(HOST) + FILES);
            return SsmWebServer.result(1, "", data);
        });
        server.route(UPLOAD, (p, u) -> {
            Map<String, String> error = new LinkedHashMap<>();
            if (!tokens.contains(p.get("token")) || p.get("file") == null) {
                error.put("error", "bad token");
                return new Status(401, error);
            }
            String key = p.containsKey("key") ? p.get("key") : UUID.randomUUID().toString();
            byte[] file = p.get("file").getBytes(StandardCharsets.ISO_8859_1);
            files.put(key, file);
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("key", key);
            answer.put("hash", sha1(file));
            return answer;
        });
    }

    byte[] file(String key) {
        return files.get(key);
    }

    void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] file = file(path.substring(FILES.length()).replaceFirst("^/+", ""));
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) {
                out.write(file);
            }
        }
    }

    /** The fields of a multipart form; a file field's bytes as ISO-8859-1 text. */
    Map<String, String> multipart(byte[] body, String contentType) {
        Map<String, String> fields = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headerEnd + 4, part.length() - 2);
            boolean isFile = part.substring(0, headerEnd).contains("filename=");
            fields.put(name, isFile ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static String sha1(byte[] bytes) {
        try {
            return base64(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
