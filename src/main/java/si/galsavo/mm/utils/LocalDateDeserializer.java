/*
 * Jackson deserializer that turns ISO date text such as "2024-03-01" into a LocalDate; null or
 * blank text gives null rather than an error.
 */
package si.galsavo.mm.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import si.galsavo.common.utils.StringUtils;

public class LocalDateDeserializer extends StdDeserializer<LocalDate> {
	
	private static final long serialVersionUID = 1L;
	
	public LocalDateDeserializer() {
        super(LocalDate.class);
    }

	@Override
	public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
		String value = parser.getValueAsString();
		// The text is trimmed before parsing. Text that is not yyyy-MM-dd throws
		// DateTimeParseException out of deserialize.
		return StringUtils.isBlank(value) ? null : LocalDate.parse(value.trim(), DateTimeFormatter.ISO_LOCAL_DATE);
	}
}
