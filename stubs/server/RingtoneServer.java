/*
 * Stand-in for the ringtone file server at the fixed address that BellsModel names, which can't be
 * had here. It serves the files of a folder by request path (404 for a file the folder doesn't
 * hold) and also answers a request whose target is the full URL, as a proxy receives it, so the
 * app's JVM reaches it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 * Start: java stubs/server/RingtoneServer.java <folder> <port>
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class RingtoneServer {

    public static HttpServer start(Path folder, int port) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("serving " + args[0] + " on " + server.getAddress());
    }
}
