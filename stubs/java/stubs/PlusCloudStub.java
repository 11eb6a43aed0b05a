package stubs;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the PlusCloud REST service (POST .../integrations/token/marinamaster/userConsumptions,
 * postUser and auth, with the header x-api-key). Its users, their tags (meters) and the tags' readings
 * come from stubs/data/pluscloud.json; postUser adds users, auth hands out a new access token.
 */
public class PlusCloudStub {

	private static final String PREFIX = "/pluscloud/api/integrations/token/marinamaster/";
	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
			.setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));

	public static void register(HttpServer server, Path data) throws IOException {
		JsonNode root = MAPPER.readTree(data.resolve("pluscloud.json").toFile());
		String apiKey = root.get("apiKey").asText();
		ArrayNode users = (ArrayNode) root.get("users");
		server.createContext(PREFIX, exchange -> {
			try {
				if (!apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
					send(exchange, 401, MAPPER.createObjectNode().put("result", false).put("message", "Invalid API key"));
					return;
				}
				JsonNode request = MAPPER.readTree(exchange.getRequestBody());
				String method = exchange.getRequestURI().getPath().substring(PREFIX.length());
				if (method.equals("userConsumptions")) {
					send(exchange, 200, consumptions(user(users, request), LocalDateTime.parse(request.get("startDate").asText()), LocalDateTime.parse(request.get("endDate").asText())));
				} else if (method.equals("postUser")) {
					send(exchange, 200, postUser(users, (ObjectNode) request));
				} else if (method.equals("auth")) {
					send(exchange, 200, auth(user(users, request), exchange.getRequestHeaders().getFirst("Host")));
				} else {
					send(exchange, 404, MAPPER.createObjectNode().put("result", false).put("message", "No such method: " + method));
				}
			} catch (RuntimeException e) {
				send(exchange, 400, MAPPER.createObjectNode().put("result", false).put("message", String.valueOf(e.getMessage())));
			}
		});
	}

	/** For each tag of the user, what it consumed in the readings between start and end, and the last such reading's time. */
	private static ObjectNode consumptions(JsonNode user, LocalDateTime start, LocalDateTime end) {
		ObjectNode answer = MAPPER.createObjectNode().put("result", user != null);
		ArrayNode readings = answer.putArray("data");
		if (user == null) {
			return answer;
		}
		for (JsonNode tag : user.get("tags")) {
			BigDecimal energy = BigDecimal.ZERO;
			BigDecimal water = BigDecimal.ZERO;
			LocalDateTime last = null;
			for (JsonNode reading : tag.get("readings")) {
				LocalDateTime date = LocalDateTime.parse(reading.get("date").asText());
				if (!date.isBefore(start) && !date.isAfter(end)) {
					energy = energy.add(reading.get("consumedEnergy").decimalValue());
					water = water.add(reading.get("consumedWater").decimalValue());
					last = last == null || date.isAfter(last) ? date : last;
				}
			}
			if (last != null) {
				readings.addObject()
						.put("codiceTag", tag.get("codiceTag").asText())
						.put("tagId", tag.get("tagId").asText())
						.put("name", tag.get("name").asText())
						.put("externalUserI", user.get("externalUserId").asLong())
						.put("operationDate", last.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
						.put("consumedEnergy", energy)
						.put("consumedWater", water);
			}
		}
		return answer;
	}

	/** Adds the user with the next userId, unless a user already has that email. */
	private static ObjectNode postUser(ArrayNode users, ObjectNode request) {
		long userId = 0;
		for (JsonNode user : users) {
			if (user.get("email").asText().equalsIgnoreCase(request.path("email").asText())) {
				return MAPPER.createObjectNode().put("result", false).put("message", "A user with this email already exists");
			}
			userId = Math.max(userId, user.get("userId").asLong());
		}
		users.add(request.put("userId", userId + 1).set("tags", MAPPER.createArrayNode()));
		return MAPPER.createObjectNode().put("result", true).put("userId", userId + 1);
	}

	/** A new access token for the user and the address that opens PlusCloud with it. */
	private static ObjectNode auth(JsonNode user, String host) {
		if (user == null) {
			return MAPPER.createObjectNode().put("result", false).put("message", "Unknown user");
		}
		String token = UUID.randomUUID().toString();
		return MAPPER.createObjectNode().put("result", true).put("access_token", token).put("plus_url", "http://" + host + "/pluscloud/app?token=" + token);
	}

	private static JsonNode user(ArrayNode users, JsonNode request) {
		for (JsonNode user : users) {
			if (user.get("externalUserId").asLong() == request.path("externalUserId").asLong()) {
				return user;
			}
		}
		return null;
	}

	private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
		Stubs.send(exchange, status, "application/json", MAPPER.writeValueAsBytes(body));
	}
}
