/*
 * Supplies a lowercase-letter substitution table where each key from "a" to "z" maps to one
 * replacement glyph, and getfont returns that table.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Arabian implements FontInter{

	/**
	 * Static, so all Arabian instances share one map, which stays empty until the first
	 * constructor call fills it.
	 */
	static HashMap<String,String> revhash = new HashMap<>();
	
	public Arabian(){
		
		revhash.put("a","ค");
		revhash.put("b","๒");
		revhash.put("c","ς");
		revhash.put("d","๔");
		revhash.put("e","є");
		revhash.put("f","Ŧ");
		revhash.put("g","\u03e7");
		revhash.put("h","ђ");
		revhash.put("i","เ");
		revhash.put("j","ן");
		revhash.put("k","к");
		// Some letters, such as "l", "t" and "z", map to themselves.
		revhash.put("l","l");
		revhash.put("m","๓");
		revhash.put("n","ภ");
		revhash.put("o","๏");
		revhash.put("p","ק");
		revhash.put("q","ợ");
		revhash.put("r","г");
		revhash.put("s","ร");
		revhash.put("t","t");
		revhash.put("u","ย");
		revhash.put("v","ש");
		revhash.put("w","ฬ");
		revhash.put("x","א");
		revhash.put("y","ץ");
		revhash.put("z","z");
		

	}

	@Override
	public HashMap<String, String> getfont() {
		
		return revhash;
	}

}
