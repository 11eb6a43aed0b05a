/*
 * Issues bearer tokens from the users in widesky.json, then answers GraphQL queries against the
 * same model. register reads the file once and binds both handlers to it, and tokens go into a
 * static set shared by every server for the life of the JVM. graphql checks the token before Query
 * parses the text; answer then matches points with Filter and shapes them through point and
 * select.
 */
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the Widesky cloud service (OAuth2 token, GraphQL over the Haystack model), as the
 * Widesky bean calls it. POST /widesky/oauth2/token with grant_type "password", username and password
 * of a user in widesky.json issues a bearer token. POST /widesky/graphql with that token reads
 * {"query": "{ haystack { points(filter: ...) { count point { ... history(end: ...) {...} } } } }"}:
 * the Haystack filter (markers, and, or, parentheses, tag==@ref) picks the points of the site that its
 * siteRef names, each answered with the fields the query selects, lastHisTime/lastHisVal being its
 * last daily reading and history its daily readings before the history's end. An unknown site, a
 * field it does not know or a query it cannot read answers GraphQL `errors`.
 */
public class WideskyStub {

	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

	public static void register(HttpServer server, Path data) throws IOException {
		JsonNode model = MAPPER.readTree(data.resolve("widesky.json").toFile());
		server.createContext("/widesky/oauth2/token", exchange -> token(exchange, model));
		server.createContext("/widesky/graphql", exchange -> graphql(exchange, model));
	}

	private static void token(HttpExchange exchange, JsonNode model) throws IOException {
		JsonNode request = MAPPER.readTree(exchange.getRequestBody());
		ObjectNode answer = MAPPER.createObjectNode();
		if (!"password".equals(request.path("grant_type").asText())) {
			send(exchange, 400, answer.put("error", "unsupported_grant_type"));
			return;
		}
		for (JsonNode user : model.get("users")) {
			if (user.get("username").equals(request.get("username")) && user.get("password").equals(request.get("password"))) {
				String token = UUID.randomUUID().toString();
				TOKENS.add(token);
				send(exchange, 200, answer.put("access_token", token).put("token_type", "Bearer"));
				return;
			}
		}
		send(exchange, 401, answer.put("error", "invalid_grant").put("error_description", "Invalid username or password"));
	}

	private static void graphql(HttpExchange exchange, JsonNode model) throws IOException {
		String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
		String query;
		try {
			query = MAPPER.readTree(exchange.getRequestBody()).path("query").asText();
		} catch (IOException e) {
			query = "";
		}
		try {
			if (!authorization.startsWith("Bearer ") || !TOKENS.contains(authorization.substring(7))) {
				throw new QueryError(401, "Not authorised: a valid bearer token is required", -1);
			}
			send(exchange, 200, MAPPER.createObjectNode().set("data", answer(new Query(query).document(), model)));
		} catch (QueryError e) {
			ObjectNode error = MAPPER.createObjectNode().put("message", e.getMessage());
			if (e.position >= 0) {
				int line = 1 + (int) query.substring(0, e.position).chars().filter(c -> c == '\n').count();
				error.putArray("locations").addObject().put("line", line).put("column", e.position - query.lastIndexOf('\n', e.position - 1));
			}
			ObjectNode answer = MAPPER.createObjectNode();
			answer.putArray("errors").add(error);
			send(exchange, e.status, answer);
		}
	}

	/** Resolves { haystack { points(filter) { count point { ... } } } } against the data. */
	private static ObjectNode answer(Field document, JsonNode model) {
		ObjectNode data = MAPPER.createObjectNode();
		for (Field haystack : document.expect("haystack")) {
			ObjectNode haystackNode = data.putObject(haystack.name);
			for (Field points : haystack.expect("points")) {
				Filter filter = new Filter(points.argument("filter"), points.position);
				JsonNode site = site(model, filter.siteRef());
				if (site == null) {
					throw new QueryError(200, "Unknown site: " + filter.siteRef(), points.position);
				}
				List<ObjectNode> found = new ArrayList<>();
				for (JsonNode meter : site.get("meters")) {
					for (JsonNode point : meter.get("points")) {
						Set<String> tags = new HashSet<>();
						point.get("markers").forEach(marker -> tags.add(marker.asText()));
						tags.add("siteRef==@" + site.get("id").asText());
						tags.add("id==@" + point.get("id").asText());
						if (filter.matches(tags)) {
							found.add(point(point, meter));
						}
					}
				}
				ObjectNode pointsNode = haystackNode.putObject(points.name);
				for (Field field : points.expect("count", "point")) {
					if (field.name.equals("count")) {
						pointsNode.put("count", found.size());
					} else {
						ArrayNode list = pointsNode.putArray("point");
						found.forEach(point -> list.add(select(point, field)));
					}
				}
			}
		}
		return data;
	}

	private static JsonNode site(JsonNode model, String id) {
		for (JsonNode site : model.get("sites")) {
			if (site.get("id").asText().equals(id)) {
				return site;
			}
		}
		return null;
	}

	/** A point with all the fields it can answer; history is narrowed by select. */
	private static ObjectNode point(JsonNode point, JsonNode meter) {
		ObjectNode node = MAPPER.createObjectNode().put("id", point.get("id").asText()).put("name", point.get("name").asText())
				.put("description", point.get("description").asText());
		tag(node, "unit", point.has("unit") ? point.get("unit").asText() : null);
		String lastTime = null;
		for (var reading : (Iterable<Map.Entry<String, JsonNode>>) point.get("history")::fields) {
			lastTime = reading.getKey();
		}
		tag(node, "lastHisTime", lastTime);
		tag(node, "lastHisVal", lastTime == null ? null : point.get("history").get(lastTime).asText());
		tag(node, "elec", marker(point, "elec"));
		tag(node, "water", marker(point, "water"));
		tag(node, "metaOf", "r:" + meter.get("id").asText());
		ObjectNode meterNode = node.putObject("meter").put("id", meter.get("id").asText()).put("name", meter.get("name").asText())
				.put("description", meter.get("description").asText());
		tag(meterNode, "elec", marker(meter, "elec"));
		tag(meterNode, "water", marker(meter, "water"));
		meterNode.set("berth", meter.get("berth"));
		node.set("history", point.get("history"));
		return node;
	}

	private static String marker(JsonNode entity, String name) {
		for (JsonNode marker : entity.get("markers")) {
			if (marker.asText().equals(name)) {
				return "m:";
			}
		}
		return null;
	}

	private static void tag(ObjectNode node, String name, String value) {
		ArrayNode values = node.putArray(name);
		if (value != null) {
			values.addObject().put("value", value);
		}
	}

	/** The fields the query selects of a node (of each element of a list); history as one time series before its end. */
	private static JsonNode select(JsonNode node, Field selection) {
		if (node.isArray()) {
			ArrayNode list = MAPPER.createArrayNode();
			node.forEach(element -> list.add(select(element, selection)));
			return list;
		}
		if (selection.fields.isEmpty()) {
			return node;
		}
		ObjectNode selected = MAPPER.createObjectNode();
		for (Field field : selection.fields) {
			if (!node.has(field.name)) {
				throw new QueryError(400, "Cannot query field \"" + field.name + "\"", field.position);
			}
			JsonNode value = node.get(field.name);
			if (field.name.equals("history")) {
				long end = field.arguments.containsKey("end") ? parseTime(field.argument("end"), field.position) : Long.MAX_VALUE;
				ArrayNode dataPoints = MAPPER.createArrayNode();
				for (var reading : (Iterable<Map.Entry<String, JsonNode>>) value::fields) {
					long time = Instant.parse(reading.getKey()).toEpochMilli();
					if (time < end) {
						dataPoints.addObject().put("time", time).put("value", reading.getValue().asText());
					}
				}
				ObjectNode history = MAPPER.createObjectNode();
				history.putArray("timeSeries").addObject().set("dataPoints", dataPoints);
				value = history;
			}
			selected.set(field.name, select(value, field));
		}
		return selected;
	}

	private static long parseTime(String value, int position) {
		try {
			return OffsetDateTime.parse(value).toInstant().toEpochMilli();
		} catch (RuntimeException e) {
			throw new QueryError(400, "Invalid date-time: " + value, position);
		}
	}

	private static void send(HttpExchange exchange, int status, JsonNode answer) throws IOException {
		Stubs.send(exchange, status, "application/json", MAPPER.writeValueAsBytes(answer));
	}

	private static class QueryError extends RuntimeException {
		final int status;
		final int position;

		QueryError(int status, String message, int position) {
			super(message);
			this.status = status;
			this.position = position;
		}
	}

	/** A field of the query: its name, string arguments and selection. */
	private static class Field {
		final String name;
		final int position;
		final Map<String, String> arguments = new LinkedHashMap<>();
		final List<Field> fields = new ArrayList<>();

		Field(String name, int position) {
			this.name = name;
			this.position = position;
		}

		List<Field> expect(String... names) {
			for (Field field : fields) {
				if (!List.of(names).contains(field.name)) {
					throw new QueryError(400, "Cannot query field \"" + field.name + "\" on \"" + name + "\"", field.position);
				}
			}
			return fields;
		}

		String argument(String argument) {
			if (!arguments.containsKey(argument)) {
				throw new QueryError(400, "Field \"" + name + "\" needs the argument \"" + argument + "\"", position);
			}
			return arguments.get(argument);
		}
	}

	/** Reads a query document: [query] { name[(arg: "string", ...)] [{ ... }] ... }. */
	private static class Query {
		private final String text;
		private int position;

		Query(String text) {
			this.text = text;
		}

		/**
		 * Only an optional bare query keyword is read before the selection, so an operation name,
		 * variables, fragments or aliases, all valid in GraphQL, give a syntax error here.
		 */
		Field document() {
			Field document = new Field("query", 0);
			if (peekName().equals("query")) {
				name();
			}
			selection(document);
			skip();
			if (position < text.length()) {
				throw unexpected();
			}
			return document;
		}

		private void selection(Field parent) {
			expect('{');
			do {
				skip();
				int start = position;
				Field field = new Field(name(), start);
				if (peek('(')) {
					expect('(');
					while (!peek(')')) {
						String argument = name();
						expect(':');
						field.arguments.put(argument, string());
					}
					expect(')');
				}
				if (peek('{')) {
					selection(field);
				}
				parent.fields.add(field);
			} while (!peek('}'));
			expect('}');
		}

		private String name() {
			String name = peekName();
			if (name.isEmpty()) {
				throw unexpected();
			}
			position += name.length();
			return name;
		}

		private String peekName() {
			skip();
			int end = position;
			while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
				end++;
			}
			return text.substring(position, end);
		}

		/**
		 * A string argument ends at the next double quote and escapes are not read, unlike
		 * GraphQL, where a backslash escapes a quote inside a string.
		 */
		private String string() {
			expect('"');
			int end = text.indexOf('"', position);
			if (end < 0) {
				throw unexpected();
			}
			String value = text.substring(position, end);
			position = end + 1;
			return value;
		}

		private boolean peek(char c) {
			skip();
			return position < text.length() && text.charAt(position) == c;
		}

		private void expect(char c) {
			if (!peek(c)) {
				throw unexpected();
			}
			position++;
		}

		/**
		 * Only whitespace and commas are skipped, while GraphQL also ignores # comments, which
		 * here give a syntax error.
		 */
		private void skip() {
			while (position < text.length() && (Character.isWhitespace(text.charAt(position)) || text.charAt(position) == ',')) {
				position++;
			}
		}

		private QueryError unexpected() {
			return new QueryError(400, position < text.length() ? "Syntax Error: Unexpected \"" + text.charAt(position) + "\"" : "Syntax Error: Unexpected end of query", position);
		}
	}

	/** A Haystack filter of markers, tag==@ref, and, or and parentheses, matched against a point's tags. */
	private static class Filter {
		private final List<String> tokens = new ArrayList<>();
		private final int position;
		private int next;

		Filter(String filter, int position) {
			this.position = position;
			// Tokens are split on whitespace, so siteRef==@id must be written without spaces, and
			// only markers, and, or and parentheses are read. A Haystack filter also allows spaces
			// around ==, and has not, comparisons and paths, which here are taken as plain tags or
			// give an invalid filter.
			for (String token : filter.replace("(", " ( ").replace(")", " ) ").trim().split("\\s+")) {
				tokens.add(token);
			}
		}

		String siteRef() {
			for (String token : tokens) {
				if (token.startsWith("siteRef==@")) {
					return token.substring(10);
				}
			}
			throw new QueryError(400, "The filter names no site", position);
		}

		boolean matches(Set<String> tags) {
			next = 0;
			boolean result = or(tags);
			if (next != tokens.size()) {
				throw new QueryError(400, "Invalid filter", position);
			}
			return result;
		}

		private boolean or(Set<String> tags) {
			boolean result = and(tags);
			while (next < tokens.size() && tokens.get(next).equals("or")) {
				next++;
				result = and(tags) | result;
			}
			return result;
		}

		private boolean and(Set<String> tags) {
			boolean result = term(tags);
			while (next < tokens.size() && tokens.get(next).equals("and")) {
				next++;
				result = term(tags) & result;
			}
			return result;
		}

		private boolean term(Set<String> tags) {
			if (next >= tokens.size() || tokens.get(next).equals(")")) {
				throw new QueryError(400, "Invalid filter", position);
			}
			String token = tokens.get(next++);
			if (!token.equals("(")) {
				return tags.contains(token);
			}
			boolean result = or(tags);
			if (next >= tokens.size() || !tokens.get(next++).equals(")")) {
				throw new QueryError(400, "Invalid filter", position);
			}
			return result;
		}
	}
}
