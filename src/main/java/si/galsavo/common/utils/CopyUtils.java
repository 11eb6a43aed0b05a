/*
 * Copies lists and sets element by element, building each new element through the element class's
 * public constructor that takes one argument of that same class. The three public methods share
 * one helper that looks this constructor up by reflection for every element. Elements of classes
 * without such a constructor are reused as the same references, so a copy is only as deep as those
 * constructors make it.
 */
package si.galsavo.common.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class CopyUtils {

	/**
	 * A null list yields null; the result keeps the source's order and size.
	 */
	public static <T> List<T> deepCopyList(List<T> listToCopy, Class<T> objectClass) {
		if(Objects.isNull(listToCopy)) {
			return null;
		}
		
		List<T> copyList = new ArrayList<>(listToCopy.size());
		for(T object : listToCopy) {
			T copy = createObjectCopyViaCopyConstructorOrReturnSameObjectOnNonExistingCopyConstructor(object, objectClass);
			copyList.add(copy);
		}
		
		return copyList;
	}

	/**
	 * When the constructor exists but fails, for example because it throws, null is returned and
	 * stored in place of the element.
	 */
	private static <T> T createObjectCopyViaCopyConstructorOrReturnSameObjectOnNonExistingCopyConstructor(T object, Class<T> objectClass) {
		Optional<Constructor<T>> copyConstructor = getCopyConstructorForClass(objectClass);
		if(copyConstructor.isPresent()) {
			try {
				return copyConstructor.get().newInstance(object);
			} catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
				return null;
			}
		} else {
			return object;
		}
	}
	
	private static <T> Optional<Constructor<T>> getCopyConstructorForClass(Class<T> classToCheck) {
		try {
			// Only a public constructor whose single parameter is exactly objectClass matches, so
			// an element of a subclass is copied as objectClass.
			Constructor<T> copyConstructor = classToCheck.getConstructor(classToCheck);
			return Optional.ofNullable(copyConstructor);
		} catch (NoSuchMethodException | SecurityException e) {
			return Optional.empty();
		}
	}

	/**
	 * A null set yields null; the result keeps the source's iteration order.
	 */
	public static <T> LinkedHashSet<T> deepCopyLinkedHashSet(Set<T> setToCopy, Class<T> objectClass) {
		if(Objects.isNull(setToCopy)) {
			return null;
		}

		LinkedHashSet<T> copySet = new LinkedHashSet<>();
		for(T object : setToCopy) {
			T copy = createObjectCopyViaCopyConstructorOrReturnSameObjectOnNonExistingCopyConstructor(object, objectClass);
			copySet.add(copy);
		}

		return copySet;
	}

	public static <T> Set<T> deepCopyHashSet(Set<T> setToCopy, Class<T> objectClass) {
		if(Objects.isNull(setToCopy)) {
			return null;
		}

		// Copies equal to each other collapse, so the result can be smaller than the source, for
		// example when two failed copies both become null.
		Set<T> copySet = new HashSet<>();
		for(T object : setToCopy) {
			T copy = createObjectCopyViaCopyConstructorOrReturnSameObjectOnNonExistingCopyConstructor(object, objectClass);
			copySet.add(copy);
		}

		return copySet;
	}
	
}
