/*
 * Enables JAX-RS and serves every resource class under the rest path.
 */
package si.galsavo.mm.intrf;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("rest")
public class RestApplication extends Application {

}
