/*
 * Holds an error response as a list of errors, each with a message and line/column locations.
 */
package si.galsavo.mm.intrf.widesky.data;

import java.util.ArrayList;

public class ErrorResult {

	public ArrayList<Error> errors;
	
	public static class Error {
		public String message;
		
		public ArrayList<Location> locations;
	}
	
	public static class Location {
		
		public int line;
		public int column;
	}
}
