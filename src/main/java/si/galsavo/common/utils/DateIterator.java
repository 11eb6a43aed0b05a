/*
 * Walks one day at a time from start up to but excluding end, so dates two days apart yield two
 * dates.
 */
package si.galsavo.common.utils;

import java.time.LocalDate;
import java.util.Iterator;

public class DateIterator implements Iterator<LocalDate>, Iterable<LocalDate> {

	private LocalDate start;
	private LocalDate end;

	public DateIterator(LocalDate start, LocalDate end) {
		this.start = start;
		this.end = end;
	}
	
	@Override
	public boolean hasNext() {
		// Equal or reversed dates give an empty walk.
		return start.isBefore(end);
	}

	@Override
	public LocalDate next() {
		// Advances start itself, so the walk runs once; since iterator() returns this, a second
		// loop yields nothing.
		LocalDate next = start;
		start = start.plusDays(1);
		return next;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Cannot remove");
	}

	@Override
	public Iterator<LocalDate> iterator() {
		return this;
	}
	
}
