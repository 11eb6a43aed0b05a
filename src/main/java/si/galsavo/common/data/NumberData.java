/*
 * Holds up to nine optional BigDecimal numbers, each with a string constant, a field and a getter
 * and setter, and declares on the class one form-properties set that lists all nine. Constructors
 * fill only the first one, two or three numbers and leave the rest null. Every other value is set
 * one at a time through the setters, which store the argument without checks.
 */
package si.galsavo.common.data;

import java.math.BigDecimal;

import si.galsavo.common.annotations.FormProperties;
import si.galsavo.common.annotations.FormPropertiesSet;
import si.galsavo.common.annotations.FormPropertiesSets;
import si.galsavo.common.enums.FieldType;

/**
 * A single set with id default holds nine entries in constant order, number1 through number9, and
 * each is a TEXT_FIELD sharing the caption key NUMBER_NS. A new number slot would need its own
 * entry here besides its constant, field and accessors.
 */
@FormPropertiesSets(
	formPropertiesSets = {
		@FormPropertiesSet(
			id = "default",
			formProperties = {
					@FormProperties(
						propertyId = NumberData.NUMBER1,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER2,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER3,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER4,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER5,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER6,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER7,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER8,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD),
					@FormProperties(
						propertyId = NumberData.NUMBER9,
						captionKey = "NUMBER_NS",
						fieldType = FieldType.TEXT_FIELD)
			})
	})
public class NumberData {

	// Each string equals the name of the field it labels and is the propertyId given for that
	// field in the class annotation, so renaming a field without its constant breaks that pairing.
	public static final String NUMBER1 = "number1";
	public static final String NUMBER2 = "number2";
	public static final String NUMBER3 = "number3";
	public static final String NUMBER4 = "number4";
	public static final String NUMBER5 = "number5";
	public static final String NUMBER6 = "number6";
	public static final String NUMBER7 = "number7";
	public static final String NUMBER8 = "number8";
	public static final String NUMBER9 = "number9";

	// All nine start null, and no code here checks sign, scale or nullness before storing a value.
	private BigDecimal number1;
	private BigDecimal number2;
	private BigDecimal number3;
	private BigDecimal number4;
	private BigDecimal number5;
	private BigDecimal number6;
	private BigDecimal number7;
	private BigDecimal number8;
	private BigDecimal number9;
	
	// Leaves all nine numbers null.
	public NumberData() {
		
	}
	
	public NumberData(BigDecimal number1) {
		this.number1 = number1;
	}
	
	public NumberData(BigDecimal number1, BigDecimal number2) {
		this.number1 = number1;
		this.number2 = number2;
	}
	
	// Three is the most numbers any constructor takes, so number4 to number9 must be set through
	// their setters.
	public NumberData(BigDecimal number1, BigDecimal number2, BigDecimal number3) {
		this.number1 = number1;
		this.number2 = number2;
		this.number3 = number3;
	}

	public BigDecimal getNumber1() {
		return number1;
	}

	public void setNumber1(BigDecimal number1) {
		this.number1 = number1;
	}

	public BigDecimal getNumber2() {
		return number2;
	}

	public void setNumber2(BigDecimal number2) {
		this.number2 = number2;
	}

	public BigDecimal getNumber3() {
		return number3;
	}

	public void setNumber3(BigDecimal number3) {
		this.number3 = number3;
	}

	public BigDecimal getNumber4() {
		return number4;
	}

	public void setNumber4(BigDecimal number4) {
		this.number4 = number4;
	}

	public BigDecimal getNumber5() {
		return number5;
	}

	public void setNumber5(BigDecimal number5) {
		this.number5 = number5;
	}

	public BigDecimal getNumber6() {
		return number6;
	}

	public void setNumber6(BigDecimal number6) {
		this.number6 = number6;
	}

	public BigDecimal getNumber7() {
		return number7;
	}

	public void setNumber7(BigDecimal number7) {
		this.number7 = number7;
	}

	public BigDecimal getNumber8() {
		return number8;
	}

	public void setNumber8(BigDecimal number8) {
		this.number8 = number8;
	}

	public BigDecimal getNumber9() {
		return number9;
	}

	public void setNumber9(BigDecimal number9) {
		this.number9 = number9;
	}
	
}
