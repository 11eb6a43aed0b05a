/*
 * Holds two lists of BigDecimal values side by side, set together in the constructor or one at a
 * time through the setters.
 */
package si.galsavo.common.data;

import java.math.BigDecimal;
import java.util.List;

public class TwoValueListData {
	
	private List<BigDecimal> firstValueList;
	private List<BigDecimal> secondValueList;
	
	/**
	 * Keeps the lists passed in as they are, and nothing checks that their lengths match or that
	 * either is non-null.
	 */
	public TwoValueListData(List<BigDecimal> firstValueList, List<BigDecimal> secondValueList) {
		this.firstValueList = firstValueList;
		this.secondValueList = secondValueList;
	}

	public List<BigDecimal> getFirstValueList() {
		return firstValueList;
	}

	public void setFirstValueList(List<BigDecimal> firstValueList) {
		this.firstValueList = firstValueList;
	}

	public List<BigDecimal> getSecondValueList() {
		return secondValueList;
	}

	public void setSecondValueList(List<BigDecimal> secondValueList) {
		this.secondValueList = secondValueList;
	}
	
}
