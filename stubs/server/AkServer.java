package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Stand-in for the AK server (sign-in and orders), in memory. */
public class AkServer implements HttpHandler {
    private List<String> mLogins = new ArrayList<String>();
    private int mOrders;

    public static void main(String[] args) throws IOException {
        start(8080);
    }

    public static String start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", new AkServer());
        http.start();
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        String body = new Scanner(exchange.getRequestBody()).useDelimiter("\\A").next();
        System.out.println(action + ": " + body);
        String reply = "{\"code\":1,\"msg\":\"unknown\"}";
        if (action.equals("init") || action.equals("register")) {
            reply = "{\"code\":0,\"data\":{}}";
        } else if (action.equals("login")) {
            if (!mLogins.contains(body)) {
                mLogins.add(body);
            }
            int uid = 10001 + mLogins.indexOf(body);
            reply = "{\"code\":0,\"data\":{\"uid\":\"" + uid + "\",\"account\":\"ak" + uid + "\"}}";
        } else if (action.equals("pay")) {
            reply = "{\"code\":0,\"data\":{\"orderid\":\"AK" + ++mOrders + "\"}}";
        }
        byte[] bytes = reply.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
