/*
 * Exposes a value with its name and internal description, plus an optional supplier for the name.
 */
package si.galsavo.common.interfaces;

import java.util.function.Supplier;

public interface ValueNameRetrievable {
	Object getValue();
	
	String getName();

	String getInternalDesc();

	/**
	 * Both defaults do nothing useful: the getter returns null and the setter throws its argument
	 * away, so a supplier is kept only by implementers that override both methods.
	 */
	default Supplier<String> getNameSupplier() {
		return null;
	}

	default void setNameSupplier(Supplier<String> nameSupplier) {
	}
}
