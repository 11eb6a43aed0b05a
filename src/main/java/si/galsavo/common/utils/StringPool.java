/*
 * Keeps a list of copies of one string, which callers refill, take from the end, or join.
 */
package si.galsavo.common.utils;

import java.util.LinkedList;

public class StringPool {

	private LinkedList<String> pool;
	private String string;
	private final int numElementLimit;
	
	public StringPool(String string, int numElementLimit) {
		pool = new LinkedList<>();
		this.string = string;
		this.numElementLimit = numElementLimit;
	}
	
	public void initializePool() {
		// Clearing first stops repeated calls from growing the list past numElementLimit.
		emptyPool();
		for(int i = 0; i < numElementLimit; i++) {
			pool.add(string);
		}
	}
	
	public void emptyPool() {
		pool.clear();
	}
	
	public String removeLastString() {
		return pool.removeLast();
	}
	
	/**
	 * Returns the pool's string when the list is empty, where removeLast would throw
	 * NoSuchElementException.
	 */
	public String removeLastStringWithEmptyCheck() {
		if(pool.isEmpty()) {
			return string;
		}
		return removeLastString();
	}
	
	public String concatenateAlltrings() {
		StringBuilder sb = new StringBuilder();
		for(String str : pool) {
			sb.append(str);
		}
		return sb.toString();
	}
}
