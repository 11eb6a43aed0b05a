/*
 * Looks up the program's EJBs by their remote interfaces over WildFly remote naming and calls them
 * as an outside client would. DashAttachment is read against the MongoDB database named by
 * DashStub.DATABASE, for single meters, the full list and a codebook filtered by pier.
 * Rolec2Attachment's answer for Srv_Ref 501 is compared field by field with the RLBM ATTACHMENT
 * REST command.
 */
package si.galsavo.mm.intrf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import si.galsavo.mm.dash.DashAttachmentRemote;
import si.galsavo.mm.rolec.Rolec2AttachmentRemote;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;
import stubs.DashStub;

/** MM's direct calls on the remote interfaces of the deployed program. */
class RemoteAttachmentIT {

	/** Srv_Ref of a Live_Service row of the Rolec stand-in's data. */
	private static final long ROLEC_SRV_REF = 501L;

	/**
	 * The provider URL reuses the host and port of BASE_URL, so remoting goes over the same HTTP
	 * port through remote+http. The name ejb:/intrf/<bean>!<interface> has an empty application
	 * part, the module intrf, then the bean and its remote view; cast fails if the bound object is
	 * another type.
	 */
	private static <T> T lookup(String bean, Class<T> remote) throws Exception {
		Hashtable<String, String> env = new Hashtable<>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
		env.put(Context.PROVIDER_URL, "remote+http://" + URI.create(InterfaceClient.BASE_URL).getAuthority());
		env.put(Context.SECURITY_PRINCIPAL, "mm");
		env.put(Context.SECURITY_CREDENTIALS, "mm-remote-1");
		return remote.cast(new InitialContext(env).lookup("ejb:/intrf/" + bean + "!" + remote.getName()));
	}

	/**
	 * The port is read once when the class loads, so stubs.mongo.port must be set before then;
	 * without it, 27018 is used.
	 */
	private static final String MONGO = "mongodb://localhost:" + System.getProperty("stubs.mongo.port", "27018");

	@Test
	void dashAnswersAMeterOfTheControllersByItsMet() throws Exception {
		DashAttachmentRemote dash = lookup("DashAttachment", DashAttachmentRemote.class);
		AttachmentData electricity = dash.getAttachmentData("101", MONGO, DashStub.DATABASE);
		// Meter 101 is electricity only: id, socket and electricityId are all 101, state and
		// consumption are both 1200, and the water side stays null.
		assertEquals(List.of("101", "DASH-A", "A01", "101", "1200", "1200", "on"), List.of(electricity.getId(), electricity.getPontoon(),
				electricity.getSocket(), electricity.getElectricityId(), electricity.getElectricityState().toString(),
				electricity.getElectricityConsumption().toString(), electricity.getElectricityStatus()));
		assertNull(electricity.getWaterId());
		assertNotNull(electricity.getDate());
		AttachmentData water = dash.getAttachmentData("202", MONGO, DashStub.DATABASE);
		// Meter 202 is the water-only case, on pier B02, with status off.
		assertEquals(List.of("202", "DASH-B", "B02", "202", "95", "95", "off"), List.of(water.getId(), water.getPontoon(), water.getSocket(),
				water.getWaterId(), water.getWaterState().toString(), water.getWaterConsumption().toString(), water.getWaterStatus()));
		assertNull(water.getElectricityId());
		// An unknown meter still returns an object; it serializes to {} because nothing in it is
		// set.
		assertEquals("{}", RestConverter.getJsonFromObject(dash.getAttachmentData("999", MONGO, DashStub.DATABASE)));
	}

	@Test
	void dashAnswersEveryMeterOfEveryController() throws Exception {
		List<AttachmentData> all = lookup("DashAttachment", DashAttachmentRemote.class).getAllAttachmentData(MONGO, DashStub.DATABASE);
		// The order is asserted too: 101, 102, 201, 202.
		assertEquals(List.of("101", "102", "201", "202"), all.stream().map(AttachmentData::getId).collect(Collectors.toList()));
	}

	@Test
	void dashCodebookFiltersByPierPrefix() throws Exception {
		// The "B" prefix keeps only the meters whose pier starts with B; the second argument is
		// left empty.
		List<AttachmentCodebookData> codebook = lookup("DashAttachment", DashAttachmentRemote.class)
				.getAttachmentCodebookData("B", "", MONGO, DashStub.DATABASE);
		// Each row reads code, extId, pier, description, so code and extId both equal the meter
		// number.
		assertEquals(List.of("201 201 B B01", "202 202 B B02"), codebook.stream()
				.map(c -> c.getCode() + " " + c.getExtId() + " " + c.getPier() + " " + c.getDescription()).collect(Collectors.toList()));
	}

	@Test
	void rolec2AnswersAsTheRlbmAttachmentCommand() throws Exception {
		// The remote bean and the REST command are asked about the same Srv_Ref, so every compared
		// field must match between the two paths.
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
		// Both sides become strings, and an absent JSON field and a null bean field both become
		// null. Numbers, text and missing values are compared the same way.
		assertEquals(rest.has(name) ? rest.get(name).getAsString() : null, Objects.toString(remote, null), name);
	}
}
