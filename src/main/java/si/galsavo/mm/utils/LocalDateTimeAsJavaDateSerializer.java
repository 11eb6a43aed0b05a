/*
 * Jackson serializer that writes a LocalDateTime as the string Date(<millis>) with no offset
 * suffix, where millis is the epoch time of that wall-clock value read in the JVM's default zone.
 */
package si.galsavo.mm.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Objects;

public class LocalDateTimeAsJavaDateSerializer extends StdSerializer<LocalDateTime> {
	
	private static final long serialVersionUID = 1L;
	
	public LocalDateTimeAsJavaDateSerializer() {
        super(LocalDateTime.class);
    }

	@Override
	public void serialize(LocalDateTime value, JsonGenerator gen, SerializerProvider sp) throws IOException, JsonProcessingException {
		// The number depends on the machine's zone: 1970-01-01T01:00 gives Date(3600000) under UTC
		// but Date(0) under UTC+1.
		Date date = Objects.isNull(value) ? null : Date.from(value.atZone(ZoneId.systemDefault()).toInstant()); 
		gen.writeString(new StringBuilder("Date(").append(new Long(date.getTime()).toString()).append(")").toString());
	}
}
