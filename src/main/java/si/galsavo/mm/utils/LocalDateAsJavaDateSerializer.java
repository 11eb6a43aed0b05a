/*
 * Jackson serializer that writes a LocalDate as the string Date(<millis>+0000), where millis is
 * the epoch time of that day's midnight in UTC.
 */
package si.galsavo.mm.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Objects;

public class LocalDateAsJavaDateSerializer extends StdSerializer<LocalDate> {
	
	private static final long serialVersionUID = 1L;
	
	public LocalDateAsJavaDateSerializer() {
        super(LocalDate.class);
    }

	@Override
	public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider sp) throws IOException, JsonProcessingException {
		// Anchoring to midnight UTC makes the number independent of the JVM's zone: 1970-01-02
		// gives 86400000, written as Date(86400000+0000).
		Date date = Objects.isNull(value) ? null : Date.from(value.atStartOfDay(ZoneOffset.UTC).toInstant()); 
		gen.writeString(new StringBuilder("Date(").append(new Long(date.getTime()).toString()).append("+0000)").toString());
	}
}
