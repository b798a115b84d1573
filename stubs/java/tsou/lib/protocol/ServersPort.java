// Stands in for the maker's library.
package tsou.lib.protocol;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import tsou.lib.config.TsouConfig;

/** The backend's URLs; its address comes from the system property tsou.server. */
public class ServersPort {

	private static String server() {
		return System.getProperty("tsou.server", "http://localhost:8080/");
	}

	public String SchKey_Cid() {
		return server() + "SchKey_Cid?cid=" + TsouConfig.APP_CID + "&page=";
	}

	public String Channel_Cid() {
		return server() + "Channel_Cid?cid=" + TsouConfig.APP_CID;
	}

	public String List(String chid, String type, String key) {
		return server() + "List?chid=" + chid + "&type=" + type + "&key="
				+ URLEncoder.encode(key, StandardCharsets.UTF_8) + "&page=";
	}

	public String Content(String id) {
		return server() + "Content?id=" + id;
	}
}
