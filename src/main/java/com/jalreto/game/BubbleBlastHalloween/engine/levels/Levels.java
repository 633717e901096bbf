/*
 * Generates and plays the boards. create seeds a Random from pack and level and scatters bubbles
 * of random size into the caller's grid. It then plays a copy by always touching the biggest
 * bubble and counts those touches as the level's limit. touch applies one tap in place, growing a
 * bubble or bursting it and recursing into the nearest bubble in each direction. Every method
 * works on the caller's array, and a cell is addressed as row * COLUMNS + column.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.levels;

import com.jalreto.game.BubbleBlastHalloween.AppVars;
import com.jalreto.game.BubbleBlastHalloween.engine.Enums;

import java.util.Arrays;
import java.util.Random;

/**
 * The level source. A grid is an int[COLUMNS * ROWS] in reading order: 0 for an empty cell, 1 to 4
 * for micro, mini, medium and big (Enums.enumBubbleState's ordinal + 1).
 */
public final class Levels {
	public static final int COLUMNS = 5;
	public static final int ROWS = 6;
	/**
	 * Integer division: levels beyond PER_PACK times LevelPackCount fall in no pack.
	 */
	public static final int PER_PACK = Integer.parseInt(AppVars.LevelCount4History) / AppVars.LevelPackCount;

	/**
	 * A touched bubble grows one size; a big one bursts, and in each direction the nearest bubble of
	 * its column or row is hit the same way. Returns how many burst.
	 */
	public static int touch(int[] grid, int cell) {
		if (grid[cell] == 0) {
			return 0;
		}
		if (grid[cell] < 4) {
			grid[cell]++;
			return 0;
		}
		// Emptied before the scans, so a chained burst that looks back along this line passes over
		// this cell instead of bursting it again.
		grid[cell] = 0;
		int burst = 1;
		for (Enums.enumDirection d : Enums.enumDirection.values()) {
			int dx = d == Enums.enumDirection.left ? -1 : d == Enums.enumDirection.right ? 1 : 0;
			int dy = d == Enums.enumDirection.top ? -1 : d == Enums.enumDirection.bottom ? 1 : 0;
			// Column and row of the start cell plus one step; cell 12 is column 2, row 2, so the
			// left scan starts at column 1.
			int c = cell % COLUMNS + dx, r = cell / COLUMNS + dy;
			while (c >= 0 && c < COLUMNS && r >= 0 && r < ROWS) {
				if (grid[r * COLUMNS + c] != 0) {
					// Only the nearest bubble in a direction is hit, and the break keeps cells
					// behind it out of reach of this burst; burst adds up the whole chain.
					burst += touch(grid, r * COLUMNS + c);
					break;
				}
				c += dx;
				r += dy;
			}
		}
		return burst;
	}

	/**
	 * Fills grid with the level's bubbles, the same for the same pack and level. toucheMax is the
	 * number of touches that clear it when the biggest bubble, the first in reading order, is always
	 * touched.
	 */
	public static LevelInfo create(int pack, int level, int[] grid) {
		// Pack 4, level 40 seeds 4040, so the board repeats for the same pair.
		Random random = new Random(pack * 1000L + level);
		Arrays.fill(grid, 0);
		// Pack 4, level 40 places 8 + 1 + 2 = 11 bubbles. A draw that lands on a taken cell is
		// drawn again without counting, and the min keeps n within the cell count, so the loop
		// ends.
		for (int n = Math.min(grid.length, 8 + pack / 3 + level / 20); n > 0;) {
			int cell = random.nextInt(grid.length);
			if (grid[cell] == 0) {
				grid[cell] = 1 + random.nextInt(4);
				n--;
			}
		}
		LevelInfo info = new LevelInfo();
		// Played on a copy so grid keeps the starting board for the caller.
		int[] left = grid.clone();
		for (int biggest = biggest(left); biggest >= 0; biggest = biggest(left)) {
			touch(left, biggest);
			info.toucheMax++;
		}
		return info;
	}

	private static int biggest(int[] grid) {
		int best = -1;
		for (int i = 0; i < grid.length; i++) {
			// The strict comparison keeps the first cell of the largest size, so ties go to the
			// lowest index.
			if (grid[i] > 0 && (best < 0 || grid[i] > grid[best])) {
				best = i;
			}
		}
		return best;
	}
}
