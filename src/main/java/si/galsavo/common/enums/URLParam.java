/*
 * Holds the names of URL query parameters as enum constants, with getName returning the literal
 * key. There is no lookup from a string back to a constant, so callers go through getName when
 * reading or building URLs.
 */
package si.galsavo.common.enums;

public enum URLParam {
	ACTION("action"),
	TOKEN("token"),
	USER_ID("userId"),
	USER("user"),
	PASS("pass"),
	LANGUAGE("language"),
	WEBCALL("webcall"),
	LOCATION("location"),
	LOCATION_ID("locationId"),
	TEMPLATE_ID("templateId"),
	PAYMENT_ID("paymentid"),
	HASH("hash"),
	OWNER_HASH("ownerHash"),
	BOAT_HASH("boatHash"),
	CONTRACT_HASH("contractHash"),
	WORK_ORDER_HASH("workOrderHash"),
	SERVICE_HASH("serviceHash"),
	RESERVATION_HASH("reservationHash"),
	BANK_ACCOUNT_HASH("bankAccountHash"),
	ANSWER_HASH("answerHash"),
	PARAMETER_HASH("parameterHash"),
	TYPE("type"),
	TRANSID("transid"),
	EVENT_ID("eventId"),
	STATUS("status"),
	CARD_ID("cardID"),
	CARD_TYPE("cardType"),
	MESSAGE("message"),
	RESPONSE_MESSAGE("responseMessage"),
	REFERENCE("reference"),
	PAYMENT_LINK_CODE("paymentLinkCode"),
	PAYMENT_CARD_NUMBER("paymentCardNumber"),
	TRANSACTION_AMOUNT("transactionAmount"),
	CUSTOM_1("custom1"),
	CUSTOM_2("custom2"),
	CODE("code"),
	TRACKID("trackid"),
	COMMAND("command"),
	PARAMS("params"),
	CC_TOKEN("ccToken"),
	REF("ref"),
	UNIQUE_CODE("uniqueCode"),
	NONCE("nonce"),
	SIGNATURE_CONTACT_EMAIL_TEMPLATE_ID("signatureContactEmailTemplateId"),
	EXP_TIME("expTime"),
	CREATE_TIME("createTime");

	/**
	 * Key text is not cased the same way across constants: compare paymentid and transid with
	 * cardID and paymentLinkCode. Each value has to be written exactly as shown, because changing
	 * its case changes the key.
	 */
	private final String name;

    private URLParam(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
