/*
 * A JAX-RS resource at /hello whose three GET methods return a fixed greeting; the runtime picks
 * one by matching the request's Accept header against each Produces type.
 */
package si.galsavo.mm.intrf;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("/hello")
public class HelloWorld {

	@GET
    @Produces("text/plain")
    public String sayPlainTextHello() {
        return "Hello rest";
    }


    @GET
    @Produces("text/xml")
    public String sayXMLHello() {
        return "<?xml version=\"1.0\"?>" + "<hello> Hello rest</hello>";
    }


    @GET
    @Produces("text/html")
    public String sayHtmlHello() {
        return "<html> " + "<title>" + "Hello rest" + "</title>" +
            "<body><h1>" + "Hello rest" + "</h1></body>" + "</html> ";
    }
}
