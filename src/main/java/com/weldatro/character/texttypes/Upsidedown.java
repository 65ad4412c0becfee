/*
 * Holds per-character substitutions that make text look rotated: letters, digits and punctuation
 * map to flipped glyphs in a static map that the constructor fills and getfont returns.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Upsidedown implements FontInter{

	
	static HashMap<String,String> revhash = new HashMap<>();
	
	public Upsidedown(){
		
		
		   revhash.put("a", "ɐ");
		   // Mirror pairs map to each other, so "b" gives "q" and "q" gives "b"; the same holds
		   // for d and p, n and u, and 6 and 9.
		   revhash.put("b", "q");
		   revhash.put("c", "ɔ");
		   revhash.put("d", "p");
		   revhash.put("e", "ә");
		   revhash.put("f", "ɟ");
		   revhash.put("g", "ɓ");
		   revhash.put("h", "ɥ");
		   revhash.put("i", "!");
		   revhash.put("j", "ɾ");
		   revhash.put("k", "ʞ");
		   revhash.put("l", "l");
		   revhash.put("m", "ɯ");
		   revhash.put("n", "u");
		   revhash.put("o", "o");
		   revhash.put("p", "d");
		   revhash.put("q", "b");
		   revhash.put("r", "ɹ");
		   revhash.put("s", "s");
		   revhash.put("t", "ʇ");
		   revhash.put("u", "n");
		   revhash.put("v", "ʌ");
		   revhash.put("w", "ʍ");
		   revhash.put("x", "x");
		   revhash.put("y", "ʎ");
		   revhash.put("z", "z");
		   revhash.put(".", "˙");
		   // Bracket pairs swap, so "(" becomes ")" and ")" becomes "(".
		   revhash.put("[", "]");
		   revhash.put("(", ")");
		   revhash.put("]", "[");
		   revhash.put(")", "(");
		   revhash.put("{", "}");
		   revhash.put("}", "{");
		   revhash.put("?", "¿");
		   revhash.put("!", "i");
		   revhash.put("<", ">");
		   revhash.put(">", "<");
		   revhash.put("_", "⇂");
		   revhash.put(";", "؛");
		   // "1" and "_" both map to "⇂", so the table cannot be inverted to recover the input.
		   revhash.put("1", "⇂");
		   revhash.put("2", "\u1105");
		   revhash.put("3", "\u1110");
		   revhash.put("4", "ㄣ");
		   revhash.put("5", "\u078e");
		   revhash.put("6", "9");
		   revhash.put("7", "ㄥ");
		   revhash.put("8", "8");
		   revhash.put("9", "6");
		
	}

	@Override
	public HashMap<String, String> getfont() {
		
		return revhash;
	}

}
