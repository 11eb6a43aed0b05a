package si.galsavo.mm.intrf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.Hashtable;
import java.util.Objects;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import si.galsavo.mm.dash.DashAttachmentRemote;
import si.galsavo.mm.rolec.Rolec2AttachmentRemote;
import si.galsavo.mm.utils.data.AttachmentData;
import stubs.DashStub;

/** MM's direct calls on the remote interfaces of the deployed program. */
class RemoteAttachmentIT {

	/** Srv_Ref of a Live_Service row of the Rolec stand-in's data. */
	private static final long ROLEC_SRV_REF = 501L;

	private static <T> T lookup(String bean, Class<T> remote) throws Exception {
		Hashtable<String, String> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
		env.put(Context.PROVIDER_URL, "remote+http://" + URI.create(InterfaceClient.BASE_URL).getAuthority());
		env.put(Context.SECURITY_PRINCIPAL, "mm");
		env.put(Context.SECURITY_CREDENTIALS, "mm-remote-1");
		return remote.cast(new InitialContext(env).lookup("ejb:/intrf/" + bean + "!" + remote.getName()));
	}

	@Test
	void dashReadsTheControllersAndAnswersAnEmptyRecord() throws Exception {
		String mongo = "mongodb://localhost:" + System.getProperty("stubs.mongo.port", "27018");
		AttachmentData data = lookup("DashAttachment", DashAttachmentRemote.class).getAttachmentData("101", mongo, DashStub.DATABASE);
		assertEquals("{}", RestConverter.getJsonFromObject(data));
	}

	@Test
	void rolec2AnswersAsTheRlbmAttachmentCommand() throws Exception {
		AttachmentData remote = lookup("Rolec2Attachment", Rolec2AttachmentRemote.class).getAttachmentData(ROLEC_SRV_REF);
		JsonObject response = InterfaceClient.post("ATTACHMENT", "{\"stringid\": \"" + ROLEC_SRV_REF + "\", \"param5\": \"RLBM\"}");
		assertFalse(response.get("Errors").getAsBoolean(), response.get("ErrorMessage").getAsString());
		JsonObject rest = JsonParser.parseString(response.get("Data").getAsString()).getAsJsonObject();
		assertEquals(String.valueOf(ROLEC_SRV_REF), remote.getId());
		assertField(rest, "id", remote.getId());
		assertField(rest, "electricityState", remote.getElectricityState());
		assertField(rest, "electricityConsumption", remote.getElectricityConsumption());
		assertField(rest, "waterState", remote.getWaterState());
		assertField(rest, "waterConsumption", remote.getWaterConsumption());
		assertField(rest, "electricityStatus", remote.getElectricityStatus());
		assertField(rest, "waterStatus", remote.getWaterStatus());
		// both are the time of the reading
		assertTrue(rest.has("date"));
		assertNotNull(remote.getDate());
	}

	private static void assertField(JsonObject rest, String name, Object remote) {
		assertEquals(rest.has(name) ? rest.get(name).getAsString() : null, Objects.toString(remote, null), name);
	}
}
