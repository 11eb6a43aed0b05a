/*
 * Holds a version string constant; the public no-argument constructor does nothing.
 */
package si.galsavo.mm.intrf;

public class EnvBean {
	
	public static final String VERSION = "20.0.9";

	public EnvBean() {
		
	}

}
