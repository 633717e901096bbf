/*
 * Groups the game's fixed option sets as nested enums with no fields or methods: characters, game
 * modes, difficulties, the single stage, bubble states, backgrounds and directions.
 */
package com.jalreto.game.BubbleBlastHalloween.engine;

public class Enums {
	
	public enum enumCharacter {
		pumpkin,
		diablo,
		skeleton,
		zombie
	}
	
	public enum enumGameMode {
		puzzle,
		arcade
	}
	
	public enum enumGameDifficulty {
		easy,
		normal,
		hard
	}
	
	public enum enumStageGame {
		Game 
	}

	public enum enumBubbleState {
		micro,
		mini,
		medium,
		big
	}
	
	public enum enumBackground {
		back001,
		back002,
		back003,
		back004,
		back005,
		back006
	}
	
	public enum enumDirection {
		top,
		left,
		bottom,
		right
	}
}
