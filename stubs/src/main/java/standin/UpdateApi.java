// Stand-in for the site a plug-in asks for the newest version of a resource: GET ...?resource=N answers N's
// version as plain text, anything else 404. Started with a port and RESOURCE=VERSION pairs; it listens on loopback.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public final class UpdateApi {

    private UpdateApi() {
    }

    /** Port 0 takes a free port; getAddress() tells which. */
    public static HttpServer start(int port, final Map<String, String> versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String version = null;
            if ("GET".equals(exchange.getRequestMethod()) && query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("resource=")) {
                        version = versions.get(pair.substring("resource=".length()));
                    }
                }
            }
            byte[] body = (version != null ? version : "Not found").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version != null ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            versions.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        HttpServer server = start(Integer.parseInt(args[0]), versions);
        System.out.println("Update API on http://127.0.0.1:" + server.getAddress().getPort() + "/?resource=");
    }
}
