package stubs;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the MarinaSync REST service (GET .../GetReadings and .../GetLocationMetering with the
 * header ApiKey). Its devices, their inputs (each a meter on one space) and the meter values come from
 * stubs/data/marinasync.json; a value's time is given as how long before the start it was read.
 */
public class MarinaSyncStub {

	private static final String PREFIX = "/marinasync/api/marina/";
	private static final DateTimeFormatter QUERY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final ObjectMapper MAPPER = new ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
			.setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));

	public static void register(HttpServer server, Path data) throws IOException {
		JsonNode root = MAPPER.readTree(data.resolve("marinasync.json").toFile());
		String apiKey = root.get("apiKey").asText();
		LocalDateTime started = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
		// the time of each value, from its age at the start
		for (JsonNode device : root.get("devices")) {
			for (JsonNode input : device.get("inputs")) {
				for (JsonNode value : input.get("values")) {
					((ObjectNode) value).put("time", started.minus(Duration.parse(value.get("ago").asText())).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
				}
			}
		}
		server.createContext(PREFIX, exchange -> {
			try {
				if (!apiKey.equals(exchange.getRequestHeaders().getFirst("ApiKey"))) {
					send(exchange, 401, MAPPER.createObjectNode().put("Message", "Invalid ApiKey"));
					return;
				}
				Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
				String method = exchange.getRequestURI().getPath().substring(PREFIX.length());
				if (method.equals("GetReadings")) {
					send(exchange, 200, readings(root, query.get("deviceId"), query.get("space")));
				} else if (method.equals("GetLocationMetering")) {
					send(exchange, 200, metering(root, LocalDateTime.parse(query.get("start"), QUERY_DATE), LocalDateTime.parse(query.get("end"), QUERY_DATE)));
				} else {
					send(exchange, 404, MAPPER.createObjectNode().put("Message", "No such method: " + method));
				}
			} catch (RuntimeException e) {
				send(exchange, 400, MAPPER.createObjectNode().put("Message", String.valueOf(e.getMessage())));
			}
		});
	}

	/** One reading a meter of the device on the space: its last value, raw and scaled. */
	private static ArrayNode readings(JsonNode root, String deviceId, String space) {
		ArrayNode answer = MAPPER.createArrayNode();
		for (JsonNode device : root.get("devices")) {
			if (!device.get("deviceId").asText().equals(deviceId)) {
				continue;
			}
			for (JsonNode input : device.get("inputs")) {
				if (!input.get("space").asText().equals(space)) {
					continue;
				}
				JsonNode last = last(input);
				ObjectNode reading = answer.addObject();
				reading.put("MeterId", input.get("meterId").asLong());
				reading.put("DeviceId", deviceId);
				reading.put("Input", input.get("input").asLong());
				reading.put("Utility", input.get("utility").asText());
				reading.put("UtilityString", input.get("utilityString").asText());
				reading.put("LatestReading", last.get("time").asText());
				reading.put("Value", last.get("value").decimalValue());
				reading.put("Offset", input.get("offset").decimalValue());
				reading.put("Resolution", input.get("resolution").decimalValue());
				reading.put("ValueWithOffsetAndResolution", scaled(input, last));
				reading.put("Space", space);
			}
		}
		return answer;
	}

	/** The meters whose last value was read between start and end, with their first and last value in that time. */
	private static ArrayNode metering(JsonNode root, LocalDateTime start, LocalDateTime end) {
		ArrayNode answer = MAPPER.createArrayNode();
		for (JsonNode device : root.get("devices")) {
			for (JsonNode input : device.get("inputs")) {
				JsonNode last = last(input);
				LocalDateTime lastTime = LocalDateTime.parse(last.get("time").asText());
				if (lastTime.isBefore(start) || lastTime.isAfter(end)) {
					continue;
				}
				JsonNode first = last;
				for (JsonNode value : input.get("values")) {
					LocalDateTime time = LocalDateTime.parse(value.get("time").asText());
					if (!time.isBefore(start) && time.isBefore(LocalDateTime.parse(first.get("time").asText()))) {
						first = value;
					}
				}
				ObjectNode meter = answer.addObject();
				meter.put("Type", input.get("utility").asLong());
				meter.put("TypeString", input.get("utilityString").asText());
				meter.put("Units", input.get("units").asText());
				meter.put("LastReading", lastTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
				meter.put("LastReadingUTC", lastTime.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
				meter.put("SpaceName", input.get("space").asText());
				meter.put("FirstValue", scaled(input, first));
				meter.put("LastValue", scaled(input, last));
				meter.put("Usage", scaled(input, last).subtract(scaled(input, first)));
				meter.put("Resolution", input.get("resolution").decimalValue());
				meter.put("Offset", input.get("offset").decimalValue());
			}
		}
		return answer;
	}

	private static JsonNode last(JsonNode input) {
		JsonNode last = null;
		for (JsonNode value : input.get("values")) {
			if (last == null || LocalDateTime.parse(value.get("time").asText()).isAfter(LocalDateTime.parse(last.get("time").asText()))) {
				last = value;
			}
		}
		return last;
	}

	/** The raw count times the meter's resolution plus its offset. */
	private static BigDecimal scaled(JsonNode input, JsonNode value) {
		return value.get("value").decimalValue().multiply(input.get("resolution").decimalValue()).add(input.get("offset").decimalValue());
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] parts = pair.split("=", 2);
				query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
			}
		}
		return query;
	}

	private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
		Stubs.send(exchange, status, "application/json", MAPPER.writeValueAsBytes(body));
	}
}
