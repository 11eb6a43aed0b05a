/*
 * Jackson deserializer for ISO local date-time text, such as "2024-03-01T18:00:00", into a
 * LocalDateTime; null or blank text yields null.
 */
package si.galsavo.mm.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import si.galsavo.common.utils.StringUtils;

public class LocalDateTimeDeserializer extends StdDeserializer<LocalDateTime> {
	
	private static final long serialVersionUID = 1L;
	
	public LocalDateTimeDeserializer() {
        super(LocalDateTime.class);
    }

	@Override
	public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		String value = parser.getValueAsString();
		// ISO_LOCAL_DATE_TIME needs the T separator and takes optional seconds and fractions but
		// no offset or zone. Text such as "2024-03-01T18:00Z" throws DateTimeParseException.
		return StringUtils.isBlank(value) ? null : LocalDateTime.parse(value.trim(), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
	}
}
