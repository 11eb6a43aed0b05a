package si.galsavo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import si.galsavo.common.enums.LogSeverity;

public class Logger {

	private Logger() {
	}

	private static final SimpleDateFormat logDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSS");

	public static String log(String message) {
		return log(LogSeverity.INFO, message, new Date());
	}

	public static String log(LogSeverity logSeverity, String message) {
		return log(logSeverity, message, new Date());
	}
	
	public static void log(Exception e) {
		e.printStackTrace();
	}

	public static String log(LogSeverity logSeverity, String message, Date now) {
		System.out.println(new StringBuilder("IRMDEBUG [TS:").append(logDateFormat.format(now)).append("] [").append(logSeverity.name())
				.append("] ").append(message).toString());
		return message;
	}

	public static String log (Exception e, Date now){
		System.out.println(new StringBuilder("IRMDEBUG [TS:").append(logDateFormat.format(now)).append("]").append(" ERROR: ").append(e.getMessage()).toString());
		return e.getMessage();
	}

	public static String log(LogSeverity logSeverity, String methodName, String message) {
		return log(logSeverity, new StringBuilder("Method ").append(methodName).append(" - ").append(message).toString());
	}
}
