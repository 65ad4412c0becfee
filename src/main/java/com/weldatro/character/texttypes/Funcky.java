/*
 * Replaces lowercase letters with Greek, Cyrillic and symbol look-alikes, for example "a" to "α"
 * and "n" to "η", through a static map that the constructor fills and getfont returns.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.FontInter;

import java.util.HashMap;

public class Funcky implements FontInter{

/**
 * Shared by all instances, and getfont on any instance returns this same object rather than a
 * copy.
 */
static HashMap<String,String> revhash = new HashMap<>();
	
	public Funcky(){
		
      revhash.put("a", "α");
      revhash.put("b", "в");
      revhash.put("c", "¢");
      revhash.put("d", "∂");
      revhash.put("e", "є");
      revhash.put("f", "ƒ");
      // The letters "g", "q" and "z" stay unchanged.
      revhash.put("g", "g");
      revhash.put("h", "н");
      revhash.put("i", "ι");
      revhash.put("j", "נ");
      revhash.put("k", "к");
      revhash.put("l", "ℓ");
      revhash.put("m", "м");
      revhash.put("n", "η");
      revhash.put("o", "σ");
      revhash.put("p", "ρ");
      revhash.put("q", "q");
      revhash.put("r", "я");
      revhash.put("s", "ѕ");
      revhash.put("t", "т");
      revhash.put("u", "υ");
      revhash.put("v", "ν");
      revhash.put("w", "ω");
      revhash.put("x", "χ");
      revhash.put("y", "у");
      revhash.put("z", "z");
      

	}

	@Override
	public HashMap<String, String> getfont() {
		return revhash;
	}

}
