/*
 * Unit tests of Levels without Android. They check that a tap grows a bubble or leaves an empty
 * cell alone, and that a burst chains through its nearest neighbours. They also check that a
 * generated level repeats, holds the expected number of bubbles and is cleared in exactly
 * toucheMax touches by a biggest-first replay. pick mirrors Levels' private choice and is shared
 * with StageGameTest.
 */
package com.jalreto.game.BubbleBlastHalloween.engine.levels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelsTest {
	/** The first biggest (sign 1) or smallest (sign -1) bubble's cell, -1 when the grid is empty. */
	public static int pick(int[] grid, int sign) {
		int best = -1;
		for (int i = 0; i < grid.length; i++) {
			// Multiplying by sign flips the comparison, and it stays strict, so ties keep the
			// first cell, as Levels.biggest does.
			if (grid[i] > 0 && (best < 0 || (grid[i] - grid[best]) * sign > 0)) {
				best = i;
			}
		}
		return best;
	}

	@Test
	public void aTouchGrowsABubbleAndAnEmptyCellStaysEmpty() {
		int[] grid = new int[30];
		grid[7] = 2;
		assertEquals(0, Levels.touch(grid, 7));
		assertEquals(3, grid[7]);
		assertEquals(0, Levels.touch(grid, 8));
		assertEquals(0, grid[8]);
	}

	@Test
	public void aBigBubbleBurstsAndHitsTheNearestInEachDirection() {
		int[] grid = new int[30];
		grid[12] = 4; // the touched one, column 2 row 2
		grid[2] = 1; // above, past an empty cell
		grid[10] = 4; // on the left, bursts in turn and hits cell 13 from there
		grid[27] = 3; // below
		grid[13] = 2; // on the right, hit twice
		grid[14] = 4; // behind it, not hit
		// Only cells 12 and 10 burst. Cell 2 goes from 1 to 2 and cell 27 from 3 to 4. Cell 13
		// goes from 2 to 4, hit once from 12 and once from 10, and it shields cell 14.
		assertEquals(2, Levels.touch(grid, 12));
		int[] after = new int[30];
		after[2] = 2;
		after[27] = 4;
		after[13] = 4;
		after[14] = 4;
		assertArrayEquals(after, grid);
	}

	@Test
	public void aLevelIsTheSameEachTimeAndBiggestFirstClearsIt() {
		int[] grid = new int[30], again = new int[30];
		LevelInfo info = Levels.create(4, 40, grid);
		Levels.create(4, 40, again);
		assertArrayEquals(grid, again);
		int bubbles = 0;
		for (int cell : grid) {
			bubbles += cell > 0 ? 1 : 0;
		}
		// Pack 4 and level 40 give 8 + 1 + 2 = 11 bubbles.
		assertEquals(8 + 4 / 3 + 40 / 20, bubbles);
		int touches = 0;
		for (int cell = pick(grid, 1); cell >= 0; cell = pick(grid, 1)) {
			Levels.touch(grid, cell);
			touches++;
		}
		assertEquals(info.toucheMax, touches);
	}
}
