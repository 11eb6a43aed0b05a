/*
 * Jackson serializer that writes a LocalDate as ISO date text, March 1, 2024 as "2024-03-01". This
 * is the form LocalDateDeserializer reads back.
 */
package si.galsavo.mm.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class LocalDateSerializer extends StdSerializer<LocalDate> {
	
	private static final long serialVersionUID = 1L;
	
	public LocalDateSerializer() {
        super(LocalDate.class);
    }

	@Override
	public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider sp) throws IOException, JsonProcessingException {
		// A null value is passed to writeString as a null string instead of being formatted.
		gen.writeString(Objects.isNull(value) ? null : value.format(DateTimeFormatter.ISO_LOCAL_DATE));
	}
}
