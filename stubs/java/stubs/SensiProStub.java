package stubs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the SensiPro REST service: the meters on the berths' sockets and the marina's access
 * cards. The sockets of each location come from stubs/data/sensipro.json, each with its electricity
 * (em_) and water (wm_) meter code, value and status. Every call is a POST of JSON carrying the API key
 * in the x-api-key header; the answer is JSON with success, and error_message when success is false
 * (a wrong API key, an unknown location, meter code, status, registration or action).
 * <ul>
 * <li>meter: the meters named by em_code / wm_code at locationid, as they are now</li>
 * <li>meter/status: sets status on / off of the meters named (on also puts the yacht on the socket)</li>
 * <li>measures: every socket of locationid</li>
 * <li>access-card, car-access: kept by registration, acted on per action (create, update, delete,
 * activate, deactivate)</li>
 * </ul>
 */
public class SensiProStub {

	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
	private static final String[] KINDS = {"em", "wm"};
	private static final List<String> ACTIONS = List.of("create", "update", "delete", "activate", "deactivate");

	private interface Call {
		/** The answer to the request; an IllegalArgumentException carries the error message. */
		ObjectNode answer(ObjectNode request);
	}

	public static void register(HttpServer server, Path data) {
		JsonNode root;
		try {
			root = MAPPER.readTree(data.resolve("sensipro.json").toFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		String apiKey = root.get("api_key").asText();
		JsonNode locations = root.get("locations");
		Map<String, ObjectNode> cards = new HashMap<>();
		Map<String, ObjectNode> cars = new HashMap<>();
		context(server, "meter", apiKey, request -> reading(locations, request));
		context(server, "meter/status", apiKey, request -> switchMeters(locations, request));
		context(server, "measures", apiKey, request -> ok().set("measures", sockets(locations, request).deepCopy()));
		context(server, "access-card", apiKey, request -> act(cards, "Access card", request));
		context(server, "car-access", apiKey, request -> act(cars, "Car access", request));
	}

	private static void context(HttpServer server, String path, String apiKey, Call call) {
		String context = "/sensipro/" + path;
		server.createContext(context, exchange -> {
			if (!exchange.getRequestURI().getPath().equals(context)) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			ObjectNode answer;
			try {
				if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
					throw new IllegalArgumentException("Invalid API key");
				}
				answer = call.answer((ObjectNode) MAPPER.readTree(exchange.getRequestBody()));
			} catch (IllegalArgumentException e) {
				answer = MAPPER.createObjectNode().put("success", false).put("error_message", e.getMessage());
			}
			Stubs.send(exchange, 200, "application/json", MAPPER.writeValueAsBytes(answer));
		});
	}

	private static ObjectNode ok() {
		return MAPPER.createObjectNode().put("success", true);
	}

	private static JsonNode sockets(JsonNode locations, ObjectNode request) {
		String locationId = request.path("locationid").asText();
		JsonNode sockets = locations.get(locationId);
		if (sockets == null) {
			throw new IllegalArgumentException("Unknown location " + locationId);
		}
		return sockets;
	}

	/** The socket of the meter of this kind the request names, null when it names none. */
	private static ObjectNode socket(JsonNode locations, ObjectNode request, String kind) {
		String code = request.path(kind + "_code").asText(null);
		if (code == null) {
			return null;
		}
		for (JsonNode socket : sockets(locations, request)) {
			if (code.equals(socket.path(kind + "_code").asText())) {
				return (ObjectNode) socket;
			}
		}
		throw new IllegalArgumentException("Unknown " + (kind.equals("em") ? "electricity" : "water") + " meter " + code
				+ " at location " + request.path("locationid").asText());
	}

	private static ObjectNode reading(JsonNode locations, ObjectNode request) {
		ObjectNode answer = ok().put("locationid", request.path("locationid").asText());
		boolean named = false;
		for (String kind : KINDS) {
			ObjectNode socket = socket(locations, request, kind);
			if (socket != null) {
				named = true;
				for (Iterator<Map.Entry<String, JsonNode>> fields = socket.fields(); fields.hasNext();) {
					Map.Entry<String, JsonNode> field = fields.next();
					if (field.getKey().startsWith(kind + "_") || field.getKey().startsWith("yacht")) {
						answer.set(field.getKey(), field.getValue());
					}
				}
			}
		}
		if (!named) {
			throw new IllegalArgumentException("No meter code given");
		}
		return answer;
	}

	private static ObjectNode switchMeters(JsonNode locations, ObjectNode request) {
		String status = request.path("status").asText();
		if (!status.equals("on") && !status.equals("off")) {
			throw new IllegalArgumentException("Unknown status " + status);
		}
		ObjectNode[] sockets = {socket(locations, request, "em"), socket(locations, request, "wm")};
		for (int i = 0; i < KINDS.length; i++) {
			if (sockets[i] == null) {
				continue;
			}
			sockets[i].put(KINDS[i] + "_status", status);
			if (status.equals("on")) {
				sockets[i].put("yacht name", request.path("yacht name").asText(null));
				sockets[i].put("yacht Reg No", request.path("yacht Reg No").asText(null));
			} else if ("off".equals(sockets[i].path("em_status").asText()) && "off".equals(sockets[i].path("wm_status").asText())) {
				sockets[i].remove(List.of("yacht name", "yacht Reg No"));
			}
		}
		return reading(locations, request);
	}

	private static ObjectNode act(Map<String, ObjectNode> kept, String what, ObjectNode request) {
		String action = request.path("action").asText().trim().toLowerCase();
		if (!ACTIONS.contains(action)) {
			throw new IllegalArgumentException("Unknown action " + action);
		}
		String registration = request.path("registration").asText(null);
		if (registration == null) {
			throw new IllegalArgumentException("No registration given");
		}
		ObjectNode card = kept.get(registration);
		if (action.equals("create") != (card == null)) {
			throw new IllegalArgumentException(what + " for registration " + registration + (card == null ? " not found" : " already exists"));
		}
		switch (action) {
		case "create":
			kept.put(registration, request.put("active", true));
			break;
		case "update":
			kept.put(registration, request.put("active", card.path("active").asBoolean()));
			break;
		case "delete":
			kept.remove(registration);
			break;
		default:
			card.put("active", action.equals("activate"));
		}
		return ok().put("registration", registration);
	}
}
