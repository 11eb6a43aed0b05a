/*
 * Names the data change being made (insert, update or delete) and gives a boolean test for each.
 */
package si.galsavo.common.enums;

public enum OperationType {

	INSERT, UPDATE, DELETE;
	
	public boolean isInsert() {
		if (this == INSERT) {
			return true;
		}
		return false;
	}
	
	public boolean isUpdate() {
		if (this == UPDATE) {
			return true;
		}
		return false;
	}
	
	public boolean isDelete() {
		if (this == DELETE) {
			return true;
		}
		return false;
	}
}
