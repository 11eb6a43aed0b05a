/*
 * Converts between Java objects and JSON with two libraries: Gson, configured by getGson to write
 * Date as epoch milliseconds, and Jackson's ObjectMapper. The Gson methods propagate syntax errors
 * as a checked Exception, while the Jackson methods log failures and return null. Each call builds
 * a new Gson or ObjectMapper, and convert returns its argument unchanged.
 */
package si.galsavo.mm.intrf;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

import si.galsavo.common.utils.Logger;

public class RestConverter {
	public static Object convert(Object result) {
		return result;
	}
	
	
	public static Gson getGson() {
		GsonBuilder builder = new GsonBuilder();
		
		builder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
			@Override
			public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
				// Zero or negative millisecond values, e.g. 0 or -1, map to null; 1000 becomes one
				// second after the epoch.
				if (json.getAsJsonPrimitive().getAsLong() <= 0) {
					return null;
				}
				return new Date(json.getAsJsonPrimitive().getAsLong());
			}
		});
		
		builder.registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
			@Override
			public JsonElement serialize(Date src, Type typeOfT, JsonSerializationContext context) throws JsonParseException {
				// Dates are written as a number of milliseconds, e.g. one second after the epoch
				// as 1000.
				return src == null ? null : new JsonPrimitive(src.getTime());
			}
		});
		
		builder.setDateFormat("dd.MM.yyyy hh:mm:ss:zzz");
		return builder.create();
	}
	
	
	public static <T> T jsonToClass(String jsonString, Class<T> classType) throws Exception {
		T obj = null;
		
		try {
			Gson gson = getGson();
			obj = gson.fromJson(jsonString, classType);
		} catch (JsonSyntaxException e) {
			// The syntax error is rethrown as a plain Exception carrying only its message.
			throw new Exception("Error translating Gson! Message: " + e.getMessage());
		}
		return obj;
	}
	
	
	public static <T> String classToJson(T object, Class<T> classType) {
		Gson gson = getGson();
		return gson.toJson(object, classType);
	}
	
	
	public static String getJsonFromObject(Object object) {
		ObjectMapper mapper = new ObjectMapper();
		String json = null;
		
		try {
			json = mapper.writeValueAsString(object);
		} catch (Exception e) {
			// Any serialization failure is logged and null returned, so callers must check the
			// result.
			Logger.log("getJsonFromObject error: " + e.getMessage());
		}
		return json;
	}
	
	
	public static <T> T getObjectFromJson(String json, Class<T> entityClass) {
		ObjectMapper mapper = new ObjectMapper();
		T object = null;
		
		try {
			object = mapper.readValue(json, entityClass);
		} catch (Exception e) {
			Logger.log("getObjectFromJson error: " + e.getMessage());
		}
		return object;
	}
}
