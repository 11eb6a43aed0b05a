/*
 * Pairs a property ID with its caption and presents them through ValueNameRetrievable, with the ID
 * as the value and the caption as both the name and the internal description.
 */
package si.galsavo.common.data;

import si.galsavo.common.interfaces.ValueNameRetrievable;

public class PropertyIDCaptionData implements ValueNameRetrievable {
	
	private String propertyID;
	private String caption;
	
	public PropertyIDCaptionData(String propertyID, String caption) {
		this.propertyID = propertyID;
		this.caption = caption;
	}

	public String getPropertyID() {
		return propertyID;
	}

	public void setPropertyID(String propertyID) {
		this.propertyID = propertyID;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * Returns the same string as getPropertyID, typed as Object.
	 */
	@Override
	public Object getValue() {
		return propertyID;
	}

	@Override
	public String getName() {
		return caption;
	}

	@Override
	public String getInternalDesc() {
		return caption;
	}
	
}
