/*
 * Converts between JSON text and Java objects using Jackson, creating a new ObjectMapper on every
 * call.
 */
package si.galsavo.mm.intrf.widesky.data;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMarshallHelper {

	public static <T> T convertFromJson(String json, Class<T> objectClass) throws JsonMappingException, JsonProcessingException {
		// Null, empty or whitespace-only input returns null rather than failing to parse, so
		// callers must check the result.
		if(json == null || "".equals(json.trim())) {
			return null;
		}
		
		ObjectMapper om = new ObjectMapper();
		
		return om.readValue(json, objectClass);
	}
	
	public static String convertToJson(Object objectInstance) throws JsonProcessingException {
		if(objectInstance == null) {
			throw new IllegalArgumentException();
		}
		
		ObjectMapper om = new ObjectMapper();		
		return om.writeValueAsString(objectInstance);
	}
}
