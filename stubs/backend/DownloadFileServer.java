package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the file host behind the app's download links (part of the backend stand-in):
 * serves a generated file at /download/&lt;name&gt; on loopback, honouring HEAD and Range as a
 * web server does. It writes its own HTTP/1.1 answers because Aria reads "Content-Length"
 * case-sensitively from the header map, and the JDK HttpServer that BackendServer uses always
 * sends "Content-length".
 */
public class DownloadFileServer {
    /** Length of every served file. */
    public static final int FILE_SIZE = 256 * 1024;

    private final ServerSocket socket;

    private DownloadFileServer(ServerSocket socket) {
        this.socket = socket;
    }

    public static DownloadFileServer start() throws IOException {
        DownloadFileServer server = new DownloadFileServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(server::acceptLoop, "download-file-server");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    /** The address of the file of this name, e.g. url("app.apk"). */
    public String url(String name) {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/download/" + name;
    }

    public void stop() throws IOException {
        socket.close();
    }

    /** Byte i of every served file. */
    public static byte content(int i) {
        return (byte) (i * 31 + 7);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                new Thread(() -> serve(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                if (line.toLowerCase().startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            OutputStream out = c.getOutputStream();
            String path = request.length > 1 ? request[1].split("\\?")[0] : "";
            if (!path.startsWith("/download/") || path.length() == "/download/".length()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            int from = 0;
            int to = FILE_SIZE - 1;
            if (range != null && range.startsWith("bytes=")) {
                String[] bounds = range.substring(6).split("-", -1);
                from = Integer.parseInt(bounds[0]);
                if (!bounds[1].isEmpty()) {
                    to = Math.min(to, Integer.parseInt(bounds[1]));
                }
            }
            String type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            String head = (range == null ? "HTTP/1.1 200 OK\r\n"
                    : "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + FILE_SIZE + "\r\n")
                    + "Content-Type: " + type + "\r\nAccept-Ranges: bytes\r\nContent-Length: " + (to - from + 1)
                    + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) {
                byte[] body = new byte[to - from + 1];
                for (int i = 0; i < body.length; i++) {
                    body[i] = content(from + i);
                }
                out.write(body);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent a request this server does not take
        }
    }
}
