/*
 * Contract for a source of three separate string arrays, one per getter.
 */
package com.weldatro.character.interfac;

public interface keysinterfac {

	public String[] getKeys();
	public String[] getKeys1();
	public String[] getKeys2();
}
