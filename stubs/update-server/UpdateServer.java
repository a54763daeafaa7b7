// Stand-in for the project's update server, which can't be had: a small HTTP server on
// 127.0.0.1 that answers GET /data.txt with the file it is given. JDK only.
// Run: java stubs/update-server/UpdateServer.java PORT FILE
// The IDE reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UpdateServer {
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String file = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Through a proxy the request line holds the whole URL; only its path is matched.
        server.createContext("/", (HttpExchange ex) -> {
            if (ex.getRequestURI().getPath().equals("/data.txt")) {
                byte[] body = Files.readAllBytes(Paths.get(file));
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream out = ex.getResponseBody()) { out.write(body); }
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        });
        server.start();
        System.out.println("Update server stand-in on 127.0.0.1:" + port + " serving " + file);
    }
}
