/*
 * Builds a table that turns lowercase letters and the digits 1 to 9 into circled glyphs, stored in
 * one static map that getfont returns.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Circle implements FontInter{

	
	static HashMap<String,String> revhash = new HashMap<>();
	
	/**
	 * Each call puts the same 35 entries again, so building more instances leaves the map's
	 * content unchanged.
	 */
	public Circle(){
		
		revhash.put("a","ⓐ");
		revhash.put("b","ⓑ");
		revhash.put("c","ⓒ");
		revhash.put("d","ⓓ");
		revhash.put("e","ⓔ");
		revhash.put("f","ⓕ");
		revhash.put("g","ⓖ");
		revhash.put("h","ⓗ");
		revhash.put("i","ⓘ");
		revhash.put("j","ⓙ");
		revhash.put("k","ⓚ");
		revhash.put("l","ⓛ");
		revhash.put("m","ⓜ");
		revhash.put("n","ⓝ");
		revhash.put("o","ⓞ");
		revhash.put("p","ⓟ");
		revhash.put("q","ⓠ");
		revhash.put("r","ⓡ");
		revhash.put("s","ⓢ");
		revhash.put("t","ⓣ");
		revhash.put("u","ⓤ");
		revhash.put("v","ⓥ");
		revhash.put("w","ⓦ");
		revhash.put("x","ⓧ");
		revhash.put("y","ⓨ");
		revhash.put("z","ⓩ");
		
		// There is no "0" key, so a HashMap lookup for "0" returns null.
		revhash.put("1","①");
		revhash.put("2","②");
		revhash.put("3","③");
		revhash.put("4","④");
		revhash.put("5","⑤");
		revhash.put("6","⑥");
		revhash.put("7","⑦");
		revhash.put("8","⑧");
		revhash.put("9","⑨");

	}

	
	


	@Override
	public HashMap<String, String> getfont() {
		
		return revhash;
	}

}
