/*
 * Holds three fixed string arrays of emoticons, arrows, and card, chess and music symbols, and
 * returns each one through its own getter.
 */
package com.weldatro.character.texttypes;

import com.weldatro.character.interfac.keysinterfac;

public class KeysCollection implements keysinterfac{

	
	/**
	 * Entries are multi-character strings; for example, ":-)" has three characters.
	 */
	static String[] keyshash = {":-)",";-)",":-(",":’-(","B-)",":-*",":-P",":O","O:-)",":-O",":-[",":-$",":-!",":-/",":-D","o_O",":-X","♦_♦","♨_♨","♥_♥","$_$"};

	
	static String[] keyshash1 = {"⇒","⇔","⇛","⇚","⇿","⇶","⇵","⇴","⇳","⇰","⇯","⇮","⇭","⇬","⇫","⇩","⇨","⇧","↢","↣","↤","↥","↦","↧","↨","↩","↪","↫","↬","↭","↮","↯","↰","↺","↻","⇦","↡","↠","↟","↞","↝","↜","↛","↚","↙","↘","↗","↖","↕","↔","↓","→","↑","←"};


	static String[] keyshash2 = {"♀","☆","★","♭","♬","♪","♩","♨","♧","♝","♞","♟","♡","♢","♣","♤","♥","♦","♜","♛","♚","♙","♘","♗","♖","♕","♔"};

	@Override
	public String[] getKeys(){
		
		// The static array itself is returned, so a caller's element writes persist for later
		// calls.
		return keyshash;
	}

	@Override
	public String[] getKeys1() {

		return keyshash1;
	}

	@Override
	public String[] getKeys2() {

		return keyshash2;
	}
	
}
