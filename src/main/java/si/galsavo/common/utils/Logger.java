/*
 * Console logging helpers that print timestamped lines to standard output. The severity and
 * message overloads all funnel into the synchronized three-argument log, which prints the line and
 * returns the message so a caller can log and reuse it in one step. log(Exception) prints the
 * stack trace instead, and error writes at SEVERE through java.util.logging under the given name.
 */
package si.galsavo.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import si.galsavo.common.enums.LogSeverity;

public class Logger {
    
    private Logger() {
        //private empty constructor
    }

    /**
     * One shared formatter serves every call; the formatting methods that use it are synchronized
     * on the class.
     */
    private static final SimpleDateFormat logDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSS");

    public static String log(String message) {
        // Calls without a severity are logged as INFO with the current time.
        return log(LogSeverity.INFO, message, new Date());
    }

    public static String log(LogSeverity logSeverity, String message) {
        return log(logSeverity, message, new Date());
    }

    public static void log(Exception e) {
        e.printStackTrace();
    }

    public static synchronized String log(LogSeverity logSeverity, String message, Date now) {
        System.out.println("IRMDEBUG [TS:" + logDateFormat.format(now) + "] [" + logSeverity.name() + "] " + message);
        return message;
    }

    /**
     * Prints only the exception message, not the stack trace, and returns that message, which may
     * be null.
     */
    public static synchronized String log(Exception e, Date now) {
        System.out.println("IRMDEBUG [TS:" + logDateFormat.format(now) + "] ERROR: " + e.getMessage());
        return e.getMessage();
    }

    /**
     * Prefixes the message with "Method <name> - " before it goes through the severity overload.
     */
    public static String log(LogSeverity logSeverity, String methodName, String message) {
    		return log(logSeverity, "Method " + methodName + " - " + message);
    }

    
    public static void error(String className, String message) {
        java.util.logging.Logger.getLogger(className).log(Level.SEVERE, message);
    }
}
