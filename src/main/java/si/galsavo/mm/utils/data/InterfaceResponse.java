/*
 * Response holder that starts as no-error, with empty strings rather than nulls.
 */
package si.galsavo.mm.utils.data;

public class InterfaceResponse {
	
	public Boolean Errors = false;
	public String ErrorMessage = "";
	public String KeyValue = "";
	public String Data = "";
}
