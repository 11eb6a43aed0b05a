package stubs;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the ORTO-MATE REST service (the meters of OrtomateAttachmentEJB): basic authentication,
 * GET sites, meters, meters/{id} and meterreadings?SiteCode= answered as XML, computed from the sites,
 * meters and readings of stubs/data/ortomate.json.
 */
public class OrtomateStub {

	public static void register(HttpServer server, Path data) {
		JsonObject store;
		try (Reader reader = Files.newBufferedReader(data.resolve("ortomate.json"))) {
			store = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		String user = store.get("user").getAsString() + ":" + store.get("pass").getAsString();
		String auth = "Basic " + Base64.getEncoder().encodeToString(user.getBytes(StandardCharsets.ISO_8859_1));
		server.createContext("/ortomate/", exchange -> {
			String path = exchange.getRequestURI().getPath().substring("/ortomate/".length());
			String query = exchange.getRequestURI().getRawQuery();
			String siteCode = query != null && query.startsWith("SiteCode=") ? URLDecoder.decode(query.substring(9), StandardCharsets.UTF_8) : null;
			String xml = null;
			int status = 200;
			if (!auth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				status = 401;
			} else if (!"GET".equals(exchange.getRequestMethod())) {
				status = 405;
			} else if (path.equals("sites")) {
				xml = sites(store);
			} else if (path.equals("meters")) {
				xml = meters(store, null);
			} else if (path.startsWith("meters/")) {
				xml = meters(store, path.substring("meters/".length()));
			} else if (path.equals("meterreadings") && siteCode != null) {
				xml = readings(store, siteCode);
			} else {
				status = 404;
			}
			byte[] body = xml == null ? new byte[0] : xml.getBytes(StandardCharsets.UTF_8);
			Stubs.send(exchange, status, "application/xml", body);
		});
	}

	private static String sites(JsonObject store) {
		StringBuilder xml = new StringBuilder("<sitesResponse><result>");
		for (JsonElement site : store.getAsJsonArray("sites")) {
			site(xml, site.getAsJsonObject());
		}
		return xml.append("</result></sitesResponse>").toString();
	}

	/** All meters, or the one with the id asked for (none when no meter has it). */
	private static String meters(JsonObject store, String id) {
		StringBuilder xml = new StringBuilder("<metersResponse><result>");
		for (JsonElement element : store.getAsJsonArray("meters")) {
			JsonObject meter = element.getAsJsonObject();
			if (id == null || id.equals(meter.get("id").getAsString())) {
				xml.append("<meter>");
				element(xml, "id", meter.get("id"));
				element(xml, "name", meter.get("name"));
				site(xml, findSite(store, meter.get("site").getAsString()));
				xml.append("</meter>");
			}
		}
		return xml.append("</result></metersResponse>").toString();
	}

	/** The readings of the meters on the site asked for. */
	private static String readings(JsonObject store, String siteCode) {
		StringBuilder xml = new StringBuilder("<meterReadingsResponse><result>");
		for (JsonElement element : store.getAsJsonArray("readings")) {
			JsonObject reading = element.getAsJsonObject();
			JsonObject meter = findMeter(store, reading.get("meter").getAsString());
			if (siteCode.equals(meter.get("site").getAsString())) {
				JsonObject gateway = reading.getAsJsonObject("gateway");
				xml.append("<meterReading><meter>");
				element(xml, "id", meter.get("id"));
				element(xml, "meterType", meter.get("meterType"));
				xml.append("</meter>");
				site(xml, findSite(store, siteCode));
				xml.append("<gateway>");
				element(xml, "status", gateway.get("status"));
				element(xml, "errorCode", gateway.get("errorCode"));
				element(xml, "errorMessage", gateway.get("errorMessage"));
				xml.append("</gateway>");
				element(xml, "closeMeter", reading.get("closeMeter"));
				xml.append("</meterReading>");
			}
		}
		return xml.append("</result></meterReadingsResponse>").toString();
	}

	private static void site(StringBuilder xml, JsonObject site) {
		xml.append("<site>");
		element(xml, "code", site.get("code"));
		element(xml, "description", site.get("description"));
		xml.append("</site>");
	}

	private static JsonObject findSite(JsonObject store, String code) {
		return find(store, "sites", "code", code);
	}

	private static JsonObject findMeter(JsonObject store, String id) {
		return find(store, "meters", "id", id);
	}

	private static JsonObject find(JsonObject store, String list, String key, String value) {
		for (JsonElement element : store.getAsJsonArray(list)) {
			if (value.equals(element.getAsJsonObject().get(key).getAsString())) {
				return element.getAsJsonObject();
			}
		}
		throw new IllegalStateException("ortomate.json: no " + list + " entry with " + key + " " + value);
	}

	private static void element(StringBuilder xml, String name, JsonElement value) {
		if (value != null) {
			String text = value.getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			xml.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
		}
	}
}
