// Stands in for the maker's backend: answers the app's requests from data.json and img/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
	private static final Path HOME = Paths.get("stubs/server");
	private static final int PAGE_SIZE = 10;

	/** Starts the server on 127.0.0.1 at the port (0 picks a free one). */
	public static HttpServer start(int port) throws IOException {
		JsonObject data = JsonParser.parseString(Files.readString(HOME.resolve("data.json"))).getAsJsonObject();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			URI uri = exchange.getRequestURI();
			byte[] body = answer(uri, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/", data);
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body == null ? new byte[0] : body);
			}
		});
		server.start();
		return server;
	}

	private static byte[] answer(URI uri, String images, JsonObject data) throws IOException {
		String path = uri.getPath();
		Map<String, String> query = new HashMap<>();
		for (String pair : uri.getRawQuery() == null ? new String[0] : uri.getRawQuery().split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		JsonArray out = new JsonArray();
		if (path.startsWith("/img/")) {
			Path file = HOME.resolve("img").resolve(Paths.get(path.substring(5)).getFileName());
			return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		} else if (path.equals("/SchKey_Cid")) {
			JsonElement all = data.getAsJsonObject("suggestions").get(query.get("cid"));
			for (JsonElement str : all == null ? new JsonArray() : all.getAsJsonArray()) {
				JsonObject item = new JsonObject();
				item.add("str", str);
				out.add(item);
			}
		} else if (path.equals("/Channel_Cid")) {
			for (JsonElement channel : data.getAsJsonArray("channels")) {
				if (text(channel, "cid").equals(query.get("cid"))) {
					out.add(channel);
				}
			}
		} else if (path.equals("/Content")) {
			for (JsonElement product : data.getAsJsonArray("products")) {
				if (text(product, "id").equals(query.get("id"))) {
					return ("<html><meta charset=\"utf-8\"><h1>" + text(product, "title") + "</h1><p>" + text(product, "price2")
							+ "</p></html>").getBytes(StandardCharsets.UTF_8);
				}
			}
			return null;
		} else if (path.equals("/List")) {
			String chid = query.getOrDefault("chid", "");
			for (JsonElement element : data.getAsJsonArray("products")) {
				JsonObject product = element.getAsJsonObject().deepCopy();
				boolean listed = chid.isEmpty() ? typeOf(data, product).equals(query.get("type"))
						: text(product, "chid").equals(chid);
				if (listed && text(product, "title").contains(query.getOrDefault("key", ""))) {
					product.addProperty("logo", images + text(product, "logo"));
					out.add(product);
				}
			}
		} else {
			return null;
		}
		if (query.containsKey("page")) {
			JsonArray all = out;
			out = new JsonArray();
			int page = Integer.parseInt(query.get("page"));
			for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(all.size(), page * PAGE_SIZE); i++) {
				out.add(all.get(i));
			}
		}
		return out.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String text(JsonElement element, String name) {
		return element.getAsJsonObject().get(name).getAsString();
	}

	private static String typeOf(JsonObject data, JsonObject product) {
		for (JsonElement channel : data.getAsJsonArray("channels")) {
			if (text(channel, "id").equals(text(product, "chid"))) {
				return text(channel, "type");
			}
		}
		return "";
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
	}
}
