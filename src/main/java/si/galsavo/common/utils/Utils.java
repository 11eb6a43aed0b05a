/*
 * Static helpers: null-or-empty checks for arrays and lists, the server's deployments folder path,
 * and a collector that reverses a stream.
 */
package si.galsavo.common.utils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Utils {

	private Utils() {}

	/**
	 * Reads the jboss.server.base.dir system property and adds the deployments folder plus a
	 * trailing separator, so callers can append a file name directly; an unset property makes new
	 * File(null) throw NullPointerException.
	 */
	public static String getDeploymentsPath() {
		String dir = System.getProperty("jboss.server.base.dir");
		File homePath = new File(dir);
		File deploymentsPath = new File(homePath, "deployments");
		return deploymentsPath.getPath() + File.separator;
	}

	public static boolean isNullOrEmpty(Object[] array) {
		return Objects.isNull(array) || array.length == 0;
	}

	public static boolean isNullOrEmpty(byte[] array) {
		return Objects.isNull(array) || array.length == 0;
	}

	public static boolean isNullOrEmpty(List<?> list) {
		return Objects.isNull(list) || list.isEmpty();
	}

	public static boolean isNotNullOrEmpty(List<?> list) {
		return !isNullOrEmpty(list);
	}

	// collects a stream into a stream of the same elements in reverse order
	public static <T> Collector<T, ?, Stream<T>> reverseStream() {
		return Collectors.collectingAndThen(Collectors.toList(), list -> {
			Collections.reverse(list);
			return list.stream();
		});
	}
}
