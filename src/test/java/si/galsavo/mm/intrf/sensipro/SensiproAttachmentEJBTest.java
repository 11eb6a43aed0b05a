/*
 * Tests the static helpers of SensiproAttachmentEJB with no server. It covers how a SensiData
 * answer becomes an AttachmentData, how the error message is chosen, how a measure's meters become
 * codebook rows, and that an access card survives a JSON round trip through RestUtils. The reading
 * helper builds a successful answer for a single meter. The meter is electricity when emCode is
 * given and water otherwise.
 */
package si.galsavo.mm.intrf.sensipro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import si.galsavo.common.utils.RestUtils;
import si.galsavo.mm.sensipro.data.SensiAccessCardData;
import si.galsavo.mm.sensipro.data.SensiData;
import si.galsavo.mm.sensipro.data.SensiError;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

class SensiproAttachmentEJBTest {

	private static SensiData reading(String emCode, String wmCode, String value, String status) {
		// The constructor takes the water code first, then the electricity code, then "1". Only
		// one code is non-null here, and the value and status go to that side.
		SensiData data = new SensiData(wmCode, emCode, "1");
		data.setSuccess(true);
		if (emCode != null) {
			data.setEmValue(new BigDecimal(value));
			data.setEmStatus(status);
		} else {
			data.setWmValue(new BigDecimal(value));
			data.setWmStatus(status);
		}
		return data;
	}

	@Test
	void readingMapsTheMeterOfItsKind() {
		AttachmentData el = SensiproAttachmentEJB.createAttachmentData(reading("EM-1", null, "1520.5", "on"));
		assertEquals("EM-1", el.getId());
		assertEquals("EM-1", el.getElectricityId());
		assertEquals(new BigDecimal("1520.5"), el.getElectricityState());
		// State and consumption both carry the single value of the reading.
		assertEquals(new BigDecimal("1520.5"), el.getElectricityConsumption());
		assertEquals("on", el.getElectricityStatus());
		assertNull(el.getWaterId());
		// The reading sets no date, yet the result has one.
		assertNotNull(el.getDate());
		assertNull(el.getErrorMessage());

		AttachmentData wt = SensiproAttachmentEJB.createAttachmentData(reading(null, "WM-1", "86.25", "off"));
		assertEquals("WM-1", wt.getId());
		assertEquals("WM-1", wt.getWaterId());
		assertEquals(new BigDecimal("86.25"), wt.getWaterState());
		assertEquals(new BigDecimal("86.25"), wt.getWaterConsumption());
		assertEquals("off", wt.getWaterStatus());
		assertNull(wt.getElectricityState());
	}

	@Test
	void errorMessageComesFromSuccessFalseOrAnError() {
		SensiError error = new SensiError();
		error.setMessage("Meter offline");
		// A given message wins. Without one, the error's message is used, even when success is
		// true. With neither, false gives the fixed unknown-error text and true gives null.
		assertEquals("Unknown meter", SensiproAttachmentEJB.getErrorMessage(false, "Unknown meter", error));
		assertEquals("Meter offline", SensiproAttachmentEJB.getErrorMessage(false, null, error));
		assertEquals("Meter offline", SensiproAttachmentEJB.getErrorMessage(true, null, error));
		assertEquals("System returned no data with unknown error!", SensiproAttachmentEJB.getErrorMessage(false, null, null));
		assertNull(SensiproAttachmentEJB.getErrorMessage(true, null, null));

		SensiData answer = new SensiData();
		answer.setSuccess(true);
		// getResult answers "OK" on success and otherwise the answer's error message, which
		// createAttachmentData also copies into errorMessage.
		assertEquals("OK", SensiproAttachmentEJB.getResult(answer));
		answer.setSuccess(false);
		answer.setErrorMessage("Unknown status");
		assertEquals("Unknown status", SensiproAttachmentEJB.getResult(answer));
		assertEquals("Unknown status", SensiproAttachmentEJB.createAttachmentData(answer).getErrorMessage());
	}

	@Test
	void codebookHasARowForEachMeterOfAMeasure() {
		List<AttachmentCodebookData> rows = new ArrayList<>();
		// WM-1 with EM-1 gives two rows, electricity first (EL) then water (WT). WM-2 with no
		// electricity code adds one row, so there are three rows in all.
		SensiproAttachmentEJB.loadMeters(rows, new SensiData("WM-1", "EM-1", "1"));
		SensiproAttachmentEJB.loadMeters(rows, new SensiData("WM-2", null, "1"));
		assertEquals(3, rows.size());
		assertEquals("EM-1", rows.get(0).getCode());
		assertEquals("EM-1", rows.get(0).getExtId());
		assertEquals("EL", rows.get(0).getDescription());
		assertEquals("WM-1", rows.get(1).getExtId());
		assertEquals("WT", rows.get(1).getDescription());
		assertEquals("WM-2", rows.get(2).getCode());
	}

	@Test
	void accessCardWithPersonsIsPostedAsItCame() {
		// The key "reservation to date" contains spaces; comparing the exact text checks that key
		// names, the nested persons object and the field order all come back unchanged.
		String json = "{\"yacht_name\":\"Ana\",\"registration\":\"PU-1\",\"reservation to date\":\"31.12.2030\","
				+ "\"persons\":{\"first_name\":\"Ana\",\"last_name\":\"Novak\"},\"action\":\"create\"}";
		SensiAccessCardData card = RestUtils.getObjectFromJson(json, SensiAccessCardData.class);
		assertEquals(json, RestUtils.getJsonFromObject(card));
	}
}
