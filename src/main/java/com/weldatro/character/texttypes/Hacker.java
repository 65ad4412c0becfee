/*
 * Maps lowercase letters to digit and symbol look-alikes, such as "e" to "3" and "o" to "0", in a
 * static map that the constructor fills and getfont returns.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Hacker implements FontInter{

	
	static HashMap<String,String> revhash = new HashMap<>();
	
	public Hacker(){
		
		revhash.put("a","4");
		revhash.put("b","8");
		revhash.put("c","(");
		revhash.put("d","đ");
		revhash.put("e","3");
		// This value is two characters long, so replacing "f" makes the text one character longer.
		revhash.put("f","ƒ’");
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
		revhash.put("z","2");
		

	}

	@Override
	public HashMap<String, String> getfont() {
		return revhash;
	}

}
