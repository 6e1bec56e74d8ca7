// Stands in for the remote hosts the app calls: one HTTPS server on 127.0.0.1:443 that hands each request to the stand-in registered for its Host.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The host names come from the hosts file named by -Djdk.net.hosts.file (default stubs/hosts); the
 * certificate covers all of them and is written, with the trust store the app's JVM names by
 * -Djavax.net.ssl.trustStore, on the first start.
 */
public final class StubServer {
    private static final char[] PASS = "changeit".toCharArray();
    private static StubServer running;

    private final Map<String, HttpHandler> byHost = new ConcurrentHashMap<>();
    private final HttpHandler fallback;
    private final HttpsServer server;

    /** Starts the stand-ins once per JVM and returns the running server. */
    public static synchronized StubServer startAll() {
        if (running == null) {
            try {
                running = new StubServer(new ApiStub(), Integer.getInteger("stubs.port", 443));
                running.route(CognitoStub::handle, "cognito-idp.us-east-1.amazonaws.com", "cognito-identity.us-east-1.amazonaws.com");
                running.route(ContentfulStub::handle, "cdn.contentful.com", "preview.contentful.com", "images.ctfassets.net");
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return running;
    }

    private StubServer(HttpHandler fallback, int port) throws Exception {
        this.fallback = fallback;
        List<String> hosts = hosts();
        // The JDK's TLS server can't make X25519 keys once Robolectric has put Conscrypt first.
        if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(hosts), PASS);
        tls.init(kmf.getKeyManagers(), null, null);
        // Loads the TLS engine's classes now: the JDK's fail to load once Robolectric has put Conscrypt first.
        tls.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes the daemon state of the thread that starts it: a daemon, so the
        // server never keeps the JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /** Sends the requests for these hosts to the handler instead of the API stand-in. */
    public void route(HttpHandler handler, String... hosts) {
        for (String h : hosts) byHost.put(h.toLowerCase(Locale.ROOT), handler);
    }

    public void stop() {
        synchronized (StubServer.class) {
            server.stop(0);
            running = null;
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        try {
            byHost.getOrDefault(host.toLowerCase(Locale.ROOT), fallback).handle(ex);
        } catch (Exception e) {
            reply(ex, 500, "{\"message\":\"" + e.toString().replace('"', '\'') + "\"}");
        } finally {
            ex.close();
        }
    }

    static List<String> hosts() throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of(System.getProperty("jdk.net.hosts.file", "stubs/hosts")))) {
            String[] parts = line.replaceFirst("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) names.add(parts[i]);
        }
        return names;
    }

    /**
     * Reuses the key store beside the trust store while its alias still matches the host list;
     * otherwise keytool writes a new one and the trust store gets its certificate.
     */
    private static KeyStore keyStore(List<String> hosts) throws Exception {
        String trustPath = System.getProperty("javax.net.ssl.trustStore");
        if (trustPath == null) {
            trustPath = new File(System.getProperty("java.io.tmpdir"), "stubs-tls/truststore.jks").getPath();
            System.setProperty("javax.net.ssl.trustStore", trustPath);
        }
        File trust = new File(trustPath);
        File keys = new File(trust.getParentFile(), "server.p12");
        String alias = "stubs" + Integer.toHexString(hosts.hashCode());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        if (keys.isFile() && trust.isFile()) {
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, PASS);
            }
            if (ks.containsAlias(alias)) return ks;
        }
        trust.getParentFile().mkdirs();
        keys.delete();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", alias, "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=stubs",
                "-validity", "3650", "-ext", san.toString(), "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", "changeit").inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        try (InputStream in = new FileInputStream(keys)) {
            ks.load(in, PASS);
        }
        KeyStore ts = KeyStore.getInstance("JKS");
        ts.load(null, null);
        ts.setCertificateEntry(alias, ks.getCertificate(alias));
        try (OutputStream out = new FileOutputStream(trust)) {
            ts.store(out, PASS);
        }
        return ks;
    }

    public static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A null body sends the status with no content. */
    public static void reply(HttpExchange ex, int status, String json) throws IOException {
        if (json == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
                json.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
