/*
 * An unknown name gives ClassNotFoundException; an abstract class, or one without a no-argument
 * constructor, gives InstantiationException.
 */
package com.priroren.common;

public class XUtil {
	/**
	 * An object of the named class, made by its no-argument constructor.
	 */
	public static Object createObj(String cls)
			throws ClassNotFoundException, IllegalAccessException, InstantiationException {
		return Class.forName(cls).newInstance();
	}
}
