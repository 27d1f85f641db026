/*
 * Holds mutable static state that every screen in the process shares, read and written directly
 * with no accessors.
 */
package com.galvaza.util;

/**
 * Values handed between the screens: the ids behind the redo and favourite lists and the one
 * chosen from them.
 */
public class AppSettings {

	/**
	 * Room for every question: 640 multiple-choice, 64 comprehensive, 16 application.
	 */
	static final int QUESTION_COUNT = 640 + 64 + 16;

	/**
	 * Sized by QUESTION_COUNT, which gives 720 slots, one for each question of all three kinds.
	 */
	public static int[] wrongIds = new int[QUESTION_COUNT];

	public static int[] favoriteIds = new int[QUESTION_COUNT];

	public static int redoId = 1;

	public static int favoriteId = 1;

	public static int favoriteIndex = 1;
}
