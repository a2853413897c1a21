/*
 * Builds a string id from the current time in milliseconds modulo 100000000, followed by a random
 * number from 1 to 26.
 */
package evrenex.tingshu4.util;

import java.util.Date;

public class IdHelper {
	public static String getId() {
		Date date = new Date();
		int ran =  (int) (26 * Math.random()+1);
		return String
				.valueOf(date.getTime()% 100000000) + ran;
	}
}
