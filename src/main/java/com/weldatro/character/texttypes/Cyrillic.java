/*
 * Maps each lowercase letter to an accented or Cyrillic-style glyph, kept in a static map shared
 * by all instances and returned by getfont.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Cyrillic implements FontInter{

	
	
	static HashMap<String,String> revhash = new HashMap<>();
	
	public Cyrillic(){
		
		
		// Keys are lowercase only, so an uppercase "A" has no entry.
		revhash.put("a","ǻ");
		revhash.put("b","Ъ");
		revhash.put("c","\u04ab");
		// The letters "d", "h", "m" and "q" map to themselves.
		revhash.put("d","d");
		revhash.put("e","є");
		revhash.put("f","ғ");
		revhash.put("g","ǧ");
		revhash.put("h","h");
		revhash.put("i","ї");
		revhash.put("j","ĵ");
		revhash.put("k","ķ");
		revhash.put("l","ľ");
		revhash.put("m","m");
		revhash.put("n","ŋ");
		revhash.put("o","ŏ");
		revhash.put("p","ƥ");
		revhash.put("q","q");
		revhash.put("r","ř");
		revhash.put("s","ș");
		revhash.put("t","ț");
		revhash.put("u","ư");
		revhash.put("v","ѷ");
		revhash.put("w","ŵ");
		revhash.put("x","ӝ");
		revhash.put("y","ŷ");
		revhash.put("z","ž");
		
		
		
	}

	@Override
	public HashMap<String, String> getfont() {
		
		return revhash;
	}

}
