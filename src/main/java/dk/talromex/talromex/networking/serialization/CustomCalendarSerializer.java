package dk.talromex.talromex.networking.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes a Calendar as the server's date-time text, e.g. "2015-06-01T14:30:00+0200", in the
 * calendar's own time zone (the format the requests send). Jackson's default Calendar reading
 * takes this text back.
 */
public class CustomCalendarSerializer extends JsonSerializer<Calendar> {

    @Override
    public void serialize(Calendar value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(value.getTimeZone());
        gen.writeString(format.format(value.getTime()));
    }
}
