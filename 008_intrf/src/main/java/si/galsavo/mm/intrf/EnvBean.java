package si.galsavo.mm.intrf;

public class EnvBean {

	public static final String VERSION = "19.0.22";
	
	public EnvBean() {
		
	}
	
	
}
