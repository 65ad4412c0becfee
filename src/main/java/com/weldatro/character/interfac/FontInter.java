/*
 * Contract for a text style: getfont returns a map from source strings to replacement strings.
 */
package com.weldatro.character.interfac;

import java.util.HashMap;

public interface FontInter {

	public HashMap<String,String> getfont();
}
