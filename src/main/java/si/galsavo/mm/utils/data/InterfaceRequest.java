/*
 * Request holder pairing a command string with a JSON payload kept as raw text; the fields are
 * public, so the accessors are optional.
 */
package si.galsavo.mm.utils.data;

public class InterfaceRequest {

	public String Command;
	
	public String Jsondata;

	public String getCommand() {
		return Command;
	}

	public void setCommand(String command) {
		Command = command;
	}

	public String getJsonData() {
		return Jsondata;
	}

	public void setJsonData(String jsonData) {
		this.Jsondata = jsonData;
	}
}
