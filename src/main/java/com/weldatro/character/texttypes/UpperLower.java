/*
 * Maps each lowercase letter to a digit or symbol look-alike in a static map that the constructor
 * fills and getfont returns.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class UpperLower implements FontInter{

	/**
	 * This map is separate from Hacker's, though its entries match those except "f", which here is
	 * a single character.
	 */
	static HashMap<String,String> revhash = new HashMap<>();
	
	public UpperLower(){
		
		revhash.put("a","4");
		revhash.put("b","8");
		revhash.put("c","(");
		revhash.put("d","đ");
		revhash.put("e","3");
		revhash.put("f","ƒ");
		revhash.put("g","9");
		revhash.put("h","ħ");
		revhash.put("i","!");
		revhash.put("j","j");
		revhash.put("k","k");
		revhash.put("l","1");
		revhash.put("m","m");
		revhash.put("n","n");
		revhash.put("o","0");
		revhash.put("p","p");
		revhash.put("q","q");
		revhash.put("r","r");
		revhash.put("s","5");
		revhash.put("t","7");
		revhash.put("u","u");
		revhash.put("v","v");
		revhash.put("w","w");
		revhash.put("x","x");
		revhash.put("y","y");
		// Only lowercase keys exist, so an uppercase letter finds no entry.
		revhash.put("z","2");
		

	}

	@Override
	public HashMap<String, String> getfont() {
		
		return revhash;
	}

}
